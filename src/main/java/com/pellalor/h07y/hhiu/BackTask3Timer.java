/*
 * Countdown created by BackTask3Binder with 6000 ms in 1000 ms steps. Each tick writes the whole
 * seconds left into the activity's countdownText, and when it finishes it runs task action 3 with
 * the binder's ad flag.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;

public class BackTask3Timer extends CountDownTimer {

    public final BackTask3Binder binder;

    public BackTask3Timer(BackTask3Binder backTask3Binder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        binder = backTask3Binder;
    }

    @Override
    public void onFinish() {
        binder.activity.runTaskAction(3, binder.useAd);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 5400 ms left shows 5.
        long seconds = millisUntilFinished / 1000;
        Log.e("19194", "l: " + seconds);
        binder.activity.countdownText.setText("完成最后1个任务 (" + seconds + "）");
    }
}
