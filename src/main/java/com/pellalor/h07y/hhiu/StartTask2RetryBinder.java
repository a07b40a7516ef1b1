/*
 * Dialog binder for the back dialog of task 2. Like the start binder, it stores the dialog and its
 * tv_start label on the activity, cancels any running dialog countdown, and starts a six-second
 * StartTask2RetryTimer that leads to action 2.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.widget.TextView;

import m.a.a.i_2;

public class StartTask2RetryBinder implements i_2.n {
    public final MainActivity activity;
    public final boolean useAd;

    public StartTask2RetryBinder(MainActivity activity, boolean useAd) {
        this.activity = activity;
        this.useAd = useAd;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void a(m.a.a.g_2 dialog) {
        activity.taskDialog = dialog;
        activity.countdownText = dialog.c(R.id.tv_start);
        if (null != activity.dialogTimer) {
            activity.dialogTimer.cancel();
            activity.dialogTimer = null;
        }
        activity.dialogTimer = new StartTask2RetryTimer(this, 1000 * 6, 1000);
        activity.dialogTimer.start();
    }
}
