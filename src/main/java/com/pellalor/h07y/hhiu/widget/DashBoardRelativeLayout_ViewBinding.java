/*
 * Binds DashBoardRelativeLayout's child views by ID and clears them again, following ButterKnife's
 * Unbinder contract. The constructor looks up each field's view inside the source view and casts
 * it to the declared type. ButterKnife's findRequiredViewAsType throws when an ID is missing or
 * has the wrong type. unbind nulls the same fields and drops the target, and a second unbind
 * throws IllegalStateException.
 */
package com.pellalor.h07y.hhiu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.h07y.hhiu.R;

public class DashBoardRelativeLayout_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that is the state the second-call check relies on.
     */
    public DashBoardRelativeLayout target;

    public DashBoardRelativeLayout_ViewBinding(DashBoardRelativeLayout target, View source) {
        this.target = target;

        // The layout under source must contain each of these 21 IDs with a matching view type. The
        // quoted string names the field in the exception message when a lookup fails.
        target.ll_arrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'll_arrow'", LinearLayout.class);
        target.tv_arrow_value = Utils.findRequiredViewAsType(source, R.id.tv_arrow_value, "field 'tv_arrow_value'", TextView.class);
        target.tv_a_440 = Utils.findRequiredViewAsType(source, R.id.tv_a_440, "field 'tv_a_440'", TextView.class);
        target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tv_arrow'", TextView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.ivPoint, "field 'ivPoint'", ImageView.class);
        // The ID and the field name differ here; the message string names the field dashboardView.
        target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", DashboardView.class);
        target.tvLeftOffset = Utils.findRequiredViewAsType(source, R.id.tv_left_offset, "field 'tvLeftOffset'", TextView.class);
        target.tvRightOffset = Utils.findRequiredViewAsType(source, R.id.tv_right_offset, "field 'tvRightOffset'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
        target.cl_top_tips = Utils.findRequiredViewAsType(source, R.id.cl_top_tips, "field 'cl_top_tips'", RelativeLayout.class);
        target.cl_top_mode_tips = Utils.findRequiredViewAsType(source, R.id.cl_top_mode_tips, "field 'cl_top_mode_tips'", RelativeLayout.class);
        target.tv_mode_tips = Utils.findRequiredViewAsType(source, R.id.tv_mode_tips, "field 'tv_mode_tips'", TextView.class);
        target.iv_banner_one = Utils.findRequiredViewAsType(source, R.id.iv_banner_one, "field 'iv_banner_one'", ConstraintLayout.class);
        target.cl_right = Utils.findRequiredViewAsType(source, R.id.cl_right, "field 'cl_right'", ConstraintLayout.class);
        target.cl_left = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'cl_left'", ConstraintLayout.class);
        target.ivPoint_right = Utils.findRequiredViewAsType(source, R.id.ivPoint_right, "field 'ivPoint_right'", ImageView.class);
        target.ivPoint_left = Utils.findRequiredViewAsType(source, R.id.ivPoint_left, "field 'ivPoint_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ConstraintLayout.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copied locally so that this.target can be cleared before the fields are nulled through
        // the copy.
        DashBoardRelativeLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, DashBoardRelativeLayout methods that touch views fail on null, except
        // animateTo, which checks dashboardView first.
        target.ll_arrow = null;
        target.tv_arrow_value = null;
        target.tv_a_440 = null;
        target.tv_arrow = null;
        target.ivPoint = null;
        target.dashboardView = null;
        target.tvLeftOffset = null;
        target.tvRightOffset = null;
        target.tv_tips = null;
        target.tv_tip = null;
        target.cl_bg = null;
        target.cl_top_tips = null;
        target.cl_top_mode_tips = null;
        target.tv_mode_tips = null;
        target.iv_banner_one = null;
        target.cl_right = null;
        target.cl_left = null;
        target.ivPoint_right = null;
        target.ivPoint_left = null;
        target.iv_right = null;
        target.iv_left = null;
    }
}
