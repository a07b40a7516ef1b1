/*
 * Connects TunerSelectActivity to its layout. The constructor fills mViewPager, cl_bg and tv_sure,
 * and sends clicks on tv_sure and iv_select_close to the one onViewClicked method; unbind undoes
 * all of this. The two clicked views are also kept in fields here so their listeners can be
 * removed later.
 */
package com.pellalor.h07y.hhiu;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TunerSelectActivity_ViewBinding implements Unbinder {
  public TunerSelectActivity target;

  public View sureView;

  public View closeView;

  public TunerSelectActivity_ViewBinding(final TunerSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_1, "field 'mViewPager'", ViewPager.class);
    target.cl_bg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'cl_bg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    // Both listeners pass the clicked view to the same method, so onViewClicked must tell them
    // apart by view id; the debouncing base class drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TunerSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.cl_bg = null;
    target.tv_sure = null;

    // Removing the listeners releases the activity they capture, which the clicked views would
    // otherwise still reach.
    sureView.setOnClickListener(null);
    sureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
