/*
 * Runs the launch screen. After a 600 ms delay it either moves straight on or loads a full-screen
 * ad. navigateToNext() then opens the guide or the main screen and finishes. It can be reached
 * from the skip button, the 15 s timer and the ad's show-failure and dismissal callbacks, and the
 * isFinished flag lets only the first call act. onDestroy sets the same flag and cancels the
 * handler and the timer. Back and Home key events are swallowed on this screen.
 */
package com.pellalor.h07y.hhiu;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.en.bafenyilib.BFYMethod;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.app.App;
import com.pellalor.h07y.hhiu.base.BaseActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import f.f.b.b.a.f_2;
import f.f.b.b.a.j_2;
import f.f.b.b.a.k_2;
import f.f.b.b.a.m_2;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.skipView)
    public TextView skipView;
    @BindView(R.id.splash_container)
    public FrameLayout splashContainer;
    /**
     * Set on the first onResume and cleared in onPause. A second onResume therefore means the
     * screen came back after being paused.
     */
    public boolean isResumed = false; // onResume是否被调用过

    public f.f.b.b.a.z.a interstitialAd;

    public boolean isFinished;

    /**
     * Safety limit of 15 000 ms in 300 ms ticks. onTick only logs, and onFinish forces navigation,
     * so a failed ad load still leaves the screen 15 s after loadAd started.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(15000L, 300L) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("countDownTimer", "onTick: " + millisUntilFinished);

        }

        @Override
        public void onFinish() {
            navigateToNext();
        }
    };

    @BindView(R.id.img_slash)
    public ImageView icSplashLogo;
    /**
     * Bound to the main looper, so the delayed start logic runs on the UI thread and can be
     * removed in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void initData(Bundle savedInstanceState) {
        getSwipeBackLayout().setEnableGesture(false);

        // A stored 0, or no value at all, means the defaults have never been written. For example,
        // a fresh install gets 60, 4 and 0 once, and later launches skip this block.
        if (PreferenceUtil.getInt("professionDegree", 0) == 0) {
            PreferenceUtil.put("professionDegree", 60);
            PreferenceUtil.put("beatNum", 4);
            PreferenceUtil.put("notePosition", 0);
        }

        // Skip uses the same guarded navigateToNext, so it has no effect once navigation has
        // already happened.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToNext();
            }
        });

        // On the field's handler, so that onDestroy drops this task when the user skips first.
        handler.postDelayed(() -> {
            // Three outcomes: with ads off or the app ad-free it moves on at once. Otherwise the
            // first launch sets the "a13xv" flag and still moves on, so an ad is loaded only from
            // a later launch.
            if (!BFYMethod.isShowAd() || App.getInstance().isAdFree()) {
                navigateToNext();
            } else if (!PreferenceUtil.getBoolean("a13xv", false)) {
                PreferenceUtil.put("a13xv", true);
                navigateToNext();
            } else {
                loadAd();
            }
        }, 600);
    }

    /**
     * 加载广告
     */
    public final void loadAd() {
        // Started before the load request, so the 15 s limit covers loading as well as showing.
        countDownTimer.start();
        m_2.a(this, initializationStatus ->
        {
        });

        f_2 adRequest = new f_2.a().a();

        f.f.b.b.a.z.a.a(this, getResources().getString(R.string.cyid), adRequest, new f.f.b.b.a.z.b() {
            @Override
            public void a(f.f.b.b.a.z.a ad) {
                interstitialAd = ad;
                Log.i("SplashActivity", "onAdLoaded");

                if (interstitialAd != null) {
                    interstitialAd.a(new j_2() {
                        @Override
                        public void a(f.f.b.b.a.a adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("TAG", "The ad failed to show.");
                            // Navigation waits 1.5 s on a new Handler, which onDestroy does not
                            // clear. The isFinished check inside navigateToNext is what stops a
                            // late run.
                            new Handler().postDelayed(() -> navigateToNext(), 1500);
                            countDownTimer.cancel();
                        }

                        @Override
                        public void d() {
                            // Called when fullscreen content is shown.
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }

                        @Override
                        public void b() {
                            // Called when ad is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // No 200 ms task is queued once navigation or onDestroy has set the
                            // flag. navigateToNext checks the flag again when the task runs.
                            if (!isFinished) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigateToNext();
                                    }
                                }, 200);
                            }

                        }
                    });
                    interstitialAd.a(SplashActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void a(k_2 loadAdError) {
                // Handle the error
                Log.e("SplashActivity", "onAdFailedToLoad: " + loadAdError.toString());
                Log.i("SplashActivity", loadAdError.c());
                // Nothing navigates in this callback; the timer's onFinish leaves the screen once
                // the 15 s since loadAd have passed.
                interstitialAd = null;
            }
        });
    }


    public final void navigateToNext() {
        // Runs once: skip, the ad callbacks and the timer may each call it, and a call after
        // onDestroy does nothing. The flag is set before the guard, so ad callbacks see it even
        // when the start is skipped.
        if (isFinished) {
            return;
        }
        isFinished = true;
        if (ActivityUtils.getTopActivity() instanceof MainActivity) {
            return;
        }
        SPUtils.getInstance().put("IS_VIDEO", 0);
        // If "guideOver" is false or absent, the user goes to GuidePageActivity; once it is true,
        // MainActivity opens directly.
        if (PreferenceUtil.getBoolean("guideOver", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuidePageActivity.class));
        }
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag makes callbacks and tasks that arrive after destruction do nothing.
        // Removing the handler's messages drops a pending start task, and cancelling the timer
        // stops its onFinish.
        isFinished = true;
        handler.removeCallbacksAndMessages(null);
        countDownTimer.cancel();
    }


    /**
     * 屏蔽返回键和Home键
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // KEYCODE_BACK falls through to the KEYCODE_HOME case and returns true, so both are
        // consumed. Other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows a pause jumps. The first resume just sets the flag.
        if (isResumed) {
            jumpToMain();
        }
        isResumed = true;
    }

    /**
     * Always targets MainActivity, skipping the guide check in navigateToNext, and never sets
     * isFinished. It does nothing if MainActivity is already on top.
     */
    public final void jumpToMain() {
        if (isResumed) {
            if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                return;
            }
            Intent mintent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(mintent);
            finish();
        } else {
            isResumed = true;
        }

    }
}
