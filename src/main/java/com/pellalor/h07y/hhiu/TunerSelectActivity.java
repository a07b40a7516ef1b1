/*
 * Lets the user pick a tuner from six pager pages and sends the choice back to the caller through
 * setResult, with the extras "select" (tuner index) and "watchAd". Use is gated by an ad-free
 * flag, a stored free-use counter, a VIP prompt and a timed multi-step task flow. initData builds
 * the six SelectTunerFragment pages, restores the page from the saved "selectTunerItem" and builds
 * the 22-entry tuner list; each page change copies the visible fragment's getCurrentIndex into
 * selectedIndex. The confirm button either finishes at once or opens the video dialog. From there
 * a 4-second countdown (startCountdown) grants a trial or leads through task dialogs that each run
 * their own 6-second timer, while the fields selectedIndex, pendingIndex, adLoadState, taskTimer,
 * taskDialog and tvStart carry state between these callbacks until onDestroy cancels the timers.
 */
package com.pellalor.h07y.hhiu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.app.App;
import com.pellalor.h07y.hhiu.base.BaseActivity;
import com.pellalor.h07y.hhiu.fragment.SelectTunerFragment;

import tuner.guitar.app.main.adapter.TunerPagerAdapter;
import music.tuner.app.core.model.GuidePage;
import lib.vendor.common.core.dialog.DialogHelper;
import lib.vendor.common.core.dialog.LoadingDialog;
import instrument.tuning.Base5TuningPresets;
import instrument.tuning.Base4TuningPresets;
import instrument.tuning.GuitarTuningPresets;
import instrument.tuning.BassTuningPresets;
import instrument.tuning.GuitarAllFourthsTuningPresets;
import instrument.tuning.CelloTuningPresets;
import instrument.tuning.GuitarOpenATuningPresets;
import instrument.tuning.GuitarDropDTuningPresets;
import instrument.tuning.GuitarOpenETuningPresets;
import instrument.tuning.GuitarDropCSharpTuningPresets;
import instrument.tuning.ViolinCarnaticTuningPresets;
import instrument.tuning.UkuleleBaritoneTuningPresets;
import instrument.tuning.GuitaleleTuningPresets;
import instrument.tuning.GuitarOpenGTuningPresets;
import instrument.tuning.GuitarLowDTuningPresets;
import instrument.tuning.GuitarOpenDTuningPresets;
import instrument.tuning.ViolinFiveStringTuningPresets;
import instrument.tuning.GuitarDoubleDropDTuningPresets;
import instrument.tuning.UkuleleTuningPresets;
import instrument.tuning.ViolaTuningPresets;
import instrument.tuning.UkuleleLowGTuningPresets;
import instrument.tuning.ViolinTuningPresets;
import app.support.ProDialogController;

import java.util.ArrayList;
import java.util.List;

import m.a.a.g_2;

