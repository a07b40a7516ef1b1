/*
 * Fills SelectTunerFragment's card, image, six dot views and recycler from the inflated view, and
 * nulls them again in unbind. Every lookup is required, so a layout missing any of these ids makes
 * the constructor throw with the field's name in the message. Only fields are bound here; no
 * listeners are attached, so unbind has nothing else to detach.
 */
package com.pellalor.h07y.hhiu.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellalor.h07y.hhiu.R;

public class SelectTunerFragment_ViewBinding implements Unbinder {
  public SelectTunerFragment target;

  public SelectTunerFragment_ViewBinding(SelectTunerFragment target, View source) {
    this.target = target;

    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    target.iv_select_name = Utils.findRequiredViewAsType(source, R.id.iv_select_name, "field 'iv_select_name'", ImageView.class);
    target.iv_point_one = Utils.findRequiredViewAsType(source, R.id.iv_point_one, "field 'iv_point_one'", ImageView.class);
    target.iv_point_two = Utils.findRequiredViewAsType(source, R.id.iv_point_two, "field 'iv_point_two'", ImageView.class);
    target.iv_point_three = Utils.findRequiredViewAsType(source, R.id.iv_point_three, "field 'iv_point_three'", ImageView.class);
    target.iv_point_four = Utils.findRequiredViewAsType(source, R.id.iv_point_four, "field 'iv_point_four'", ImageView.class);
    target.iv_point_five = Utils.findRequiredViewAsType(source, R.id.iv_point_five, "field 'iv_point_five'", ImageView.class);
    target.iv_point_six = Utils.findRequiredViewAsType(source, R.id.iv_point_six, "field 'iv_point_six'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so each binding can be released only once.
    SelectTunerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, fragment code that touches the views after unbind gets a
    // NullPointerException instead of reaching detached views.
    target.cl_bg = null;
    target.iv_select_name = null;
    target.iv_point_one = null;
    target.iv_point_two = null;
    target.iv_point_three = null;
    target.iv_point_four = null;
    target.iv_point_five = null;
    target.iv_point_six = null;
    target.mRecycleView = null;
  }
}
