package com.pellalor.h07y.hhiu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.VendorServer;

/**
 * Runs the app from its manifest (App, then the launcher) against the vendor server stand-in on
 * 127.0.0.1 and a microphone that plays a chosen tone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static VendorServer server;
    public static String defaultParams;
    public static final Microphone mic = new Microphone();

    @Before
    public void setUpServerAndMicrophone() throws IOException {
        if (server == null) {
            server = VendorServer.fromFiles(8089);
            defaultParams = server.params;
        }
        server.params = defaultParams;
        server.failing = false;
        server.calls.clear();
        mic.hz = 0;
        mic.open = true;
        ShadowAudioRecord.setSource(mic);
        TunerFragment.listening = true;
        TunerFragment.autoMode = true;
        TunerFragment.customTuning = null;
        TunerFragment.pitchBuffer.clear();
        unthrottle();
        app.support.ProDialogController.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The device's id, which every device has and Robolectric leaves unset.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, "0123456789abcdef");
    }

    /** Forgets the last accepted tap, as if the user had waited. */
    public static void unthrottle() {
        try {
            // ButterKnife re-enables clicks through a post that an earlier test's looper may have dropped.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ui.base.BaseFragment.lastClickTime = 0;
        com.pellalor.h07y.hhiu.base.BaseActivity.lastClickTime = 0;
        idleFor(1);
    }

    /** From the launcher to the main screen, skipping the splash. */
    public static ActivityController<MainActivity> launchMain() {
        PreferenceUtil.put("guideOver", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.skipView.performClick();
        return follow(splash, MainActivity.class);
    }

    public static MainActivity openMain() {
        return launchMain().get();
    }

    @After
    public void closeMicrophone() throws InterruptedException {
        mic.open = false;
        Thread.sleep(100);
    }

    /** Runs the main looper, letting real time pass for background threads, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The text of the latest toast, whether made from text or from a view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The classes of the activities the given one asked for, taken off its list. */
    public static java.util.List<String> started(Activity from) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    /** Starts the activity the given one asked for last. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A sine tone at hz (silence at 0), delivered at about four times real time. */
    public static class Microphone implements ShadowAudioRecord.AudioRecordSource {
        public volatile double hz;
        public volatile boolean open = true;
        public double phase;

        @Override
        public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
            if (!open) return -3;
            for (int i = 0; i < size; i++) {
                buffer[offset + i] = (short) (hz == 0 ? 0 : 12000 * Math.sin(phase));
                phase += 2 * Math.PI * hz / 44100;
            }
            try {
                Thread.sleep(size * 250L / 44100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }

    public static Duration ms(long millis) {
        return Duration.ofMillis(millis);
    }
}
