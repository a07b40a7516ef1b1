/*
 * Countdown for task 2's start dialog. Each tick writes the truncated seconds left into the
 * activity's countdownText, and onFinish runs action 2 with the binder's ad flag, so a dialog left
 * untouched moves the chain on by itself.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;

public class StartTask2Timer extends CountDownTimer {
    public final StartTask2Binder binder;

    @Override
    public void onFinish() {
        binder.activity.runTaskAction(2, binder.useAd);
    }

    public StartTask2Timer(StartTask2Binder startTask2Binder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.binder = startTask2Binder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        Log.e("19194", "l: " + seconds);
        binder.activity.countdownText.setText("开始第2个任务 (" + seconds + "）");
    }
}
