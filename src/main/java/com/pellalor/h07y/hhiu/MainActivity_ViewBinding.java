/*
 * Looks up MainActivity's settings button, pro button and tb container in the given root view,
 * stores them in the target's fields and routes both buttons' clicks to target.onClick through
 * debouncing listeners. The two button views are kept here so unbind can detach their listeners;
 * unbind clears all fields and can run only once.
 */
package com.pellalor.h07y.hhiu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the settings and pro buttons, both sent to MainActivity.onClick, and the fragment
 * container.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View imgSettingView;

  public View imgHomeProView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'img_setting' and method 'onClick'");
    target.img_setting = Utils.castView(view, R.id.img_setting, "field 'img_setting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_pro, "field 'img_home_pro' and method 'onClick'");
    target.img_home_pro = Utils.castView(view, R.id.img_home_pro, "field 'img_home_pro'", ImageView.class);
    imgHomeProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_setting = null;
    target.img_home_pro = null;
    target.tb = null;

    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgHomeProView.setOnClickListener(null);
    imgHomeProView = null;
  }
}
