/*
 * Countdown for task 2's back dialog, created with 6000 ms in 1000 ms steps. Each tick writes the
 * seconds left into countdownText, and when it finishes it runs action 2, the same result as the
 * start dialog's timer.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;

public class StartTask2RetryTimer extends CountDownTimer {
    public final StartTask2RetryBinder binder;

    public StartTask2RetryTimer(StartTask2RetryBinder startTask2RetryBinder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.binder = startTask2RetryBinder;
    }

    @Override
    public void onFinish() {
        binder.activity.runTaskAction(2, binder.useAd);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 1999 ms left shows 1.
        long seconds = millisUntilFinished / 1000;
        Log.e("19194", "l: " + seconds);
        binder.activity.countdownText.setText("开始第2个任务 (" + seconds + "）");
    }
}
