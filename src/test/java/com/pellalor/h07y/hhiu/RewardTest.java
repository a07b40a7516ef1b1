/*
 * Tests how the main screen spends free tuning uses and wins them back, through a video ad or a
 * chain of countdown tasks. The dialog helpers top, shown and click look for an id on the window's
 * topmost layer, and other test classes reuse them. launchMainWithParams gives the server its
 * params before launch, then waits until the app has stored the params it fetched.
 */
package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class RewardTest extends AppTest {

    /** The view with this id on the topmost layer of the window that has one. */
    public static View top(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Searches from the last child back, so a layer added later is found before the content
        // under it.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View view = decor.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    public static boolean shown(Activity activity, int id) {
        View view = top(activity, id);
        return view != null && view.isShown();
    }

    public static void click(Activity activity, int id) {
        top(activity, id).performClick();
    }

    public static ActivityController<MainActivity> launchMainWithParams(String params) {
        server.params = params;
        ActivityController<MainActivity> main = launchMain();
        idleFor(500);
        // An empty stored "params" means the fetch has not yet been saved.
        waitFor(() -> !PreferenceUtil.getString("params", "").isEmpty());
        return main;
    }

    public static MainActivity openMainWithParams(String params) {
        return launchMainWithParams(params).get();
    }

    @Test
    public void freeUseIsSpentThenVideoDialogStopsListeningUntilTheAd() {
        // Raises adFreeTimes from 1 to 3, so the ad reward below can be checked by its count.
        ActivityController<MainActivity> first = launchMainWithParams(defaultParams.replace("\"adFreeTimes\":\"1\"", "\"adFreeTimes\":\"3\""));
        TunerFragment tuner = first.get().tunerFragment;
        TunerTest.play(tuner, 110, "GREAT！");
        // The one free use is spent, yet listening goes on for this session.
        assertEquals(0, PreferenceUtil.getInt("freeUseTimes", 1));
        assertTrue(TunerFragment.listening);

        // The next start of the main screen counts again.
        first.pause().stop().destroy();
        MainActivity main = openMain();
        tuner = main.tunerFragment;
        TunerTest.play(tuner, 110, "GREAT！");
        assertFalse("used up: listening stops", TunerFragment.listening);
        assertTrue(tuner.promoDialog.b());
        click(main, R.id.btn_unlimited_time);
        idleFor(600);
        assertTrue(TunerFragment.listening);
        // The ad sets the count from adFreeTimes, 3, less the use spent on this tuning, leaving 2.
        assertEquals(2, PreferenceUtil.getInt("freeUseTimes", -1));
        assertFalse(tuner.promoDialog.b());
    }

    @Test
    public void withoutAReadyAdTheFallbackFailsOnceThenRewards() {
        PreferenceUtil.put("freeUseTimes", 0);
        MainActivity main = openMainWithParams(defaultParams);
        TunerFragment tuner = main.tunerFragment;
        TunerTest.play(tuner, 110, "GREAT！");
        assertFalse(TunerFragment.listening);
        // With no rewarded ad loaded, the fallback path runs: it fails once with a toast, then
        // rewards on the second tap.
        main.rewardedAd = null;
        click(main, R.id.btn_unlimited_time);
        idleFor(4000);
        assertEquals("Data load failed, please try again！", toastText());
        assertFalse(TunerFragment.listening);
        click(main, R.id.btn_unlimited_time);
        idleFor(4000);
        assertTrue(TunerFragment.listening);
        // The fallback resumes listening but does not change the count, which stays at 0.
        assertEquals(0, PreferenceUtil.getInt("freeUseTimes", -1));
        assertFalse(tuner.promoDialog.b());
    }

    @Test
    public void leavingDuringATaskCountdownShowsNothingLater() {
        PreferenceUtil.put("freeUseTimes", 0);
        ActivityController<MainActivity> main = launchMainWithParams(defaultParams);
        TunerTest.play(main.get().tunerFragment, 110, "GREAT！");
        click(main.get(), R.id.cl_task);
        idleFor(1000);
        // Destroyed one second into the first task's countdown; the 6 seconds after that would be
        // enough for the countdown to finish.
        main.pause().stop().destroy();
        idleFor(6000);
        // The countdown text still shows the first task, so nothing went on after the screen was
        // gone.
        assertTrue("task 2 did not open", main.get().countdownText.getText().toString().startsWith("开始第1个任务 ("));
    }

    @Test
    public void taskChainRunsToItsLastDialogAndGrantsTheTaskUses() {
        PreferenceUtil.put("freeUseTimes", 0);
        // TaskFreeTimes goes from 10 to 7 so the tip, the reward text and the count can be traced
        // to this value.
        MainActivity main = openMainWithParams(defaultParams.replace("\"TaskFreeTimes\":\"10\"", "\"TaskFreeTimes\":\"7\""));
        TunerTest.play(main.tunerFragment, 110, "GREAT！");
        click(main, R.id.cl_task);
        assertTrue(shown(main, R.id.tv_update_tip));
        assertTrue(((TextView) top(main, R.id.tv_update_tip)).getText().toString().contains("7"));
        // 6.6 seconds of looper time, long enough for the task 1 countdown to run out by itself.
        idleFor(6600);
        assertTrue("task 1 ran by its countdown", shown(main, R.id.tv_start));
        assertFalse(shown(main, R.id.tv_update_tip));
        assertTrue(main.countdownText.getText().toString().startsWith("开始第2个任务 ("));

        // Closing a task dialog opens its back dialog instead of ending the chain.
        click(main, R.id.iv_data_error_close);
        assertTrue("closing task 2 leads to its back dialog", shown(main, R.id.tvComplaints));
        idleFor(6600);
        assertFalse(shown(main, R.id.tvComplaints));
        assertTrue(main.countdownText.getText().toString().startsWith("完成最后1个任务 ("));

        click(main, R.id.iv_data_error_close);
        assertTrue("closing task 3 leads to its back dialog", shown(main, R.id.tvComplaints));
        click(main, R.id.btn_get_pro);
        idleFor(600);
        assertTrue(shown(main, R.id.tv_times));
        assertEquals("获得7次调音次数", ((TextView) top(main, R.id.tv_times)).getText().toString());
        // The chain grants 7 uses and the tuning that led here spends one, so 7 - 1 = 6 are left.
        assertEquals(6, PreferenceUtil.getInt("freeUseTimes", -1));
        assertTrue(TunerFragment.listening);
        click(main, R.id.btn_get_pro);
        assertFalse(shown(main, R.id.tv_times));
        // The task dialog stays referenced on main after its final screen is closed.
        assertNotNull(main.taskDialog);
    }
}
