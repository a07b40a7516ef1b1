/*
 * Checks the tuner screen end to end: a tone set on mic must reach the dashboard as a note, an
 * arrow text, a cent offset and a raised string. The tests also cover the permission and
 * busy-microphone dialogs, the microphone around pause and resume, auto and manual mode, and the
 * tuning chooser and unlock dialogs. play() waits on what the dashboard shows rather than for a
 * fixed time, because readings are averaged.
 */
package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.pellalor.h07y.hhiu.widget.DashBoardBottomSingleLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.en.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

public class TunerTest extends AppTest {

    /**
     * The cast means an id of another view type throws ClassCastException, and an id not found
     * gives a NullPointerException.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Plays the tone until the dial shows an averaged reading of it. */
    public static void play(TunerFragment tuner, double hz, String arrow) {
        mic.hz = hz;
        // The arrow text must match exactly, including the full-width mark in "GREAT！", and
        // ll_arrow must be visible, as it is hidden once no tone is heard.
        waitFor(() -> text(tuner.rlDashBoard, R.id.tv_arrow).equals(arrow) && tuner.rlDashBoard.findViewById(R.id.ll_arrow).getVisibility() == View.VISIBLE);
    }

    @Test
    public void autoModeShowsNoteCentsAndString() {
        MainActivity main = openMain();
        TunerFragment tuner = main.tunerFragment;
        waitFor(() -> main.findViewById(R.id.tvOpen) != null && main.findViewById(R.id.tvOpen).isShown());
        assertEquals("the first start shows the tips", "OK", text(main.getWindow().getDecorView(), R.id.tvOpen));
        // 110 Hz is exactly A2 when A4 is 440 Hz, so the arrow reads in tune.
        play(tuner, 110, "GREAT！");
        assertEquals("A2", text(tuner.rlDashBoard, R.id.tv_arrow_value));
        // db_2 is the string matched to A2 in the default Guitar tuning: it is raised and db_1 is
        // not.
        DashBoardBottomSingleLayout aString = tuner.blDashBoard.findViewById(R.id.db_2);
        assertTrue(aString.getIsUp());
        assertFalse(((DashBoardBottomSingleLayout) tuner.blDashBoard.findViewById(R.id.db_1)).getIsUp());

        // 112 Hz against 110 Hz is 1200 × log2(112/110) ≈ +31.2 cents, hence the "+31." prefix
        // waited for below.
        play(tuner, 112, "Too high");
        // Once the readings of the earlier tone have left the average.
        waitFor(() -> text(tuner.rlDashBoard, R.id.tv_right_offset).startsWith("+31."));
        assertEquals(-4583134 /* off */, aString.tvSlider.getCurrentTextColor());

        mic.hz = 0;
        // After 5100 ms of silence the arrow is hidden and the A 440 label is visible again.
        idleFor(5100);
        assertEquals(View.GONE, tuner.rlDashBoard.findViewById(R.id.ll_arrow).getVisibility());
        assertEquals(View.VISIBLE, tuner.rlDashBoard.findViewById(R.id.tv_a_440).getVisibility());

        // As wide as its parent allows when laid out with wrap_content.
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED with size 0 sets no bound, so a radius taken from the spec's size alone
        // would be 0 here.
        tuner.rlDashBoard.dashboardView.measure(unbounded, unbounded);
        assertTrue(tuner.rlDashBoard.dashboardView.arcRadius > 0);
    }

