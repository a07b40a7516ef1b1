/*
 * Countdown for task 3's start dialog, created with 6000 ms in 1000 ms steps. Each tick shows the
 * truncated seconds left in countdownText, and onFinish runs action 3, which resets or grants the
 * reward and then opens task 4.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;

public class StartTask3Timer extends CountDownTimer {
    public final StartTask3Binder binder;

    public StartTask3Timer(StartTask3Binder startTask3Binder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.binder = startTask3Binder;
    }

    @Override
    public void onFinish() {
        binder.activity.runTaskAction(3, binder.useAd);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        Log.e("19194", "l: " + seconds);
        binder.activity.countdownText.setText("完成最后1个任务 (" + seconds + "）");
    }
}
