/*
 * Initialises the application singleton and its libraries, then tracks app-wide foreground and
 * background state through activity start and stop events. Each stop decrements a shared counter,
 * and reaching zero marks the app as backgrounded and stamps the time. On the next first start,
 * any of these can cancel: a 700 ms cooldown, a one-shot banAd flag, the splash screen, or the pro
 * setting. Otherwise SplashAdActivity opens over a BFYBaseActivity after 100 ms.
 */
package com.pellalor.h07y.hhiu.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.raldator.en.bafenyilib.BFYMethod;
import com.raldator.en.bafenyilib.base.BFYBaseActivity;
import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.pellalor.h07y.hhiu.SplashActivity;
import com.pellalor.h07y.hhiu.SplashAdActivity;

import com.blankj.utilcode.util.AppUtils;
import f.f.b.b.a.m_2;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("vzww1","zx2");

        // This is assigned before BFYConfig.init because that call is handed instance; assigned
        // later, it would pass null.
        instance = this;

        // AppUtils reads the application registered here, so this call must come before the
        // AppUtils calls below.
        Utils.init(this);

        BFYConfig.init(AppUtils.getAppName(), AppUtils.getAppPackageName(), "YOUR_BFY_APP_ID",
                "YOUR_BFY_APP_SECRET", AppUtils.getAppVersionName(), String.valueOf(AppUtils.getAppVersionCode()), "google", instance);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        m_2.a(this, initializationStatus -> {
        });

        registerLifecycleCallbacks();
    }

    static synchronized public App getInstance() {
        return instance;
    }

    /**
     * Returns true when BFYMethod.isShowAd() is false; otherwise the stored isPro flag decides,
     * and it defaults to false.
     */
    public boolean isAdFree() {
        if (!BFYMethod.isShowAd()) {
            return true;
        }
        return PreferenceUtil.getBoolean("isPro", false);
    }

    /**
     * Counts activities that have started but not yet stopped. inBackground starts false, so the
     * very first launch never enters the return-to-foreground branch.
     */
    public int activityCount = 0;
    public boolean inBackground = false;
    public long lastCheckTime;


    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                if (activityCount == 1 && inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;


                    // Example: the app goes to the background at t and returns at t+500; since 500
                    // < 700, nothing is shown. A return at t+900 moves the stamp to t+900 and the
                    // checks continue.
                    if (checkCooldown(700)) {
                        return;
                    }

                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        // The flag is reset as soon as it is read, so it suppresses only one
                        // return to the foreground.
                        PreferenceUtil.put("banAd", false);
                        return;
                    }

                    if (activity instanceof SplashActivity) {
                        return;
                    }

                    // 实现安打広告重新进入前台再次展示
                    if (BFYMethod.isShowAd() && !PreferenceUtil.getBoolean("isPro", false)) {
                        boolean isAdActivity = activity instanceof BFYBaseActivity;
                        if (isAdActivity) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity may have closed during the 100 ms delay; in
                                    // that case nothing is started from it.
                                    if (!activity.isFinishing()) {
                                        activity.startActivity(new Intent(activity, SplashAdActivity.class));
                                    }
                                }
                            }, 100);
                        }
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                if (activityCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    inBackground = true;
                    lastCheckTime = System.currentTimeMillis();
                    PreferenceUtil.put("banService", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Returns true while fewer than the given milliseconds have passed since lastCheckTime,
     * leaving the stamp unchanged. Otherwise it moves the stamp to now and returns false, so each
     * passed check restarts the window.
     */
    public final boolean checkCooldown(int milliseconds) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCheckTime < milliseconds) {
            return true;
        } else {
            lastCheckTime = currentTime;
            return false;
        }
    }
}
