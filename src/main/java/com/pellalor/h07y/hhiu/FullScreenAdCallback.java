/*
 * Content callback attached to the rewarded ad in runTaskAction, carrying the task action code and
 * ad flag so the action can be delivered later. Its b() resets the retry count, requests the next
 * rewarded ad and, only when the reward listener has set adLoaded, posts TaskActionRunnable. Its
 * d() clears pendingAction, calls a() on taskDialog when taskDialog.b() is true, and posts
 * AdFinishRunnable to the UI thread.
 */
package com.pellalor.h07y.hhiu;

import android.os.Handler;
import android.util.Log;

import f.f.b.b.a.a;
import f.f.b.b.a.j_2;

public class FullScreenAdCallback extends j_2 {
    public final MainActivity activity;
    public final int action;
    public final boolean useAd;

    public FullScreenAdCallback(MainActivity mainActivity, int action, boolean useAd) {
        this.activity = mainActivity;
        this.action = action;
        this.useAd = useAd;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void b() {
        super.b();
        Log.e("2001", "onAdDismissedFullScreenContent: ");
        activity.retryCount = 0;
        activity.loadRewardedAd();
        if (activity.adLoaded) {
            new Handler().postDelayed(new TaskActionRunnable(this), 500);
        }
        // Cleared after the check, so a single reward leads to at most one delivery, and a later
        // ad starts from false.
        activity.adLoaded = false;
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void a(a adError) {
        super.a(adError);
        Log.e("2001", "onAdFailedToShowFullScreenContent: " + adError.toString());
    }

    @Override
    public void d() {
        super.d();
        activity.pendingAction = 0;
        if (activity.taskDialog != null && activity.taskDialog.b()) {
            activity.taskDialog.a();
        }
        activity.runOnUiThread(new AdFinishRunnable(this));
        Log.e("2001", "onAdShowedFullScreenContent: ");
    }
}
