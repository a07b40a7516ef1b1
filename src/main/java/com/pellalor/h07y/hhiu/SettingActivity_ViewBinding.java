/*
 * Connects SettingActivity's layout to the activity. Five view fields are assigned, and eight
 * clickable views all forward to the single onClick(View), which tells them apart by id. Each
 * clickable view is also kept in its own field so unbind() can detach its listener. unbind()
 * clears the activity's fields first and throws on a second call.
 */
package com.pellalor.h07y.hhiu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a repeated unbind() is detected.
   */
  public SettingActivity target;

  public View llOpenProView;

  public View flMoreAppView;

  public View flFeedbackView;

  public View flScoreView;

  public View flInvitedView;

  public View flUpdateView;

  public View backIconView;

  public View flSoundView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ll_open_pro and flMoreApp are both fields and click targets. Each is looked up once as a
    // plain View, then cast, and castView fails if the layout gives it a different type.
    view = Utils.findRequiredView(source, R.id.ll_open_pro, "field 'll_open_pro' and method 'onClick'");
    target.ll_open_pro = Utils.castView(view, R.id.ll_open_pro, "field 'll_open_pro'", ConstraintLayout.class);
    llOpenProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so the activity's switch on view.getId() can pick the
        // action.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flMoreApp, "field 'flMoreApp' and method 'onClick'");
    target.flMoreApp = Utils.castView(view, R.id.flMoreApp, "field 'flMoreApp'", FrameLayout.class);
    flMoreAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are fields only, with no listener, so no view needs to be kept for them here.
    target.clMoreApp = Utils.findRequiredViewAsType(source, R.id.clMoreApp, "field 'clMoreApp'", ConstraintLayout.class);
    target.bannerMoreApp = Utils.findRequiredViewAsType(source, R.id.bannerMoreApp, "field 'bannerMoreApp'", Banner.class);
    target.tv_sound_name = Utils.findRequiredViewAsType(source, R.id.tv_sound_name, "field 'tv_sound_name'", TextView.class);
    // The remaining rows have no field in the activity, so the view is stored only so unbind() can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.flFeedback, "method 'onClick'");
    flFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flScore, "method 'onClick'");
    flScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flInvited, "method 'onClick'");
    flInvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flUpdate, "method 'onClick'");
    flUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flSound, "method 'onClick'");
    flSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_open_pro = null;
    target.flMoreApp = null;
    target.clMoreApp = null;
    target.bannerMoreApp = null;
    target.tv_sound_name = null;

    // The eight listener removals match the eight setOnClickListener calls in the constructor, so
    // a row added there needs a matching pair here.
    llOpenProView.setOnClickListener(null);
    llOpenProView = null;
    flMoreAppView.setOnClickListener(null);
    flMoreAppView = null;
    flFeedbackView.setOnClickListener(null);
    flFeedbackView = null;
    flScoreView.setOnClickListener(null);
    flScoreView = null;
    flInvitedView.setOnClickListener(null);
    flInvitedView = null;
    flUpdateView.setOnClickListener(null);
    flUpdateView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    flSoundView.setOnClickListener(null);
    flSoundView = null;
  }
}