public class TunerSelectActivity extends BaseActivity {
    @BindView(R.id.vp_1)
    ViewPager mViewPager;
    /**
     * lastPage and currentPage are both set to the newly selected pager position in onPageSelected
     * and keep their default 0 until the first page change.
     */
    private int lastPage;
    /**
     * The order of this list is the pager order: positions 0..5 map to
     * firstFragment..sixthFragment, and onPageSelected relies on that same mapping.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentPage;
    private SelectTunerFragment firstFragment;
    private SelectTunerFragment secondFragment;
    private SelectTunerFragment thirdFragment;
    private SelectTunerFragment fourthFragment;
    /**
     * The tuner index sent back as the "select" extra; it stays -1 only until initViewPager
     * overwrites it with the saved "selectTunerItem" value.
     */
    private int selectedIndex = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tuner_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getSwipeBackLayout() comes from BaseActivity; its swipe gesture is switched off for this
        // screen.
        getSwipeBackLayout().setEnableGesture(false);
        // Each number 0..5 is both the SelectTunerFragment type and its pager position, so page(n)
        // can find a restored fragment under the tag for position n.
        firstFragment = page(0);
        secondFragment = page(1);
        thirdFragment = page(2);
        fourthFragment = page(3);
        fifthFragment = page(4);
        sixthFragment = page(5);
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        fragments.add(fourthFragment);
        fragments.add(fifthFragment);
        fragments.add(sixthFragment);
        // fragmentManager must be set before initViewPager, whose adapter is built from it;
        // swapping these two lines would hand null to TunerPagerAdapter.
        fragmentManager = getSupportFragmentManager();
        initViewPager();
        // initTunerList runs after the pager is set up, so tuners is null until this line and
        // getTunerList returns null if called earlier.
        initTunerList();
        // The loading dialog is created last; showLoading and hideLoading null-check it, so calls
        // before this point do nothing.
        loadingDialog = DialogHelper.createLoadingDialog(this, "loading...");
    }

    /**
     * After a restore the pager shows the pages that the fragment manager brought back, under the
     * tags FragmentPagerAdapter gives them, so those are the ones kept here.
     */
    private SelectTunerFragment page(int type) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_1 + ":" + type);
        // On a fresh start no tag matches and a new fragment is created with type equal to its
        // position; a fragment found under the tag is cast, so it must be a SelectTunerFragment.
        return restored != null ? (SelectTunerFragment) restored : new SelectTunerFragment(type);
    }

    /**
     * Returns the list built by initTunerList itself, so callers see and can change the same 22
     * entries.
     */
    public List<GuidePage> getTunerList() {
        return tuners;
    }

    private void initViewPager() {
        mViewPager.setAdapter(new TunerPagerAdapter(fragmentManager, fragments));
        // With six pages, a limit of 6 exceeds the five neighbours any page can have, so the pager
        // keeps every page's fragment and onPageSelected can read getCurrentIndex from each.
        mViewPager.setOffscreenPageLimit(6);


        // Maps a saved tuner index to the page that holds it and stores that page under "initI".
        // Example: saved 9 gives page 2 and "initI" 2; saved 14 gives page 4; 0, 5 to 7, 16 to 21
        // and any unknown value fall to page 0.
        int savedIndex = PreferenceUtil.getInt("selectTunerItem", 0);
        // selectedIndex starts as the saved index rather than the fragment's, because the listener
        // is not attached yet and onPageSelected does not run for the setCurrentItem calls below.
        selectedIndex = savedIndex;
        if (savedIndex == 1 || savedIndex == 8 || savedIndex == 9 || savedIndex == 10) {
            mViewPager.setCurrentItem(2);
            PreferenceUtil.put("initI", 2);
        } else if (savedIndex == 2 || savedIndex == 3 || savedIndex == 11) {
            mViewPager.setCurrentItem(1);
            PreferenceUtil.put("initI", 1);
        } else if (savedIndex == 4 || savedIndex == 12 || savedIndex == 13) {
            mViewPager.setCurrentItem(3);
            PreferenceUtil.put("initI", 3);
        } else if (savedIndex == 14) {
            mViewPager.setCurrentItem(4);
            PreferenceUtil.put("initI", 4);
        } else if (savedIndex == 15) {
            mViewPager.setCurrentItem(5);
            PreferenceUtil.put("initI", 5);
        } else {
            mViewPager.setCurrentItem(0);
            PreferenceUtil.put("initI", 0);
        }

        // The listener is attached after setCurrentItem so the restored selection above is not
        // overwritten by the starting page's fragment index.
        mViewPager.setOnPageChangeListener(new TunerPageChangeListener());
    }

    /**
     * Returns the live selection, which is -1 only before initData has run.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * With needPro the position is parked in pendingIndex and selectedIndex keeps its old value
     * until the unlock path in startCountdown copies pendingIndex over; otherwise the choice takes
     * effect at once. Example: chooseTuner(true, 12) leaves selectedIndex unchanged and sets
     * pendingIndex to 12.
     */
    public void chooseTuner(boolean needPro, int pos) {
        if (needPro) {
            showSelectVipDialog();
            // pendingIndex is set after the dialog is requested, but it is read only in
            // startCountdown's onFinish, four seconds after a button tap.
            pendingIndex = pos;
        } else {
            selectedIndex = pos;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The early return needs both arrays empty; if either has entries the request code is
        // still handled, and the grant values themselves are not inspected.
        if (permissions.length <= 0 && grantResults.length <= 0) {
            return;
        }
        switch (requestCode) {
            // Request code 1 only calls warnIfOffline; code 2 calls buyPro and then
            // dismissPayDialog; any other code is ignored.
            case 1: {
                ProDialogController.getInstance().warnIfOffline(this);
            }
            break;

            case 2:
                ProDialogController.getInstance().buyPro(this);
                ProDialogController.getInstance().dismissPayDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the dialog object passed to the VIP and video dialog handlers; startCountdown's
     * success path and onDestroy call b() and then a() on it.
     */
    private g_2 activeDialog;

    /**
     * adLoadState is reset to 0 here, so the first countdown started from this dialog ends in the
     * failure toast and a second tap completes the unlock. Worked: pendingIndex 12, tap
     * btn_unlimited_time, toast, adLoadState 1; tap again, "music_ad_get_12" stored true, result
     * returned with select 12 and watchAd true.
     */
    private void showSelectVipDialog() {
        reportName("zkazk0");
        adLoadState = 0;
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_select_vip);
        layer.a(0.05f);
        layer.a(ContextCompat.getColor(this, R.color.update_bg));
        layer.a(R.id.iv_data_error_close, new int[0]);
        layer.a(dialog -> {
            ConstraintLayout cl_unlimited_time = dialog.c(R.id.btn_unlimited_time);
            ConstraintLayout cl_get_pro = dialog.c(R.id.btn_get_pro);
            addScaleTouch(cl_get_pro);
            addScaleTouch(cl_unlimited_time);
        });
        // Both buttons store the dialog in activeDialog so startCountdown's onFinish can reach it;
        // btn_get_pro opens the pro dialog with code 1211, the same code the confirm button uses
        // when needPro is set.
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            activeDialog = dialog;
            ProDialogController.getInstance().showProDialog(this, 1211);
        });
        layer.a(R.id.btn_unlimited_time, (dialog, view) -> {
            activeDialog = dialog;
            // onlyWatchAd false with step -1 takes the unlock branch of onFinish; -1 matches none
            // of the step checks, so no step name is reported.
            startCountdown(false, -1);
            reportName("zkazk1");
        });
        layer.c();
    }

    /**
     * Keeps selectedIndex in step with the visible page by asking that page's fragment for its
     * current index, and repaints the background and the confirm button.
     */
    public class TunerPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // needPro is cleared on every page change before the switch, so the label chosen below
            // follows this reset.
            needPro = false;
            switch (position) {
                case 0:
                    // Positions 0..5 match the fragments list order; a position outside that range
                    // leaves selectedIndex and the background unchanged.
                    cl_bg.setBackgroundColor(0xFFF5D7C7);
                    currentPage = 0;
                    lastPage = 0;
                    selectedIndex = firstFragment.getCurrentIndex();
                    break;
                case 1:
                    cl_bg.setBackgroundColor(0xFFBEDDCE);
                    currentPage = 1;
                    lastPage = 1;
                    selectedIndex = secondFragment.getCurrentIndex();
                    break;
                case 2:
                    cl_bg.setBackgroundColor(0xFFF5D7C7);
                    currentPage = 2;
                    selectedIndex = thirdFragment.getCurrentIndex();
                    lastPage = 2;
                    break;
                case 3:
                    cl_bg.setBackgroundColor(0xFFFFC7B9);
                    currentPage = 3;
                    // Pages 3 to 5 seed pendingIndex with a tuner index that initViewPager maps
                    // back to the same page (4 to page 3, 14 to page 4, 15 to page 5); pages 0 to
                    // 2 leave pendingIndex as it was.
                    pendingIndex = 4;
                    selectedIndex = fourthFragment.getCurrentIndex();
                    lastPage = 3;
                    break;
                case 4:
                    cl_bg.setBackgroundColor(0xFFF5D7C7);
                    currentPage = 4;
                    pendingIndex = 14;
                    selectedIndex = fifthFragment.getCurrentIndex();
                    lastPage = 4;
                    break;
                case 5:
                    cl_bg.setBackgroundColor(0xFFFFC7B9);
                    currentPage = 5;
                    pendingIndex = 15;
                    selectedIndex = sixthFragment.getCurrentIndex();
                    lastPage = 5;
                    break;
            }
            // With needPro the label asks the user to buy a VIP membership, in red; otherwise it
            // reads "Confirm" in the dark color.
            if (needPro) {
                tv_sure.setText("购买VIP会员使用");
                tv_sure.setTextColor(0xFFB32121);
            } else {
                tv_sure.setText("确认");
                tv_sure.setTextColor(0xFF52392C);
            }
            Log.e("zvixcv", "" + selectedIndex);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each stored dialog is null when its dialog was never set up, hence the null checks
        // before b() and a().
        if (activeDialog != null && activeDialog.b()) {
            activeDialog.a();
        }
        if (taskDialog != null && taskDialog.b()) {
            taskDialog.a();
        }
        // A running countdown would otherwise open dialogs after the screen is gone.
        if (adTimer != null) {
            adTimer.cancel();
        }
        if (taskTimer != null) {
            taskTimer.cancel();
        }
        // hideLoading null-checks the dialog, so this does nothing if it was never created or is
        // not showing.
        hideLoading();
    }

    @OnClick({R.id.iv_select_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The close icon finishes without setting a result, so the caller gets no "select" extra.
        switch (view.getId()) {
            case R.id.iv_select_close:
                finish();
                break;
            case R.id.tv_sure:
                Log.e("ad13w", PreferenceUtil.getInt("freeUseTimes", 1) + "ss" + selectedIndex);
                // The ad-free flag is checked first, so an ad-free user never consumes
                // "freeUseTimes" and never sees needPro or the video dialog.
                if (App.getInstance().isAdFree()) {
                    Intent it = new Intent();
                    it.putExtra("select", selectedIndex);
                    it.putExtra("watchAd", false);
                    setResult(Activity.RESULT_OK, it);
                    finish();
                } else {
                    if (needPro) {
                        ProDialogController.getInstance().showProDialog(this, 1211);
                    } else {
                        boolean needAd;
                        // "freeUseTimes" defaults to 1 when unset, giving one direct confirm.
                        // Example: stored 1 becomes 0 and the choice returns; the next confirm
                        // reads 0 and opens the video dialog instead. The value is read twice,
                        // once for the test and once for the decrement.
                        if (PreferenceUtil.getInt("freeUseTimes", 1) > 0) {
                            PreferenceUtil.put("freeUseTimes", PreferenceUtil.getInt("freeUseTimes", 1) - 1);
                            needAd = false;
                        } else {
                            needAd = true;
                        }
                        Log.e("asfd131", "ww" + needAd);
                        if (needAd) {
                            reportName("metronome_time_error_dialog");
                            showVideoDialog();
                        } else {
                            Intent it = new Intent();
                            it.putExtra("select", selectedIndex);
                            it.putExtra("watchAd", false);
                            setResult(Activity.RESULT_OK, it);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    public FragmentManager fragmentManager;  // 碎片管理器
    public SelectTunerFragment fifthFragment;
    public SelectTunerFragment sixthFragment;
    /**
     * Built by initTunerList and exposed through getTunerList; position equals each entry's index.
     */
    private List<GuidePage> tuners;
    private LoadingDialog loadingDialog;
    private boolean needPro;
    /**
     * 0 means the next countdown finish only shows the failure toast and flips to 1; 1 means it
     * grants. showSelectVipDialog, showVideoDialog and every successful finish set it back to 0.
     */
    private int adLoadState = 0;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.cl_bg)
    ConstraintLayout cl_bg;
    /**
     * The latest task dialog, replaced by each task dialog's setup and closed by finishWithResult.
     */
    public g_2 taskDialog;
    /**
     * Tuner index waiting to be unlocked on the VIP path; written by chooseTuner and by
     * onPageSelected for pages 3 to 5.
     */
    public int pendingIndex;
    /**
     * Replaced on every startCountdown call; onDestroy cancels the latest one.
     */
    public CountDownTimer adTimer;
    /**
     * One per task dialog; each dialog's setup cancels and drops the previous timer before
     * starting its own, so a single task countdown runs at a time.
     */
    public CountDownTimer taskTimer;
    /**
     * Points at the tv_start view of the latest task dialog; the running taskTimer writes its
     * seconds into it.
     */
    public TextView tvStart;

    /**
     * Called at the start of each startCountdown and undone in its onFinish; the isShowing check
     * keeps a repeated call from showing it again.
     */
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }


    /**
     * step tells the caller apart: -1 is the VIP unlock, 0 the video-dialog trial, 1 to 3 the task
     * steps; only 1 to 3 report a start name here and a completion name in reportStep.
     */
    private void startCountdown(boolean onlyWatchAd, int step) {
        if (step == 1) {
            reportName("zqrfa5");
        }
        if (step == 2) {
            reportName("zqrfa6");
        }
        if (step == 3) {
            reportName("zqrfa7");
        }
        showLoading();
        // A 4-second timer ticking each second; onTick only logs whole seconds left, e.g. 2999 ms
        // gives 2.
        adTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long l = millisUntilFinished / 1000;
                Log.e("1910", "l: " + l);
            }

            @Override
            public void onFinish() {
                hideLoading();
                // adLoadState 不为 1 时只提示加载失败并置 1，下次计时结束才发放奖励
                if (adLoadState == 1) {
                    // On success the stored activeDialog is closed and adLoadState returns to 0,
                    // so the following countdown again needs two completions; after task step 1
                    // succeeds, the first countdown of step 2 ends in the toast.
                    if (activeDialog != null && activeDialog.b()) {
                        activeDialog.a();
                    }
                    adLoadState = 0;
                    if (!onlyWatchAd) {
                        // Unlock path: flags the tuner with "music_ad_get_" plus its index, e.g.
                        // "music_ad_get_12", makes it the selection and returns with watchAd true.
                        PreferenceUtil.put("music_ad_get_" + pendingIndex, true);
                        selectedIndex = pendingIndex;
                        finishWithResult(false);
                    } else {
                        if (step == 0) {
                            // Trial path: "freeUseTimes" becomes the remote "adFreeTimes" value
                            // minus one, the trial in progress counting as the first use; the
                            // default "1" stores 0. A non-numeric remote value makes
                            // Integer.valueOf throw NumberFormatException.
                            PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("adFreeTimes", "1")) - 1);
                            finishWithResult(false);
                        } else if (step == 1) {
                            showTaskStartDialog2();
                        } else if (step == 2) {
                            showTaskStartDialog3();
                        } else if (step == 3) {
                            showTaskStartDialog4();
                        }
                        reportStep(step);
                    }
                } else {
                    Toast.makeText(TunerSelectActivity.this, "Data load failed, please try again！", Toast.LENGTH_SHORT).show();
                    // The flag now stays 1 until a success resets it, so the next finish of any
                    // countdown path grants, whichever dialog started it.
                    adLoadState = 1;
                }
            }
        }.start();
    }

    private void reportStep(int step) {
        if (step == 1) {
            reportName("zqrfa5_1");
        }
        if (step == 2) {
            reportName("zqrfa6_1");
        }
        if (step == 3) {
            reportName("zqrfa7_1");
        }
    }

    /**
     * addTime true is the task-reward path: no "watch_ad_times" increment and watchAd false. False
     * counts one more watched ad, e.g. 0 becomes 1, and sends watchAd true; either way the latest
     * taskDialog is closed first and the activity finishes with RESULT_OK.
     */
    private void finishWithResult(boolean addTime) {
        if (taskDialog != null && taskDialog.b()) {
            taskDialog.a();
        }
        Intent it = new Intent();
        it.putExtra("select", selectedIndex);
        if (!addTime) {
            PreferenceUtil.put("watch_ad_times", PreferenceUtil.getInt("watch_ad_times", 0) + 1);
            it.putExtra("watchAd", true);
        } else {
            it.putExtra("watchAd", false);
        }
        setResult(Activity.RESULT_OK, it);
        finish();
    }

    /**
     * Offers three paths: btn_get_pro opens the pro dialog with code 1210, btn_unlimited_time runs
     * the step-0 trial countdown, and cl_task closes this dialog and starts task dialog 1. The
     * setup lambda stores this dialog in activeDialog so a successful trial closes it.
     */
    private void showVideoDialog() {
        adLoadState = 0;
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_video);
        layer.a(ContextCompat.getColor(this, R.color.color_cc000000));
        layer.a(0.05f);
        layer.a(R.id.ivDismiss, new int[0]);
        layer.a(dialog -> {
            ImageView ivDismiss = dialog.c(R.id.ivDismiss);
            ivDismiss.setVisibility(View.VISIBLE);
            activeDialog = dialog;
            TextView tvTimes = dialog.c(R.id.tv_times);
            // The counts shown come from remote "TaskFreeTimes" (default "10") and "adFreeTimes"
            // (default "1"), the same keys that grantTaskReward and the step-0 trial turn into
            // "freeUseTimes".
            tvTimes.setText("做任务领取" + Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) + "次调音");
            TextView tvAd = dialog.c(R.id.tv_ad);
            tvAd.setText("试用" + Integer.valueOf(BFYConfig.getOtherParamsForKey("adFreeTimes", "1")) + "次调音");
        });
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            ProDialogController.getInstance().showProDialog(this, 1210);
        });
        layer.a(R.id.btn_unlimited_time, (dialog, view) -> {
            reportName("zqrfa1");
            startCountdown(true, 0);
        });
        layer.a(R.id.cl_task, (dialog, view) -> {
            reportName("zqrfa2");
            dialog.a();
            showTaskStartDialog1();
        });
        layer.c();
    }

    /**
     * First task step: its setup cancels any running taskTimer and starts a 6-second countdown on
     * tv_start; when it ends, or btn_get_pro is tapped, startCountdown(true, 1) runs and on
     * success opens task dialog 2.
     */
    private void showTaskStartDialog1() {
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_task_start_1);
        layer.b(false);
        layer.a(false);
        layer.a(0.05f);
        layer.a(ContextCompat.getColor(this, R.color.color_99000000));
        layer.b(R.id.iv_data_error_close, (dialog, view) -> {
            // Closing this first dialog only stops the timer; dialogs 2 and 3 also open a back
            // dialog.
            taskTimer.cancel();
        });
        layer.a(dialog -> {
            taskDialog = dialog;
            tvStart = dialog.c(R.id.tv_start);
            TextView tvUpdateTip = dialog.c(R.id.tv_update_tip);
            tvUpdateTip.setText("完成3个小任务\n解锁" + Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) + "次调音，想调就调");
            if (taskTimer != null) {
                taskTimer.cancel();
                taskTimer = null;
            }
            taskTimer = new CountDownTimer(6 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long l = millisUntilFinished / 1000;
                    Log.e("19194", "l: " + l);
                    // Example label: with 4999 ms left it reads "开始第1个任务 (4）".
                    tvStart.setText("开始第1个任务 (" + l + "）");
                }

                @Override
                public void onFinish() {
                    startCountdown(true, 1);
                }
            };
            taskTimer.start();
        });
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            startCountdown(true, 1);
            // The timer is cancelled after startCountdown begins so its own onFinish cannot start
            // a second countdown for the same step.
            taskTimer.cancel();
        });
        layer.a(R.id.cl_vip, (dialog, view) -> {
            // cl_vip stops the countdown and shows the label without a number, so this step then
            // waits for a tap on btn_get_pro.
            taskTimer.cancel();
            if (tvStart != null) {
                tvStart.setText("开始第1个任务");
            }
            ProDialogController.getInstance().showProDialog(this, -10);
        });
        layer.c();
    }

    /**
     * Second task step, same pattern as dialog 1 with step 2; closing cancels the timer and opens
     * showTaskBackDialog1, which repeats step 2 with its own layout.
     */
    public void showTaskStartDialog2() {
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_task_start_2);
        layer.b(false);
        layer.a(false);
        layer.a(ContextCompat.getColor(this, R.color.color_cc000000));
        layer.b(R.id.iv_data_error_close, (dialog, view) -> {
            taskTimer.cancel();
            showTaskBackDialog1();
        });
        layer.a(dialog -> {
            taskDialog = dialog;
            tvStart = dialog.c(R.id.tv_start);
            if (taskTimer != null) {
                taskTimer.cancel();
                taskTimer = null;
            }
            taskTimer = new CountDownTimer(6 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long l = millisUntilFinished / 1000;
                    Log.e("19194", "l: " + l);
                    tvStart.setText("开始第2个任务 (" + l + "）");
                }

                @Override
                public void onFinish() {
                    startCountdown(true, 2);
                }
            };
            taskTimer.start();
        });
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            startCountdown(true, 2);
            taskTimer.cancel();
        });
        layer.a(R.id.cl_vip, (dialog, view) -> {
            taskTimer.cancel();
            if (tvStart != null) {
                tvStart.setText("开始第2个任务");
            }
            ProDialogController.getInstance().showProDialog(this, -10);
        });
        layer.c();
    }

    /**
     * Back dialog for step 2: a fresh 6-second timer on its tv_start leads to startCountdown(true,
     * 2) as in dialog 2; iv_data_error_close and tvComplaints both only stop the timer.
     */
    private void showTaskBackDialog1() {
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_task_back_1);
        layer.b(false);
        layer.a(false);
        layer.a(0.05f);
        layer.a(ContextCompat.getColor(this, R.color.color_99000000));
        layer.b(R.id.iv_data_error_close, (dialog, view) -> {
            taskTimer.cancel();
        });
        layer.b(R.id.tvComplaints, (dialog, view) -> {
            taskTimer.cancel();
        });
        layer.a(dialog -> {
            taskDialog = dialog;
            tvStart = dialog.c(R.id.tv_start);
            if (taskTimer != null) {
                taskTimer.cancel();
                taskTimer = null;
            }
            taskTimer = new CountDownTimer(6 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long l = millisUntilFinished / 1000;
                    Log.e("19194", "l: " + l);
                    tvStart.setText("开始第2个任务 (" + l + "）");
                }

                @Override
                public void onFinish() {
                    startCountdown(true, 2);
                }
            };
            taskTimer.start();
        });
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            startCountdown(true, 2);
            taskTimer.cancel();
        });
        layer.a(R.id.cl_vip, (dialog, view) -> {
            taskTimer.cancel();
            if (tvStart != null) {
                tvStart.setText("开始第2个任务");
            }
            ProDialogController.getInstance().showProDialog(this, -10);
        });
        layer.c();
    }

    /**
     * Third and last task step with step 3; success opens showTaskStartDialog4, and closing leads
     * to showTaskBackDialog2.
     */
    public void showTaskStartDialog3() {
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_task_start_3);
        layer.b(false);
        layer.a(false);
        layer.a(ContextCompat.getColor(this, R.color.color_cc000000));
        layer.b(R.id.iv_data_error_close, (dialog, view) -> {
            taskTimer.cancel();
            showTaskBackDialog2();
        });
        layer.a(dialog -> {
            taskDialog = dialog;
            tvStart = dialog.c(R.id.tv_start);
            if (taskTimer != null) {
                taskTimer.cancel();
                taskTimer = null;
            }
            taskTimer = new CountDownTimer(6 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long l = millisUntilFinished / 1000;
                    Log.e("19194", "l: " + l);
                    tvStart.setText("完成最后1个任务 (" + l + "）");
                }

                @Override
                public void onFinish() {
                    startCountdown(true, 3);
                }
            };
            taskTimer.start();
        });
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            startCountdown(true, 3);
            taskTimer.cancel();
        });
        layer.a(R.id.cl_vip, (dialog, view) -> {
            taskTimer.cancel();
            if (tvStart != null) {
                tvStart.setText("完成最后1个任务");
            }
            ProDialogController.getInstance().showProDialog(this, -10);
        });
        layer.c();
    }

    /**
     * Back dialog for step 3, mirroring showTaskBackDialog1 with step 3 and the last-task label.
     */
    private void showTaskBackDialog2() {
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_task_back_2);
        layer.b(false);
        layer.a(false);
        layer.a(0.05f);
        layer.a(ContextCompat.getColor(this, R.color.color_99000000));
        layer.b(R.id.iv_data_error_close, (dialog, view) -> {
            taskTimer.cancel();
        });
        layer.b(R.id.tvComplaints, (dialog, view) -> {
            taskTimer.cancel();
        });
        layer.a(dialog -> {
            taskDialog = dialog;
            tvStart = dialog.c(R.id.tv_start);
            if (taskTimer != null) {
                taskTimer.cancel();
                taskTimer = null;
            }
            taskTimer = new CountDownTimer(6 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long l = millisUntilFinished / 1000;
                    Log.e("19194", "l: " + l);
                    tvStart.setText("完成最后1个任务 (" + l + "）");
                }

                @Override
                public void onFinish() {
                    startCountdown(true, 3);
                }
            };
            taskTimer.start();
        });
        layer.a(R.id.btn_get_pro, (dialog, view) -> {
            startCountdown(true, 3);
            taskTimer.cancel();
        });
        layer.a(R.id.cl_vip, (dialog, view) -> {
            taskTimer.cancel();
            if (tvStart != null) {
                tvStart.setText("完成最后1个任务");
            }
            ProDialogController.getInstance().showProDialog(this, -10);
        });
        layer.c();
    }

    /**
     * Stores remote "TaskFreeTimes" minus one in "freeUseTimes", e.g. default "10" stores 9, then
     * returns the selection with watchAd false through finishWithResult(true); a non-numeric value
     * throws NumberFormatException.
     */
    private void grantTaskReward() {
        PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) - 1);
        finishWithResult(true);
    }

    /**
     * Reward dialog: iv_data_error_close and btn_get_pro both call grantTaskReward, so closing
     * also grants the uses; cl_vip opens the pro dialog with code -10 and grants nothing.
     */
    private void showTaskStartDialog4() {
        g_2 layer = g_2.a(this);
        layer.b(R.layout.dialog_task_start_4);
        layer.b(false);
        layer.a(false);
        layer.a(ContextCompat.getColor(this, R.color.color_cc000000));
        layer.a(dialog -> {
            taskDialog = dialog;
            TextView tv_times = dialog.c(R.id.tv_times);
            tv_times.setText("获得" + Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) + "次调音次数");
        });
        layer.a(R.id.iv_data_error_close, (dialog, view) -> {
            grantTaskReward();
            // grantTaskReward has already called finish() by the time dialog.a() runs here.
            dialog.a();
        });
        layer.a(R.id.btn_get_pro, (dialog, v) -> {
            grantTaskReward();
            dialog.a();
        });
        layer.a(R.id.cl_vip, (dialog, v) -> ProDialogController.getInstance().showProDialog(this, -10));
        layer.c();
    }

    /**
     * Builds 22 GuidePage entries whose index equals list position 0..21, the numbers
     * initViewPager maps to pages and onViewClicked returns as "select". Entries 0 to 4 take
     * titles from string resources; from index 5 on, titles are fixed strings and each entry uses
     * icon_base_5, as index 3 does.
     */
    private void initTunerList() {
        tuners = new ArrayList<GuidePage>();
        GuidePage guitar = new GuidePage();
        guitar.iconRes = R.mipmap.icon_guitar;
        guitar.title = getString(R.string.guitar);
        guitar.tuning = new GuitarTuningPresets();
        guitar.index = 0;
        tuners.add(guitar);

        GuidePage ukulele = new GuidePage();
        ukulele.iconRes = R.mipmap.icon_ukulele;
        ukulele.title = getString(R.string.ukulele);
        ukulele.tuning = new UkuleleTuningPresets();
        ukulele.index = 1;
        tuners.add(ukulele);

        GuidePage base4 = new GuidePage();
        base4.iconRes = R.mipmap.icon_base_4;
        base4.title = getString(R.string.base_4);
        base4.tuning = new Base4TuningPresets();
        base4.index = 2;
        tuners.add(base4);

        GuidePage base5 = new GuidePage();
        base5.iconRes = R.mipmap.icon_base_5;
        base5.title = getString(R.string.base_5);
        base5.tuning = new Base5TuningPresets();
        base5.index = 3;
        tuners.add(base5);

        GuidePage violin = new GuidePage();
        violin.iconRes = R.mipmap.icon_violin;
        violin.title = getString(R.string.violin);
        violin.tuning = new ViolinTuningPresets();
        violin.index = 4;
        tuners.add(violin);

        // Entries with the same title, such as the guitar ones at 5 to 7 and 16 to 21, differ only
        // in their tuning presets and index.
        GuidePage jita = new GuidePage();
        jita.iconRes = R.mipmap.icon_base_5;
        jita.title = "吉他";
        jita.tuning = new GuitarDropDTuningPresets();
        jita.index = 5;
        tuners.add(jita);

        GuidePage jita1 = new GuidePage();
        jita1.iconRes = R.mipmap.icon_base_5;
        jita1.title = "吉他";
        jita1.tuning = new GuitarDropCSharpTuningPresets();
        jita1.index = 6;
        tuners.add(jita1);

        GuidePage jita2 = new GuidePage();
        jita2.iconRes = R.mipmap.icon_base_5;
        jita2.title = "吉他";
        jita2.tuning = new GuitarLowDTuningPresets();
        jita2.index = 7;
        tuners.add(jita2);

        GuidePage tklili1 = new GuidePage();
        tklili1.iconRes = R.mipmap.icon_base_5;
        tklili1.title = "尤克里里";
        tklili1.tuning = new UkuleleBaritoneTuningPresets();
        tklili1.index = 8;
        tuners.add(tklili1);

        GuidePage tklili2 = new GuidePage();
        tklili2.iconRes = R.mipmap.icon_base_5;
        tklili2.title = "尤克里里";
        tklili2.tuning = new UkuleleLowGTuningPresets();
        tklili2.index = 9;
        tuners.add(tklili2);

        GuidePage tklili3 = new GuidePage();
        tklili3.iconRes = R.mipmap.icon_base_5;
        tklili3.title = "尤克里里";
        tklili3.tuning = new GuitaleleTuningPresets();
        tklili3.index = 10;
        tuners.add(tklili3);

        GuidePage base_54 = new GuidePage();
        base_54.iconRes = R.mipmap.icon_base_5;
        base_54.title = "贝斯";
        base_54.tuning = new BassTuningPresets();
        base_54.index = 11;
        tuners.add(base_54);

        GuidePage violin_2 = new GuidePage();
        violin_2.iconRes = R.mipmap.icon_base_5;
        violin_2.title = "小提琴";
        violin_2.tuning = new ViolinCarnaticTuningPresets();
        violin_2.index = 12;
        tuners.add(violin_2);

        GuidePage violin_3 = new GuidePage();
        violin_3.iconRes = R.mipmap.icon_base_5;
        violin_3.title = "小提琴";
        violin_3.tuning = new ViolinFiveStringTuningPresets();
        violin_3.index = 13;
        tuners.add(violin_3);

        GuidePage cello = new GuidePage();
        cello.iconRes = R.mipmap.icon_base_5;
        cello.title = "大提琴";
        cello.tuning = new CelloTuningPresets();
        cello.index = 14;
        tuners.add(cello);

        GuidePage cello_2 = new GuidePage();
        cello_2.iconRes = R.mipmap.icon_base_5;
        cello_2.title = "中提琴";
        cello_2.tuning = new ViolaTuningPresets();
        cello_2.index = 15;
        tuners.add(cello_2);

        GuidePage x1 = new GuidePage();
        x1.iconRes = R.mipmap.icon_base_5;
        x1.title = "吉他";
        x1.tuning = new GuitarDoubleDropDTuningPresets();
        x1.index = 16;
        tuners.add(x1);

        GuidePage x2 = new GuidePage();
        x2.iconRes = R.mipmap.icon_base_5;
        x2.title = "吉他";
        x2.tuning = new GuitarOpenETuningPresets();
        x2.index = 17;
        tuners.add(x2);

        GuidePage x3 = new GuidePage();
        x3.iconRes = R.mipmap.icon_base_5;
        x3.title = "吉他";
        x3.tuning = new GuitarOpenATuningPresets();
        x3.index = 18;
        tuners.add(x3);

        GuidePage x4 = new GuidePage();
        x4.iconRes = R.mipmap.icon_base_5;
        x4.title = "吉他";
        x4.tuning = new GuitarOpenDTuningPresets();
        x4.index = 19;
        tuners.add(x4);

        GuidePage x5 = new GuidePage();
        x5.iconRes = R.mipmap.icon_base_5;
        x5.title = "吉他";
        x5.tuning = new GuitarOpenGTuningPresets();
        x5.index = 20;
        tuners.add(x5);

        GuidePage x6 = new GuidePage();
        x6.iconRes = R.mipmap.icon_base_5;
        x6.title = "吉他";
        x6.tuning = new GuitarAllFourthsTuningPresets();
        x6.index = 21;
        tuners.add(x6);
    }


}
