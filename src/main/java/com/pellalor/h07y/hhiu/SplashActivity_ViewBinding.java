/*
 * Assigns SplashActivity's skip text, ad container and logo fields from its layout and clears them
 * on unbind(). It adds no listeners, because the activity sets the skip handler itself in
 * initData.
 */
package com.pellalor.h07y.hhiu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.skipView = Utils.findRequiredViewAsType(source, R.id.skipView, "field 'skipView'", TextView.class);
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
    target.icSplashLogo = Utils.findRequiredViewAsType(source, R.id.img_slash, "field 'icSplashLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is set to null on the first call, so calling unbind() again throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipView = null;
    target.splashContainer = null;
    target.icSplashLogo = null;
  }
}
