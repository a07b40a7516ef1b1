/*
 * Posted by FullScreenAdCallback.d() onto the UI thread, it hides the loading dialog and cancels
 * the activity's fallback actionTimer.
 */
package com.pellalor.h07y.hhiu;

public class AdFinishRunnable implements Runnable {
    public final FullScreenAdCallback callback;

    public AdFinishRunnable(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.hideLoading();
        callback.activity.actionTimer.cancel();
    }
}
