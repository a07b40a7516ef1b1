/*
 * Walks the app from the launcher's splash through the guide to the main screen, with no skip
 * tapped, and records each screen on the way. The launch test drives the screens and hands each
 * one to show, which walks the view tree with collect to print visible texts and tappable ids,
 * then draws the whole window into a PNG.
 */
package com.pellalor.h07y.hhiu;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): launches the app from the manifest's launcher through App, with the
 * vendor server stand-in running, follows it to the main screen, prints what each screen shows
 * and saves a screenshot of each in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTest {

    @Test
    public void launch() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash);
        // Looper time for the splash to move on by itself; the follow below fails if it has not
        // yet asked for the guide.
        idleFor(700);
        GuidePageActivity guide = follow(splash, GuidePageActivity.class).get();
        // Lets the guide lay out before it is drawn.
        idleFor(100);
        show("guide", guide);
        guide.findViewById(R.id.tv_start).performClick();
        MainActivity main = follow(guide, MainActivity.class).get();
        // A 110 Hz tone, so the screenshot shows the tuner with its arrow up rather than an idle
        // dial.
        mic.hz = 110;
        waitFor(() -> main.tunerFragment.rlDashBoard.findViewById(R.id.ll_arrow).getVisibility() == View.VISIBLE);
        idleFor(400);
        show("main", main);
    }

    public static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        collect(root, texts, buttons);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        System.out.println("   texts:   " + texts);
        System.out.println("   buttons: " + buttons);
        // A window not yet measured has width or height 0, which createBitmap rejects, so both
        // sides are at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first call.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    public static void collect(View view, List<String> texts, List<String> buttons) {
        // A view that is not shown ends the walk for its whole subtree, so hidden dialogs and
        // pages add nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        // Only views with both a click listener and an id count as buttons, named by resource
        // entry name, or by the raw id number when that id has no entry.
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            try {
                buttons.add(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                buttons.add(String.valueOf(view.getId()));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, buttons);
            }
        }
    }
}
