/*
 * Tests the settings screen, its sound picker and its rows, and the pro sheet opened from the main
 * screen. openSettings goes from the main screen to settings by the gear; the row taps call
 * unthrottle in between, since a quick second tap would be dropped. The pro sheet test follows its
 * prices, the self-turning pages with their dots, the permission checks before buying, the links,
 * and the pause of pitch detection while the sheet is up.
 */
package com.pellalor.h07y.hhiu;

import static com.pellalor.h07y.hhiu.RewardTest.click;
import static com.pellalor.h07y.hhiu.RewardTest.shown;
import static com.pellalor.h07y.hhiu.RewardTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class SettingsTest extends AppTest {

    public static SettingActivity openSettings() {
        MainActivity main = openMain();
        main.img_setting.performClick();
        // Clears the tap throttle, so the first tap a test makes on settings is not dropped.
        unthrottle();
        return follow(main, SettingActivity.class).get();
    }

    @Test
    public void soundPickerSavesTheChosenSound() {
        SettingActivity settings = openSettings();
        assertEquals(View.GONE, settings.ll_open_pro.getVisibility());
        assertEquals("牛铃音", settings.tv_sound_name.getText().toString());
        settings.findViewById(R.id.flSound).performClick();
        idleFor(100);
        GridView grid = (GridView) top(settings, R.id.rv_select_note);
        assertEquals(10, grid.getAdapter().getCount());
        // Picks the sixth of the 10 sounds; it is saved only when confirmed with ivRestore.
        grid.getChildAt(5).performClick();
        click(settings, R.id.ivRestore);
        idleFor(400);
        assertEquals(5, PreferenceUtil.getInt("soundPosition", -1));
        assertEquals("马林巴琴", settings.tv_sound_name.getText().toString());
        assertFalse(shown(settings, R.id.rv_select_note));
    }

    @Test
    public void rowsShareRateFeedbackMoreAppsAboutAndBack() {
        server.params = defaultParams;
        SettingActivity settings = openSettings();
        idleFor(500);
        // The share text is built from fetched params, so the test waits for them to be stored
        // first.
        waitFor(() -> !PreferenceUtil.getString("params", "").isEmpty());
        settings.findViewById(R.id.flInvited).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Tuner") && text.contains("http://127.0.0.1:8089/market"));

        unthrottle();
        settings.findViewById(R.id.flScore).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals("market://details?id=com.pellalor.h07y.hhiu", rate.getDataString());

        unthrottle();
        settings.findViewById(R.id.flFeedback).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        // Feedback asks for permissions with request code 1314, camera first; the result is sent
        // by hand with one grant for each of the two codes.
        assertEquals(1314, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        settings.onRequestPermissionsResult(1314, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Feedback", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));

        unthrottle();
        settings.findViewById(R.id.flMoreApp).performClick();
        assertEquals("More apps", follow(settings, NetWebActivity.class).get().tvPageTitle.getText().toString());

        unthrottle();
        settings.findViewById(R.id.flUpdate).performClick();
        AboutActivity about = follow(settings, AboutActivity.class).get();
        assertEquals("Tuner", ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.back_icon).performClick();
        assertTrue(about.isFinishing());

        unthrottle();
        settings.findViewById(R.id.back_icon).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void proSheetPricesPagesButtonsAndPausedDetection() throws InterruptedException {
        MainActivity main = openMain();
        TunerFragment tuner = main.tunerFragment;
        main.img_home_pro.performClick();
        // Opening the sheet cancels the tuner's pitch task.
        assertTrue(tuner.pitchTask.isCancelled());
        TextView original = (TextView) top(main, R.id.tvOriginalPrice);
        assertEquals("¥18", ((TextView) top(main, R.id.tvLimitPrice)).getText().toString());
        assertEquals("¥38", original.getText().toString());
        // The original price is struck through while it differs from the offer price.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        ViewPager pages = (ViewPager) top(main, R.id.vp_pro);
        assertEquals(4, pages.getAdapter().getCount());
        // The pages turn by themselves: after 3000 ms the second page is current and its dot is
        // the black one.
        idleFor(3000);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(R.drawable.circle_black, shadowOf(top(main, R.id.iv_pro_centre_2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.circle_white, shadowOf(top(main, R.id.iv_pro_centre_1).getBackground()).getCreatedFromResId());
        // 3000 + 9100 = 12100 ms in all: with a turn about every 3 s through 4 pages, the fourth
        // turn wraps back to page 0.
        idleFor(9100);
        assertEquals("round to the first page", 0, pages.getCurrentItem());

        // With the phone-state permission denied, restore must first ask for it, with request code
        // 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        click(main, R.id.tvRestore);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertEquals(1, request.requestCode);
        // No active network, so a restore granted after that only shows the no-network toast.
        shadowOf((ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("No network, please check it", toastText());
        click(main, R.id.tvOpenProNow);
        // Buying asks for the same permission with request code 2.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);

        click(main, R.id.tvTermUse);
        assertEquals("Terms of use", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        // Waits in real time, not looper time, before the second link tap.
        Thread.sleep(500);
        click(main, R.id.tvPrivacyPolicy);
        assertEquals("Privacy policy", shadowOf(main).getNextStartedActivity().getStringExtra("title"));

        click(main, R.id.iv_pro_centre_back);
        idleFor(400);
        assertFalse(shown(main, R.id.vp_pro));
        // Closing the sheet starts a new pitch task that is not cancelled.
        assertFalse("detection runs again", tuner.pitchTask.isCancelled());
    }

    @Test
    public void equalPricesShowOnePrice() {
        // With both prices equal to 18, only the offer price is shown.
        server.params = defaultParams.replace("\"original_price\":\"38\"", "\"original_price\":\"18\"");
        MainActivity main = openMain();
        idleFor(500);
        waitFor(() -> !PreferenceUtil.getString("params", "").isEmpty());
        main.img_home_pro.performClick();
        assertEquals(View.GONE, top(main, R.id.tvOriginalPrice).getVisibility());
        assertEquals("¥18", ((TextView) top(main, R.id.tvLimitPrice)).getText().toString());
    }

    @Test
    public void precautionsScreenOpensAndBackCloses() {
        PrecautionsActivity precautions = Robolectric.buildActivity(PrecautionsActivity.class).setup().get();
        assertTrue(precautions.tvCopyright.getText().length() > 0);
        precautions.findViewById(R.id.back_icon).performClick();
        assertTrue(precautions.isFinishing());
    }
}
