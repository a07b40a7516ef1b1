/*
 * Home screen that hosts the tuner fragment and runs a chain of countdown task dialogs tied to
 * rewarded ads. Each task dialog's binder stores the dialog in taskDialog, its label in
 * countdownText and a six-second timer in dialogTimer; the timer's end or the main button calls
 * runTaskAction. That method shows the rewarded ad, with FullScreenAdCallback delivering the
 * action, or falls back to a four-second actionTimer gated by pendingAction. Action 1 opens task
 * 2, 2 opens task 3, 3 rewards and opens task 4; closing task 2 or 3 opens a back dialog.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldator.en.bafenyilib.BFYMethod;
import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.app.App;
import com.pellalor.h07y.hhiu.base.BaseActivity;
import com.pellalor.h07y.hhiu.fragment.TunerFragment;

import com.blankj.utilcode.util.ToastUtils;
import f.f.b.b.a.f_2;
import lib.vendor.common.core.dialog.DialogHelper;
import lib.vendor.common.core.dialog.LoadingDialog;
import app.support.ProDialogController;

import java.util.ArrayList;

import m.a.a.i_2;

public class MainActivity extends BaseActivity {

    @BindView(R.id.img_setting)
    public ImageView img_setting;
    @BindView(R.id.img_home_pro)
    public ImageView img_home_pro;
    @BindView(R.id.tb)
    public FrameLayout tb;


    /**
     * A single instance; createFragmentList puts this same object in the list, and
     * isTunerTabSelected compares against it by identity.
     */
    public TunerFragment tunerFragment = new TunerFragment();
    public LoadingDialog loadingDialog;
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    public long lastBackPressTime;

    /**
     * The most recently bound task dialog; each binder and the task-4 setup overwrite it, so code
     * that checks taskDialog.b() and calls a() acts only on the latest one.
     */
    public m.a.a.g_2 taskDialog;
    /**
     * dialogTimer is the countdown of the current task dialog, replaced by each binder;
     * actionTimer is the four-second fallback created by runTaskAction.
     */
    public CountDownTimer dialogTimer, actionTimer;
    /**
     * Label that dialogTimer ticks write into; each binder sets it to its own dialog's tv_start
     * before starting its timer.
     */
    public TextView countdownText;
    public int currentTab = 0;
    /**
     * Gate for the fallback in runTaskAction: with 0, the next fallback finish shows a toast, sets
     * 1 and delivers nothing; with 1, it delivers the action. FullScreenAdCallback.d() resets it
     * to 0.
     */
    public int pendingAction = 0;
    /**
     * Copied from tunerFragment.pendingFlag when the first task dialog opens. Together with onlyAd
     * it picks -11 or -10 for the pro dialog and resetTuner or grantTaskReward for action 3.
     */
    public boolean isPro = false;


    /**
     * Set when loadSplashAd's callback delivers an ad, and cleared by that ad's content callback
     * b().
     */
    public f.f.b.b.a.u.a interstitialAd = null;
    /**
     * Set true only by the reward listener passed in runTaskAction; FullScreenAdCallback.b() reads
     * it and then clears it.
     */
    public boolean adLoaded = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
    }

    /**
     * Adds the fragment at currentTab into the tb container; the list holds one item, so
     * currentTab must stay 0 or get() throws IndexOutOfBoundsException.
     */
    public final void initFragments() {
        fragments = createFragmentList();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.tb, fragments.get(currentTab));
        transaction.commit();

        onTaskStateChanged(true, false);
    }

    public void resetTuner() {
        tunerFragment.refreshDashBoard();
    }

    public boolean isTunerTabSelected() {
        // The null check covers calls made before initFragments has built the list.
        return fragments != null && fragments.get(currentTab) == tunerFragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getSwipeBackLayout().setEnableGesture(false);
        initFragments();
        Log.e("cz3x1c", "33");
        addScaleTouch(img_setting);
        loadingDialog = DialogHelper.createLoadingDialog(this, "loading...");
        Log.e("cz3x1c", "44");
        if (!App.getInstance().isAdFree()) {
            retryCount = 0;
            loadRewardedAd();
        }
        loadSplashAd();
    }

    public boolean isTaskDialogHidden() {
        // True when no task dialog has been bound yet or taskDialog.b() returns false.
        return taskDialog == null || !taskDialog.b();
    }

    public void showLoading() {
        // Both loading helpers check the current showing state first, so repeated calls neither
        // show twice nor dismiss a dialog that is already gone.
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 844 comes from the settings screen opened in onClick, and it hides the pro
        // button only if settings also returned 844 and the app is ad-free. Request 188 needs the
        // guideOver preference instead.
        switch (requestCode) {
            case 188:
                if (PreferenceUtil.getBoolean("guideOver", false) && App.getInstance().isAdFree()) {
                    hideProButton();
                }
                break;
            case 844:
                if (resultCode == 844 && App.getInstance().isAdFree()) {
                    hideProButton();
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.img_setting, R.id.img_home_pro})
    public void onClick(View v) {
        // Returns early when isDoubleClick() reports a repeat tap, before either button's action
        // runs.
        if (isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.img_setting:
                startActivityForResult(new Intent(this, SettingActivity.class), 844);
                break;
            case R.id.img_home_pro:
                ProDialogController.getInstance().showProDialog(this, 888);
                break;
        }
    }

    public ArrayList<Fragment> createFragmentList() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(tunerFragment);
        return list;
    }


    /**
     * Back dialog opened when task 3's start dialog is closed. BackTask3Binder counts down six
     * seconds to action 3, the main button runs action 3 at once, and both close buttons only
     * cancel the countdown. The cl_vip handler drops the seconds from the label and opens the pro
     * dialog with -11 when onlyAd is set and isPro is false, otherwise -10.
     */
    public final void showBackTask2Dialog(boolean onlyAd) {
        m.a.a.g_2 dialog = m.a.a.g_2.a(this);
        dialog.b(R.layout.dialog_task_back_2);
        dialog.b(false);
        dialog.a(false);
        dialog.a(0.05f);
        dialog.a(ContextCompat.getColor(this, R.color.color_99000000));
        dialog.b(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                // dialogTimer is read at tap time, so this cancels whichever countdown the latest
                // binder started.
                dialogTimer.cancel();
            }
        });
        dialog.b(R.id.tvComplaints, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
            }
        });
        dialog.a(new BackTask3Binder(this, onlyAd));
        dialog.a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                runTaskAction(3, onlyAd);
                dialogTimer.cancel();
            }
        });
        dialog.a(R.id.cl_vip, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                if (countdownText != null) {
                    countdownText.setText("完成最后1个任务");
                }
                if (onlyAd && !isPro) {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -11);
                } else {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -10);
                }
            }
        });
        dialog.c();
    }

    /**
     * Reports a completion event only for actions 1 to 3; codes 0, above 100 and negative report
     * nothing here.
     */
    public final void logTaskEvent(int which) {
        if (which == 1) {
            reportName("zqrfa5_1");
        }
        if (which == 2) {
            reportName("zqrfa6_1");
        }
        if (which == 3) {
            reportName("zqrfa7_1");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns only when both arrays are empty; if just one of them is empty, the switch still
        // runs.
        if (permissions.length <= 0 && grantResults.length <= 0) return;
        switch (requestCode) {
            case 1:
                ProDialogController.getInstance().warnIfOffline(this);
                break;
            case 2:
                ProDialogController.getInstance().buyPro(this);
                ProDialogController.getInstance().dismissPayDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 1000 ms exit. A press at t=0 stores the time and shows a toast, a
        // second press at t=800 passes the check, and a press at t=1500 instead restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.toast_exist_app);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskDialog != null && taskDialog.b()) {
            taskDialog.a();
        }
        // A task countdown or the ad fallback would otherwise open dialogs after the screen is gone.
        if (dialogTimer != null) {
            dialogTimer.cancel();
        }
        if (actionTimer != null) {
            actionTimer.cancel();
        }
        // Dismisses the loading dialog if it is still showing when the activity goes away.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any screen hides the button once the app is
        // ad-free.
        if (App.getInstance().isAdFree()) {
            hideProButton();
        }
    }

    /**
     * Hides the pro button only when ad-free, but it calls taskDialog.a() whenever taskDialog.b()
     * is true, even if the app is not ad-free.
     */
    public void hideProButton() {
        if (App.getInstance().isAdFree() && img_home_pro != null) {
            img_home_pro.setVisibility(View.INVISIBLE);
        }
        if (taskDialog != null && taskDialog.b()) taskDialog.a();
    }

    /**
     * Sets the fragment's bottom mode first, then picks the background: 0 gives normal, 1 to 10
     * gives nice, and above 10 gives tall. Negative values fall into the p <= 10 branch, so p = -1
     * gives the nice background.
     */
    public void updateHomeBackground(int p) {
        tunerFragment.setBottomMode(p);
        if (p == 0) {
            tb.setBackgroundResource(R.drawable.bg_home_nomal);
        } else if (p <= 10) {
            tb.setBackgroundResource(R.drawable.bg_home_nice);
        } else {
            tb.setBackgroundResource(R.drawable.bg_home_tall);
        }
    }

    public final void onTaskStateChanged(boolean needTaskFlag, boolean needAd) {
    }

    /**
     * Reports the start event for actions 1 to 3 and shows the loading dialog. If a rewarded ad is
     * ready, the fallback timer is cancelled at once and the ad is used with a
     * FullScreenAdCallback, which delivers the action later only if the reward listener fired.
     * Otherwise actionTimer delivers it after four seconds, subject to pendingAction.
     */
    public void runTaskAction(final int which, final boolean onlyAd) {
        if (which == 1) reportName("zqrfa5");
        if (which == 2) reportName("zqrfa6");
        if (which == 3) reportName("zqrfa7");
        showLoading();
        // Created and started even when an ad exists and then cancelled right after, so
        // actionTimer is set whenever a FullScreenAdCallback exists; AdFinishRunnable cancels it
        // without a null check.
        actionTimer = new CountDownTimer(1000 * 4, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                Log.e("1910", "l: " + seconds);
            }

            @Override
            public void onFinish() {
                hideLoading();
                // The first fallback with pendingAction 0 shows the toast, sets 1 and returns. The
                // next fallback finish sees 1, requests a fresh rewarded ad, resets the gate to 0
                // and delivers the action.
                if (pendingAction == 1) {
                    retryCount = 0;
                    loadRewardedAd();
                } else {
                    Toast.makeText(MainActivity.this, "Data load failed, please try again！", Toast.LENGTH_SHORT).show();
                    pendingAction = 1;
                    return;
                }
                pendingAction = 0;
                // The current dialog is handled before the next one opens, because the next binder
                // overwrites taskDialog.
                if (taskDialog != null && taskDialog.b()) {
                    taskDialog.a();
                }
                // Action codes: 0 applies the ad reward; 1 and 2 open the next start dialog; 3
                // resets or grants, then opens task 4. Above 100 unlocks which - 100 (105 gives
                // 5), and -1 or below passes -(which + 1) (-3 gives 2). Codes 4 to 100 match no
                // branch and only reach logTaskEvent.
                if (which == 0) {
                    tunerFragment.applyAdReward(onlyAd);
                    if (onlyAd) tunerFragment.dismissPromo();
                } else if (which == 1) {
                    showStartTask2Dialog(onlyAd);
                } else if (which == 2) {
                    showStartTask3Dialog(onlyAd);
                } else if (which == 3) {
                    if (onlyAd && !isPro) {
                        tunerFragment.resetTuner();
                    } else {
                        tunerFragment.grantTaskReward(onlyAd);
                    }
                    showStartTask4Dialog(onlyAd);
                } else if (which > 100) {
                    int p = which - 100;
                    tunerFragment.unlockTuning(p);
                } else if (which <= -1) {
                    tunerFragment.onAdRewarded(-(which + 1));
                }
                logTaskEvent(which);
            }
        };
        actionTimer.start();
        if (rewardedAd != null) {
            actionTimer.cancel();
            // Hides the loading dialog after one second; AdFinishRunnable may hide it as well, and
            // hideLoading ignores the second call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            }, 1000);
            // Sets adLoaded when a reward item arrives; FullScreenAdCallback.b() needs this to be
            // true to deliver the action.
            f.f.b.b.a.o listener = new f.f.b.b.a.o() {
                @Override
                public void a(f.f.b.b.a.e0.a rewardItem) {
                    adLoaded = true;
                }
            };
            rewardedAd.a(new FullScreenAdCallback(this, which, onlyAd));
            rewardedAd.a(this, listener);
        }
    }

    /**
     * Entry of the task chain. It refreshes isPro from tunerFragment.pendingFlag, so later dialogs
     * use the value read here. StartTask1Binder fills the tip and counts down six seconds to
     * action 1, the main button runs action 1 at once, and the cl_vip handler picks -11 or -10 for
     * the pro dialog.
     */
    public void showStartTask1Dialog(boolean onlyAd) {
        isPro = tunerFragment.pendingFlag;
        m.a.a.g_2 dialog = m.a.a.g_2.a(this);
        dialog.b(R.layout.dialog_task_start_1);
        dialog.b(false);
        dialog.a(false);
        dialog.a(0.05f);
        dialog.a(ContextCompat.getColor(this, R.color.color_99000000));
        dialog.b(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                // Closing task 1 only stops the countdown; unlike tasks 2 and 3, it opens no back
                // dialog.
                dialogTimer.cancel();
            }
        });
        dialog.a(new StartTask1Binder(this, onlyAd));
        dialog.a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                runTaskAction(1, onlyAd);
                dialogTimer.cancel();
            }
        });
        dialog.a(R.id.cl_vip, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                if (countdownText != null) {
                    countdownText.setText("开始第1个任务");
                }
                if (onlyAd && !isPro) {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -11);
                } else {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -10);
                }
            }
        });
        dialog.c();
    }

    /**
     * Back dialog for task 2, opened when task 2's start dialog is closed. StartTask2RetryBinder
     * counts down to action 2 and the main button runs action 2. Its close buttons only cancel the
     * countdown, so closing here leaves the chain.
     */
    public final void showBackTask1Dialog(boolean onlyAd) {
        m.a.a.g_2 dialog = m.a.a.g_2.a(this);
        dialog.b(R.layout.dialog_task_back_1);
        dialog.b(false);
        dialog.a(false);
        dialog.a(0.05f);
        dialog.a(ContextCompat.getColor(this, R.color.color_99000000));
        dialog.b(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
            }
        });
        dialog.b(R.id.tvComplaints, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
            }
        });
        dialog.a(new StartTask2RetryBinder(this, onlyAd));
        dialog.a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                runTaskAction(2, onlyAd);
                dialogTimer.cancel();
            }
        });
        dialog.a(R.id.cl_vip, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                if (countdownText != null) {
                    countdownText.setText("开始第2个任务");
                }
                if (onlyAd && !isPro) {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -11);
                } else {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -10);
                }
            }
        });
        dialog.c();
    }


    /**
     * Start dialog for task 2, opened after action 1 is delivered. Closing it cancels the
     * countdown and opens showBackTask1Dialog with the same onlyAd, which gives a second countdown
     * to action 2.
     */
    public void showStartTask2Dialog(boolean onlyAd) {
        m.a.a.g_2 dialog = m.a.a.g_2.a(this);
        dialog.b(R.layout.dialog_task_start_2);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(this, R.color.color_cc000000));
        dialog.b(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                showBackTask1Dialog(onlyAd);
            }
        });
        dialog.a(new StartTask2Binder(this, onlyAd));
        dialog.a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                runTaskAction(2, onlyAd);
                dialogTimer.cancel();
            }
        });
        dialog.a(R.id.cl_vip, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                if (countdownText != null) {
                    countdownText.setText("开始第2个任务");
                }
                if (onlyAd && !isPro) {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -11);
                } else {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -10);
                }
            }
        });
        dialog.c();
    }

    /**
     * Start dialog for task 3, opened after action 2 is delivered. Closing it opens
     * showBackTask2Dialog, which counts down to action 3.
     */
    public void showStartTask3Dialog(boolean onlyAd) {
        m.a.a.g_2 dialog = m.a.a.g_2.a(this);
        dialog.b(R.layout.dialog_task_start_3);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(this, R.color.color_cc000000));
        dialog.b(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                showBackTask2Dialog(onlyAd);
            }
        });
        dialog.a(new StartTask3Binder(this, onlyAd));
        dialog.a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                runTaskAction(3, onlyAd);
                dialogTimer.cancel();
            }
        });
        dialog.a(R.id.cl_vip, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialogTimer.cancel();
                if (countdownText != null) {
                    countdownText.setText("完成最后1个任务");
                }
                if (onlyAd && !isPro) {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -11);
                } else {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -10);
                }
            }
        });
        dialog.c();
    }

    /**
     * Last dialog, shown after action 3. It starts no countdown, and both its close button and
     * main button call a() on the dialog. It still stores itself in taskDialog, so hideProButton
     * and onDestroy can reach it.
     */
    public final void showStartTask4Dialog(boolean onlyAd) {
        m.a.a.g_2 dialog = m.a.a.g_2.a(this);
        dialog.b(R.layout.dialog_task_start_4);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(this, R.color.color_cc000000));
        dialog.a(new i_2.n() {
            @SuppressLint("SetTextI18n")
            @Override
            public void a(m.a.a.g_2 dialog) {
                taskDialog = dialog;
                TextView tv = dialog.c(R.id.tv_times);
                // Integer.valueOf parses the TaskFreeTimes parameter, defaulting to "10"; a
                // non-numeric value throws NumberFormatException while the dialog is bound.
                tv.setText("获得" + Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) + "次调音次数");
            }
        });
        dialog.a(R.id.iv_data_error_close, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialog.a();
            }
        });
        dialog.a(R.id.btn_get_pro, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                dialog.a();
            }
        });
        dialog.a(R.id.cl_vip, new i_2.o() {
            @Override
            public void a(m.a.a.g_2 dialog, View rootView) {
                if (onlyAd && !isPro) {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -11);
                } else {
                    ProDialogController.getInstance().showProDialog(MainActivity.this, -10);
                }
            }
        });
        dialog.c();
    }


    /**
     * 加载插屏广告
     */
    public final void loadSplashAd() {
        Log.e("213112", "onAdFailedToLoad: " + 0);
        // Loads only when BFYMethod.isShowAd() is true and the isPro preference is false. The
        // object passed to the callback's first a() is kept in interstitialAd and given a content
        // callback whose b() clears the field, and then a(MainActivity.this) is called on it. Load
        // failures are only logged.
        if (BFYMethod.isShowAd() && !PreferenceUtil.getBoolean("isPro", false)) {
            f.f.b.b.a.u.a.a_2 adLoadCallback = new f.f.b.b.a.u.a.a_2() {
                @Override
                public void a(f.f.b.b.a.u.a interstitialAd) {
                    Log.e("213112", "onAdFailedToLoad: " + 2);
                    MainActivity.this.interstitialAd = interstitialAd;
                    f.f.b.b.a.j_2 contentCallback = new f.f.b.b.a.j_2() {

                        @Override
                        public void a(f.f.b.b.a.a adError) {
                        }

                        @Override
                        public void b() {
                            MainActivity.this.interstitialAd = null;
                        }

                        @Override
                        public void d() {
                        }
                    };
                    interstitialAd.a(contentCallback);
                    interstitialAd.a(MainActivity.this);
                }

                @Override
                public void a(f.f.b.b.a.k_2 adError) {
                    Log.e("213112", "onAdFailedToLoad: " + adError.toString());
                }
            };
            f_2 adRequest = new f_2.a().a();
            Log.e("213112", "onAdFailedToLoad: " + 1);
            f.f.b.b.a.u.a.a(this, getResources().getString(R.string.google_splash_id), adRequest, 1, adLoadCallback);
        }
    }
}
