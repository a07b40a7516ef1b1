/*
 * Checks the tuning picker as the tuner fragment opens it for a result. openPicker opens the main
 * screen, asks the picker for a result and follows it, and result reads what the finished picker
 * handed back; rows reaches the list on one pager page. The tests cover opening on the stored
 * tuning, picking and returning, surviving a recreate, closing, and both unlocks offered once free
 * uses are at 0.
 */
package com.pellalor.h07y.hhiu;

import static com.pellalor.h07y.hhiu.RewardTest.click;
import static com.pellalor.h07y.hhiu.RewardTest.shown;
import static com.pellalor.h07y.hhiu.RewardTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.h07y.hhiu.fragment.SelectTunerFragment;
import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class PickerTest extends AppTest {
    public MainActivity main;

    /** The tuner fragment starts the picker for a result, request code 111. */
    public TunerSelectActivity openPicker() {
        main = openMain();
        // Started from the fragment, but the request is recorded on main's shadow, which is why
        // follow reads from main.
        main.tunerFragment.startActivityForResult(new Intent(main, TunerSelectActivity.class), 111);
        TunerSelectActivity picker = follow(main, TunerSelectActivity.class).get();
        // Gives the pager time to bind rows; findViewHolderForAdapterPosition returns null for
        // rows not yet laid out.
        idleFor(100);
        return picker;
    }

    public Intent result(TunerSelectActivity picker) {
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = shadowOf(picker);
        // A closed or cancelled picker gives null here rather than an intent.
        return shadow.getResultCode() == Activity.RESULT_OK ? shadow.getResultIntent() : null;
    }

    public static RecyclerView rows(TunerSelectActivity picker, int page) {
        return ((SelectTunerFragment) picker.fragments.get(page)).mRecycleView;
    }

    @Test
    public void opensOnTheStoredTunerAndReturnsThePick() {
        // A stored item 8 is expected to open page 2 with its second row marked.
        PreferenceUtil.put("selectTunerItem", 8);
        TunerSelectActivity picker = openPicker();
        assertEquals(2, picker.mViewPager.getCurrentItem());
        ImageView mark = rows(picker, 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select);
        assertEquals(R.mipmap.ic_select_true, shadowOf(mark.getDrawable()).getCreatedFromResId());

        picker.mViewPager.setCurrentItem(1);
        idleFor(500);
        // After the page change has settled, the backdrop takes that page's color.
        assertEquals(0xFFBEDDCE, ((ColorDrawable) picker.cl_bg.getBackground()).getColor());
        rows(picker, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        Intent data = result(picker);
        assertEquals(3, data.getIntExtra("select", -1));
        assertFalse(data.getBooleanExtra("watchAd", true));

        // Hands the picker's result to main as the answer to the same request, so the tuner's
        // handling of "select" runs and the title follows the pick.
        shadowOf(main).receiveResult(new Intent(main, TunerSelectActivity.class), Activity.RESULT_OK, data);
        idleFor(100);
        assertEquals(3, TunerFragment.getSelectedIndex());
        assertEquals("Bass 5", main.tunerFragment.tvTitle.getText().toString());
    }

    @Test
    public void recreatedPickerKeepsItsPagesAndStillPicks() {
        main = openMain();
        main.tunerFragment.startActivityForResult(new Intent(main, TunerSelectActivity.class), 111);
        ActivityController<TunerSelectActivity> controller = follow(main, TunerSelectActivity.class);
        // The recreated picker must still build its page 1 list with 3 rows and return the same
        // pick as before.
        controller.recreate();
        TunerSelectActivity picker = controller.get();
        picker.mViewPager.setCurrentItem(1);
        idleFor(500);
        assertEquals("the page keeps its type", 3, rows(picker, 1).getAdapter().getItemCount());
        rows(picker, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals(3, result(picker).getIntExtra("select", -1));
    }

    @Test
    public void closeReturnsNothing() {
        TunerSelectActivity picker = openPicker();
        picker.findViewById(R.id.iv_select_close).performClick();
        assertNull(result(picker));
    }

    @Test
    public void withoutFreeUsesTheVideoDialogsAdReturnsWatchAd() {
        // With no free uses left, confirming opens the video dialog instead of returning at once.
        PreferenceUtil.put("freeUseTimes", 0);
        TunerSelectActivity picker = openPicker();
        picker.findViewById(R.id.tv_sure).performClick();
        assertTrue(shown(picker, R.id.tv_ad));
        click(picker, R.id.btn_unlimited_time);
        idleFor(4000);
        // The first try is expected to fail with a toast and leave the picker open.
        assertEquals("Data load failed, please try again！", toastText());
        assertFalse(picker.isFinishing());
        click(picker, R.id.btn_unlimited_time);
        idleFor(4000);
        assertTrue(result(picker).getBooleanExtra("watchAd", false));
        // Watching the ad leaves the count at 0; the caller is told through "watchAd" instead.
        assertEquals(0, PreferenceUtil.getInt("freeUseTimes", -1));
    }

    @Test
    public void taskChainRunsToItsLastDialogAndGrantsTaskUsesLessOne() {
        PreferenceUtil.put("freeUseTimes", 0);
        TunerSelectActivity picker = openPicker();
        picker.findViewById(R.id.tv_sure).performClick();
        click(picker, R.id.cl_task);
        assertTrue(shown(picker, R.id.tv_update_tip));
        // Each entry is the countdown prefix expected after that task succeeds; null marks the
        // last task, which has no next countdown.
        for (String next : new String[]{"开始第2个任务 (", "完成最后1个任务 (", null}) {
            click(picker, R.id.btn_get_pro);
            idleFor(4000);
            assertEquals("the first try fails", "Data load failed, please try again！", toastText());
            click(picker, R.id.btn_get_pro);
            idleFor(4000);
            if (next != null) {
                // Extra time for the next task's countdown text to appear.
                idleFor(1000);
                assertTrue(picker.tvStart.getText().toString().startsWith(next));
            }
        }
        assertEquals("获得10次调音次数", ((TextView) top(picker, R.id.tv_times)).getText().toString());
        click(picker, R.id.btn_get_pro);
        assertFalse(result(picker).getBooleanExtra("watchAd", true));
        // The tasks grant 10 uses and this pick spends one of them, so 10 - 1 = 9 are left.
        assertEquals(9, PreferenceUtil.getInt("freeUseTimes", -1));
    }
}
