/*
 * Connects the six slider fields of a DashBoardBottomLayout to their views in the inflated layout
 * and clears them again. The constructor looks up each id and requires it to exist with the slider
 * type. unbind sets the fields to null and throws IllegalStateException if it is called a second
 * time, because target is cleared on the first call.
 */
package com.pellalor.h07y.hhiu.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.h07y.hhiu.R;

public class DashBoardBottomLayout_ViewBinding implements Unbinder {
    public DashBoardBottomLayout target;

    public DashBoardBottomLayout_ViewBinding(DashBoardBottomLayout target, View source) {
        this.target = target;
        target.db_1 = Utils.findRequiredViewAsType(source, R.id.db_1, "field 'db_1'", DashBoardBottomSingleLayout.class);
        target.db_2 = Utils.findRequiredViewAsType(source, R.id.db_2, "field 'db_2'", DashBoardBottomSingleLayout.class);
        target.db_3 = Utils.findRequiredViewAsType(source, R.id.db_3, "field 'db_3'", DashBoardBottomSingleLayout.class);
        target.db_4 = Utils.findRequiredViewAsType(source, R.id.db_4, "field 'db_4'", DashBoardBottomSingleLayout.class);
        target.db_5 = Utils.findRequiredViewAsType(source, R.id.db_5, "field 'db_5'", DashBoardBottomSingleLayout.class);
        target.db_6 = Utils.findRequiredViewAsType(source, R.id.db_6, "field 'db_6'", DashBoardBottomSingleLayout.class);
    }

    @Override
    public void unbind() {
        DashBoardBottomLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail.
        this.target = null;
        target.db_1 = null;
        target.db_2 = null;
        target.db_3 = null;
        target.db_4 = null;
        target.db_5 = null;
        target.db_6 = null;
    }
}
