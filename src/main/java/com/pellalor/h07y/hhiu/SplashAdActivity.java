/*
 * Shows a full-screen ad on its own screen and closes when the ad is dismissed or fails to show,
 * or when the 15 s timer runs out. Unlike SplashActivity it opens no next screen, since every path
 * ends in finish(). It also has no guard flag, so finish() can be reached from more than one path.
 */
package com.pellalor.h07y.hhiu;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pellalor.h07y.hhiu.base.BaseActivity;

import f.f.b.b.a.f_2;
import f.f.b.b.a.j_2;
import f.f.b.b.a.k_2;
import f.f.b.b.a.m_2;

public class SplashAdActivity extends BaseActivity {

    /**
     * Holds the ad from the load callback until the callback that logs "The ad was shown." clears
     * it.
     */
    public f.f.b.b.a.z.a interstitialAd;

    @BindView(R.id.splash_container)
    public ViewGroup container;

    /**
     * 15 000 ms limit in 300 ms ticks. onTick only logs, and onFinish closes the screen, which is
     * the only exit when loading fails.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(15000L, 300L) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("countDownTimer", "onTick: " + millisUntilFinished);

        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loading starts straight away, with none of the delay or ad-setting checks that
        // SplashActivity applies first.
        loadAd();
    }

    /**
     * 加载广告
     */
    public final void loadAd() {
        countDownTimer.start();
        m_2.a(this, initializationStatus ->
        {
        });

        f_2 adRequest = new f_2.a().a();

        f.f.b.b.a.z.a.a(this, getString(R.string.cyid), adRequest, new f.f.b.b.a.z.b() {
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
                            finish();
                            // The timer is cancelled on this path, so its onFinish does not run
                            // after the screen has closed.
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
                            finish();
                        }
                    });
                    interstitialAd.a(SplashAdActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void a(k_2 loadAdError) {
                // Handle the error
                Log.i("SplashActivity", loadAdError.c());
                // Nothing closes the screen in this callback; the timer's onFinish does, once the
                // 15 s since loadAd have passed.
                interstitialAd = null;
            }
        });
    }


    @Override
    public int getLayoutResId() {
        // Reuses the splash layout, which supplies the splash_container view that the container
        // field is bound to.
        return R.layout.activity_splash;
    }

}
