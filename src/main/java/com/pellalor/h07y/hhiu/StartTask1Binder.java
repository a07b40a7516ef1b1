/*
 * Dialog binder for the first task dialog, receiving it through a(). It stores the dialog and its
 * tv_start label on the activity, fills tv_update_tip with the TaskFreeTimes count, then cancels
 * any running dialog countdown and starts a six-second StartTask1Timer.
 */
package com.pellalor.h07y.hhiu;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.raldator.en.bafenyilib.config.BFYConfig;

import m.a.a.i_2;

public class StartTask1Binder implements i_2.n {

    public final MainActivity activity;
    public final boolean useAd;

    public StartTask1Binder(MainActivity activity, boolean useAd) {
        this.activity = activity;
        this.useAd = useAd;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void a(m.a.a.g_2 dialog) {
        activity.taskDialog = dialog;
        activity.countdownText = dialog.c(R.id.tv_start);
        TextView tv = dialog.c(R.id.tv_update_tip);
        // Integer.valueOf throws NumberFormatException if the TaskFreeTimes parameter is not a
        // number.
        tv.setText("完成3个小任务\n解锁" + Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) + "次调音，想调就调");
        if (null != activity.dialogTimer) {
            activity.dialogTimer.cancel();
            activity.dialogTimer = null;
        }
        activity.dialogTimer = new StartTask1Timer(this, 1000 * 6, 1000);
        activity.dialogTimer.start();
    }
}
