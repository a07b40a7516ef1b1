/*
 * Provides shared behaviour for screens built on BFYBaseActivity. The base class's layout and view
 * hooks are routed to the subclass's getLayoutResId and initData, after the status bar is shown in
 * white. It also offers a global double-tap guard and a load call with limited retries that keeps
 * its result in rewardedAd. A broadcast receiver forwards actions to onActionReceived and is
 * unregistered in onDestroy, and addScaleTouch gives views a press-scale effect.
 */
package com.pellalor.h07y.hhiu.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.en.bafenyilib.base.BFYBaseActivity;
import com.pellalor.h07y.hhiu.R;

import f.f.b.b.a.e0.b;
import f.f.b.b.a.e0.c_2;
import f.f.b.b.a.f_2;
import f.f.b.b.a.k_2;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Properties;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * This is static, so the 500 ms window is shared by every activity rather than kept per
     * screen.
     */
    public static long lastClickTime;//是否快速点击

    /**
     * Rejected calls do not move the stamp. Example: a call accepted at t is followed by calls at
     * t+300 and t+450, which both return true; a call at t+600 returns false and becomes the new
     * stamp.
     */
    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long intervalClick = Math.abs(currentTime - lastClickTime);
        if (intervalClick < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public int retryCount;

    public b rewardedAd;


    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ImmersionBar.showStatusBar(getWindow());
        setBarForWhite();

        initData(savedInstanceState);
    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract int getLayoutResId();

    @Override
    public void initAnylayerShow() {

    }


    @Override
    public void onPrepareCreate() {

    }

    /**
     * On failure it reloads while retryCount is below 2 and then increments it, and the count is
     * not reset in this class. Failures at counts 0 and 1 retry and the third stops, so an
     * activity makes at most three attempts.
     */
    public void loadRewardedAd() {//加载激励广告
        b.a(this,
                getString(R.string.rewardid),
                new f_2.a().a(),
                new c_2() {
                    @Override
                    public void a( k_2 loadAdError) {
                        super.a(loadAdError);
                        Log.e("2313123", "onAdFailedToLoad: " + loadAdError.toString());
                        if (retryCount < 2) {
                            loadRewardedAd();
                        }
                        retryCount++;
                    }

                    @Override
                    public void a( b rewardedAd) {
                        super.a(rewardedAd);
                        // The loaded object replaces any earlier one held by this activity.
                        BaseActivity.this.rewardedAd = rewardedAd;
                        Log.e("2001", "onRewardedAdLoaded");
                    }
                }
        );
    }


    @Override
    public int getBaseLayout() {
        return getLayoutResId();
    }

    public void reportName(String path) {
        Properties properties = new Properties();
        properties.setProperty("name", path);
    }

    public ActionReceiver receiver;

    /**
     * A null array registers nothing. Otherwise one receiver instance is reused across calls, and
     * each call registers it with a new filter.
     */
    public final void registerActionReceiver(String[] actions) {
        if (actions == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String a : actions) {
            filter.addAction(a);
        }
        if (receiver == null) {
            receiver = new ActionReceiver();
        }
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    public void onActionReceived(Context context, Intent intent) {

    }

    public class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are dropped before they reach subclasses.
            if (intent == null || intent.getAction() == null) {
                return;
            }
            onActionReceived(context, intent);
        }
    }

    /**
     * Scales the view to 90% over 50 ms on press and back to full size on release or cancel.
     * Returning false leaves the event unconsumed, so the view's own click handling still runs.
     */
    public void addScaleTouch(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }

                return false;
            }
        });
    }
}
