/*
 * Countdown created by StartTask1Binder with 6000 ms in 1000 ms steps. Each tick shows the whole
 * seconds left in the activity's countdownText, and when it finishes it runs task action 1 with
 * the binder's ad flag.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;

public class StartTask1Timer extends CountDownTimer {

    public final StartTask1Binder binder;

    public StartTask1Timer(StartTask1Binder startTask1Binder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.binder = startTask1Binder;
    }

    @Override
    public void onFinish() {
        binder.activity.runTaskAction(1, binder.useAd);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3200 ms left shows 3.
        long seconds = millisUntilFinished / 1000;
        Log.e("19194", "l: " + seconds);
        binder.activity.countdownText.setText("开始第1个任务 (" + seconds + "）");
    }
}
