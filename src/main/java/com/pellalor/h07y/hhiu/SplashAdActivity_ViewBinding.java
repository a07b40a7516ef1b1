/*
 * Binds SplashAdActivity's splash_container view to its container field on construction, throwing
 * if the layout lacks that id, and nulls the field in unbind, which may run only once per binding.
 */
package com.pellalor.h07y.hhiu;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashAdActivity_ViewBinding implements Unbinder {
  public SplashAdActivity target;

  public SplashAdActivity_ViewBinding(SplashAdActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SplashAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