    @Test
    public void deniedMicrophoneShowsThePermissionDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // The denial is fed back by hand, since Robolectric only records the request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(main.tunerFragment.permissionDialog.b());
        assertTrue(main.findViewById(R.id.tvOpen).isShown());
    }

    @Test
    public void busyMicrophoneShowsTheRecordDialog() {
        // Every read throws, as when the microphone is held elsewhere; the test passes once
        // permissionDialog exists and its b() is true.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                throw new IllegalStateException("the microphone is busy");
            }
        });
        MainActivity main = openMain();
        waitFor(() -> main.tunerFragment.permissionDialog != null && main.tunerFragment.permissionDialog.b());
    }

    @Test
    public void pausingWhileNotListeningStopsTheMicrophoneAndResumingListensAgain() {
        ActivityController<MainActivity> main = launchMain();
        TunerFragment tuner = main.get().tunerFragment;
        play(tuner, 110, "GREAT！");
        // Kept so that the dispatcher checked after the pause is the one that was running.
        TunerFragment.PitchTask paused = tuner.pitchTask;
        // Listening is off before the pause, which is the case where pausing stops the microphone;
        // a reading after resume shows it is read again.
        tuner.setListening(false);
        main.pause();
        waitFor(() -> paused.audioDispatcher.a());
        tuner.setListening(true);
        main.resume();
        play(tuner, 112, "Too high");
    }

    @Test
    public void manualModeSwitchBannerTipAndPickedString() {
        MainActivity main = openMain();
        TunerFragment tuner = main.tunerFragment;
        View banner = tuner.rlDashBoard.findViewById(R.id.cl_top_mode_tips);
        // Unchecking the switch leaves auto mode and shows the MANUAL banner and the tip toast.
        tuner.dashSwitch.setChecked(false);
        assertFalse(TunerFragment.isAutoMode());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("MANUAL", text(tuner.rlDashBoard, R.id.tv_mode_tips));
        assertEquals("Manual mode: pick a string below", toastText());
        idleFor(2000);
        // INVISIBLE rather than GONE, so the banner keeps its space in the layout after about 2000
        // ms.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        tuner.tv_change_mode.performClick();
        assertTrue(TunerFragment.isAutoMode());
        assertEquals("AUTO", text(tuner.rlDashBoard, R.id.tv_mode_tips));
        // Counted before the second switch to manual, so the assert below shows the tip was not
        // toasted again.
        int toasts = ShadowToast.shownToastCount();
        unthrottle();
        tuner.tv_change_mode.performClick();
        assertFalse(TunerFragment.isAutoMode());
        assertEquals("the tip shows once", toasts, ShadowToast.shownToastCount());

        // Picking the A string measures every reading against it.
        DashBoardBottomSingleLayout aString = tuner.blDashBoard.findViewById(R.id.db_2);
        // Only an ACTION_UP at (1, 1) is sent, and that is enough to pick the string.
        aString.rlSlider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(aString.getIsUp());
        assertEquals("A", TunerFragment.getActiveTuning().getNotes()[0].getNote().getLabel());
        // 82.41 Hz is E2, about 1200 × log2(82.41/110) ≈ -500 cents from A2, yet the note stays A2
        // because readings are measured against the picked string.
        play(tuner, 82.41, "Too low");
        assertEquals("A2", text(tuner.rlDashBoard, R.id.tv_arrow_value));
        assertTrue(text(tuner.rlDashBoard, R.id.tv_left_offset).startsWith("-50"));
    }

    @Test
    public void chooserSavesATuningAndBackDiscards() {
        MainActivity main = openMain();
        TunerFragment tuner = main.tunerFragment;
        tuner.tvTitle.performClick();
        idleFor(100);
        // The title opens the chooser held in adDialog; its b() is true here and false after a
        // save.
        assertTrue(tuner.adDialog.b());
        main.findViewById(R.id.iv_tuner_1).performClick();
        idleFor(100);
        assertEquals(1, tuner.viewPager.getCurrentItem());
        RecyclerView rows = main.findViewById(R.id.rv_select_tuner);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Back returns to page 0 and drops the unsaved row 2, so saving right after reopening
        // keeps index 0.
        main.findViewById(R.id.iv_back).performClick();
        assertEquals(0, tuner.viewPager.getCurrentItem());
        main.findViewById(R.id.iv_tuner_1).performClick();
        idleFor(100);
        main.findViewById(R.id.tv_save).performClick();
        assertFalse(tuner.adDialog.b());
        assertEquals("back discarded the pick", 0, TunerFragment.getSelectedIndex());

        unthrottle();
        tuner.tvTitle.performClick();
        idleFor(100);
        main.findViewById(R.id.iv_tuner_2).performClick();
        idleFor(100);
        rows = main.findViewById(R.id.rv_select_tuner);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        main.findViewById(R.id.tv_save).performClick();
        assertFalse(tuner.adDialog.b());
        // Row 1 on the second chooser page is saved as item 8 under "selectTunerItem", and the
        // dashboard switches to its strings.
        assertEquals(8, PreferenceUtil.getInt("selectTunerItem", -1));
        assertEquals("Ukulele", tuner.tvTitle.getText().toString());
        assertEquals("D", ((DashBoardBottomSingleLayout) tuner.blDashBoard.findViewById(R.id.db_1)).tvSlider.getText().toString());
        assertEquals(View.GONE, tuner.blDashBoard.findViewById(R.id.db_3).getVisibility());
    }

    @Test
    public void unlockDialogAdUnlocksAndSelectsTheTuning() {
        MainActivity main = openMain();
        TunerFragment tuner = main.tunerFragment;
        tuner.tvTitle.performClick();
        idleFor(100);
        main.findViewById(R.id.iv_tuner_4).performClick();
        // The unlock dialog is opened directly for index 13; its button's ad flow needs about 1000
        // ms of idle time.
        tuner.showVipDialog(13);
        main.findViewById(R.id.btn_unlimited_time).performClick();
        idleFor(1000);
        // The unlock is stored per index as "tuner_free_13" and also selects that tuning, with
        // selectDialog.b() false afterwards.
        assertTrue(PreferenceUtil.getBoolean("tuner_free_13", false));
        assertEquals(13, TunerFragment.getSelectedIndex());
        assertEquals("Violin", tuner.tvTitle.getText().toString());
        assertFalse(tuner.selectDialog.b());
    }
}
