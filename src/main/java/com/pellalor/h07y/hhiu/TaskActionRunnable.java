/*
 * Delivers a task action, posted by FullScreenAdCallback.b() only when adLoaded was set. It
 * repeats the dispatch in runTaskAction's fallback timer, so the two dispatches must be kept in
 * step.
 */
package com.pellalor.h07y.hhiu;

public class TaskActionRunnable implements Runnable {
    public final FullScreenAdCallback callback;

    public TaskActionRunnable(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.action == 0) {
            callback.activity.tunerFragment.applyAdReward(callback.useAd);
            if (callback.useAd) callback.activity.tunerFragment.dismissPromo();
        } else if (callback.action == 1) {
            callback.activity.showStartTask2Dialog(callback.useAd);
        } else if (callback.action == 2) {
            callback.activity.showStartTask3Dialog(callback.useAd);
        } else if (callback.action == 3) {
            if (callback.useAd && !callback.activity.isPro) {
                callback.activity.tunerFragment.resetTuner();
            } else {
                callback.activity.tunerFragment.grantTaskReward(callback.useAd);
            }
            callback.activity.showStartTask4Dialog(callback.useAd);
        } else if (callback.action > 100) {
            int p = callback.action - 100;
            callback.activity.tunerFragment.unlockTuning(p);
        } else if (callback.action <= -1) {
            callback.activity.tunerFragment.onAdRewarded(-(callback.action + 1));
        }
        callback.activity.logTaskEvent(callback.action);
    }
}
