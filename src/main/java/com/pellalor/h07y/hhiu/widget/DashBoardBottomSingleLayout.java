/*
 * One note slider in the bottom bar, raised or lowered by animating rlSlider's vertical
 * translation. isUp records which position it is in and guards both moves: setState raises it and
 * collapse lowers it, and each acts only on a change. Every setState call also reports the state
 * and note to callBack, which the parent bar uses to collapse the other sliders. The text colour
 * follows the state while the slider is raised and returns to white when it is lowered.
 */
package com.pellalor.h07y.hhiu.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.MainActivity;
import com.pellalor.h07y.hhiu.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import music.tuner.app.core.instrument.TuningNote;

public class DashBoardBottomSingleLayout extends RelativeLayout {
    /**
     * Set by the parent bar in setTuning. setState skips the report while it is null.
     */
    public AnimateCallBack callBack;
    public Context context;
    @BindView(R.id.img_slider)
    public ImageView imgSlider;
    @BindView(R.id.img_slider_big)
    public ImageView imgSliderBig;
    /**
     * False after init, which starts the slider lowered at collapsedY.
     */
    public boolean isUp;
    /**
     * This is only a placeholder. init replaces it with an offset derived from ScreenUtils.getScreenHeight().
     */
    public int collapsedY = SizeUtils.dp2px(44.0f);
    public TuningNote note;
    @BindView(R.id.rl_slider)
    public RelativeLayout rlSlider;
    @BindView(R.id.tv_slider)
    public TextView tvSlider;

    public interface AnimateCallBack {
        void onSliderChanged(int state, TuningNote note);
    }

    public DashBoardBottomSingleLayout(Context context) {
        this(context, null);
    }

    public DashBoardBottomSingleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashBoardBottomSingleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public final void init(Context context) {
        inflate(context, R.layout.view_dashboard_bottom_single, this);
        // Binding must come before the lines below, which use rlSlider.
        ButterKnife.bind(this);
        this.context = context;
        this.rlSlider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger selects this slider with state 0. The listener returns false so
                // the click still reaches onClick.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    DashBoardBottomSingleLayout.this.setState(0);
                    return false;
                }
                return false;
            }
        });
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.rlSlider.getLayoutParams();
        // Height is 28% of ScreenUtils.getScreenHeight() and the collapsed offset is 7.6%, both with integer division.
        // For 2000 that gives 560 and 152.
        lp.height = (ScreenUtils.getScreenHeight() * 280) / 1000;
        this.rlSlider.setLayoutParams(lp);
        this.collapsedY = (ScreenUtils.getScreenHeight() * 76) / 1000;
        this.rlSlider.animate().translationY(this.collapsedY).setInterpolator(new DecelerateInterpolator(1.0f));
    }

    /**
     * States 0, 1 and 2 pick brown, red and green text, and any other value leaves the colour as
     * it is. The callback runs before the raise, so the parent sees the state even when the slider
     * is already up. When the slider was down, raising sets the text back to brown, so a state of
     * 1 or 2 only shows once the slider is already up. Raising also asks MainActivity to reset the
     * tuner.
     */
    public void setState(int state) {
        switch (state) {
            case 0:
                this.tvSlider.setTextColor(0xFF845200);
                break;
            case 1:
                this.tvSlider.setTextColor(0xFFBA1122);
                break;
            case 2:
                this.tvSlider.setTextColor(0xFF028349);
                break;
        }
        if (this.callBack != null) {
            this.callBack.onSliderChanged(state, this.note);
        }
        if (!this.isUp) {
            this.imgSlider.setVisibility(GONE);
            this.imgSliderBig.setVisibility(VISIBLE);
            this.tvSlider.setTextColor(0xFF845200);
            this.isUp = true;
            Log.e("z1v313vs1", "1");
            this.rlSlider.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator(1.0f));
            if (this.context != null && (this.context instanceof MainActivity)) {
                ((MainActivity) this.context).resetTuner();
                Log.e("zxv13x1v", "18");
            }
        }
    }

    /**
     * Does nothing unless raised. It restores the small icon and white text, then lowers the
     * slider back to collapsedY.
     */
    public void collapse() {
        if (this.isUp) {
            this.imgSlider.setVisibility(VISIBLE);
            this.imgSliderBig.setVisibility(GONE);
            this.tvSlider.setTextColor(Color.WHITE);
            this.isUp = false;
            Log.e("z1v313vs1", "2");
            this.rlSlider.animate().translationY(this.collapsedY).setInterpolator(new DecelerateInterpolator(1.0f));
        }
    }

    public boolean getIsUp() {
        return this.isUp;
    }


    public TuningNote getNote() {
        return this.note;
    }

    @OnClick({R.id.rl_slider})
    public void onClick(View v) {
        v.getId();
    }

    public void setAnimateCallBack(AnimateCallBack callBack) {
        this.callBack = callBack;
    }

    public void setName(String name) {
    }

    /**
     * The text comes from the note's pitch label.
     */
    public void setNote(TuningNote note) {
        this.note = note;
        this.tvSlider.setText(note.getNote().getLabel());
    }

    /**
     * Has no effect while the slider is lowered. Level 0 gives brown, anything up to 10 gives
     * green (negative values too, such as -3), and anything above 10 gives red, such as 11.
     */
    public void setLevelColor(int level) {
        if (this.isUp && this.tvSlider != null) {
            if (level == 0) {
                this.tvSlider.setTextColor(0xFF845200);
            } else if (level <= 10) {
                this.tvSlider.setTextColor(0xFF028349);
            } else {
                this.tvSlider.setTextColor(0xFFBA1122);
            }
        }
    }

    /**
     * Only lowered sliders are reset, and raised ones keep their state colour.
     */
    public void resetColor() {
        if (!this.isUp) {
            this.tvSlider.setTextColor(Color.WHITE);
        }
    }

    /**
     * Lowers the slider only when the isAuto preference is true, and that preference defaults to
     * false.
     */
    public void autoCollapse() {
        if (PreferenceUtil.getBoolean("isAuto", false)) {
            collapse();
        }
    }
}
