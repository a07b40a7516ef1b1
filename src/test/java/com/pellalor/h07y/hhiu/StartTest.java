/*
 * Drives the app's launch under Robolectric: SplashActivity hands over to GuidePageActivity on a
 * first run, or to MainActivity once "guideOver" is set. The tests pin down when each handover
 * happens, that skip moves on only once, that back is swallowed, and when MainActivity brings up
 * SplashAdActivity after coming back from the background. Preferences are put before setup() so
 * the activity starts from them.
 */
package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.raldator.en.bafenyilib.util.PreferenceUtil;

public class StartTest extends AppTest {

    @Test
    public void firstRunShowsGuideThenMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // With no "guideOver" preference this is a first run, so the guide must already be started
        // after 700 ms of idle time.
        idleFor(700);
        ActivityController<GuidePageActivity> guide = follow(splash.get(), GuidePageActivity.class);
        // The splash finishes as it hands over, so back on the guide cannot return to it.
        assertTrue(splash.get().isFinishing());
        guide.get().findViewById(R.id.tv_start).performClick();
        // The start button is what records "guideOver"; the other tests put it directly to skip
        // the guide.
        assertTrue(PreferenceUtil.getBoolean("guideOver", false));
        ActivityController<MainActivity> main = follow(guide.get(), MainActivity.class);
        assertEquals("Guitar", main.get().tunerFragment.tvTitle.getText().toString());
    }

    @Test
    public void laterRunShowsSplashAdThenMainScreen() {
        PreferenceUtil.put("guideOver", true);
        PreferenceUtil.put("a13xv", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing is started at 650 ms but MainActivity is by 850 ms, so the handover falls
        // between the two.
        idleFor(650);
        assertNull("the ad was shown", splash.get().interstitialAd);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        idleFor(200);
        follow(splash.get(), MainActivity.class);
        assertTrue(splash.get().isFinished);
    }

    @Test
    public void skipMovesOnAtOnceAndBackIsBlocked() {
        PreferenceUtil.put("guideOver", true);
        PreferenceUtil.put("a13xv", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is consumed, since onKeyDown returns true, and it does not finish the splash.
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.get().isFinishing());
        splash.get().skipView.performClick();
        follow(splash.get(), MainActivity.class);
        splash.pause().stop().destroy();
        // Long enough for any pending countdown or ad load; none may start a second screen or log
        // onAdLoaded after the skip.
        idleFor(16000);
        assertTrue("nothing more after skip", started(splash.get()).isEmpty());
        assertFalse("no ad after skip", ShadowLog.getLogsForTag("SplashActivity").stream().anyMatch(l -> l.msg.equals("onAdLoaded")));
    }

    @Test
    public void skipDuringTheAdMovesOnOnce() {
        // Without "guideOver", the skip leads to the guide instead of the main screen.
        PreferenceUtil.put("a13xv", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(650);
        splash.get().skipView.performClick();
        follow(splash.get(), GuidePageActivity.class);
        splash.pause().stop().destroy();
        idleFor(16000);
        assertTrue(started(splash.get()).isEmpty());
    }

    @Test
    public void adsOffInParamsGoesStraightToMainScreen() {
        // Each replace needs an exact match in defaultParams; text that is not there leaves the
        // params unchanged, and the default flow would run.
        server.params = defaultParams.replace("\"new_more_app\":\"on\"", "\"new_more_app\":\"review\"")
                .replace("\"update_version\":\"1\"", "\"update_version\":\"0\"");
        PreferenceUtil.put("guideOver", true);
        PreferenceUtil.put("a13xv", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(500);
        // Waits until the fetched params, saved under "params", hold the review value, then gives
        // the splash 100 ms to react.
        waitFor(() -> PreferenceUtil.getString("params", "").contains("review"));
        idleFor(100);
        follow(splash.get(), MainActivity.class);
        assertTrue(splash.get().countDownTimer != null && splash.get().isFinished);
    }

    @Test
    public void returnFromBackgroundShowsSplashAdAfterCooldown() throws InterruptedException {
        PreferenceUtil.put("guideOver", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        main.restart().resume();
        idleFor(200);
        assertFalse("no ad within 700 ms", started(main.get()).contains(SplashAdActivity.class.getName()));
        main.pause().stop();
        // Real time rather than idle time, and longer than the 700 ms window named above, so this
        // return comes after the cooldown.
        Thread.sleep(800);
        main.restart().resume();
        idleFor(200);
        ActivityController<SplashAdActivity> ad = follow(main.get(), SplashAdActivity.class);
        idleFor(100);
        assertTrue("closed once its ad is dismissed", ad.get().isFinishing());
    }
}
