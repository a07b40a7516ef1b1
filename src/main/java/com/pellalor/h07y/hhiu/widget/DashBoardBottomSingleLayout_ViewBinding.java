/*
 * Wires the views of a DashBoardBottomSingleLayout: rlSlider, the two slider images and the text.
 * rl_slider is looked up once, cast to RelativeLayout and given a debouncing click listener that
 * forwards to target.onClick. The same view is kept in sliderView so unbind can remove the
 * listener. unbind also nulls the fields and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.pellalor.h07y.hhiu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellalor.h07y.hhiu.R;

public class DashBoardBottomSingleLayout_ViewBinding implements Unbinder {
    public DashBoardBottomSingleLayout target;
    public View sliderView;

    public DashBoardBottomSingleLayout_ViewBinding(final DashBoardBottomSingleLayout target, View source) {
        this.target = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_slider, "field 'rlSlider' and method 'onClick'");
        target.rlSlider = Utils.castView(findRequiredView, R.id.rl_slider, "field 'rlSlider'", RelativeLayout.class);
        // Kept only so that unbind can detach the click listener later.
        this.sliderView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgSlider = Utils.findRequiredViewAsType(source, R.id.img_slider, "field 'imgSlider'", ImageView.class);
        target.imgSliderBig = Utils.findRequiredViewAsType(source, R.id.img_slider_big, "field 'imgSliderBig'", ImageView.class);
        target.tvSlider = Utils.findRequiredViewAsType(source, R.id.tv_slider, "field 'tvSlider'", TextView.class);
    }

    @Override
    public void unbind() {
        DashBoardBottomSingleLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlSlider = null;
        target.imgSlider = null;
        target.imgSliderBig = null;
        target.tvSlider = null;
        // Detaching the listener drops its reference to target, which the anonymous listener
        // captured.
        this.sliderView.setOnClickListener(null);
        this.sliderView = null;
    }
}
