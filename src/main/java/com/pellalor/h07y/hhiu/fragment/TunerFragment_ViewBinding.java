/*
 * Connects TunerFragment to its layout. It fills nine view fields, including the custom
 * DashBoardRelativeLayout and DashBoardBottomLayout, and routes clicks on the title, mode and vip
 * text views to the fragment's single onClick. The three clickable views are also kept here, so
 * unbind can remove their listeners after nulling the fragment's fields.
 */
package com.pellalor.h07y.hhiu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.widget.DashBoardBottomLayout;
import com.pellalor.h07y.hhiu.widget.DashBoardRelativeLayout;

public class TunerFragment_ViewBinding implements Unbinder {
  public TunerFragment target;

  /**
   * titleView, modeView and vipView keep the clicked views in this binding, independent of the
   * fragment fields that unbind nulls first.
   */
  public View titleView;

  public View modeView;

  public View vipView;

  public TunerFragment_ViewBinding(TunerFragment target, View source) {
    this.target = target;

    View view;
    target.rlDashBoard = Utils.findRequiredViewAsType(source, R.id.rl_dash_board, "field 'rlDashBoard'", DashBoardRelativeLayout.class);
    target.dashSwitch = Utils.findRequiredViewAsType(source, R.id.switch_dash, "field 'dashSwitch'", Switch.class);
    // findRequiredView followed by castView throws if the id is missing or the view is not a
    // TextView; the message names both the field and the onClick binding.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    // All three listeners pass the clicked view to onClick, so onClick must branch on its id; the
    // debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.blDashBoard = Utils.findRequiredViewAsType(source, R.id.bl_dash_board, "field 'blDashBoard'", DashBoardBottomLayout.class);
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", FrameLayout.class);
    target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'tv_change_mode' and method 'onClick'");
    target.tv_change_mode = Utils.castView(view, R.id.tv_change_mode, "field 'tv_change_mode'", TextView.class);
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'onClick'");
    target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TunerFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDashBoard = null;
    target.dashSwitch = null;
    target.tvTitle = null;
    target.blDashBoard = null;
    target.tb = null;
    target.cl_top = null;
    target.tv_change_mode = null;
    target.cl_bottom = null;
    target.tv_vip = null;

    // Removing the listeners releases the fragment they capture, which the views would otherwise
    // still reach.
    titleView.setOnClickListener(null);
    titleView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
