/*
 * Custom RelativeLayout that turns a PitchDifference into dashboard state: note text, a signed
 * cent readout, hint labels, side bars and an animated dial. setPitchDifference is the entry
 * point. A null difference goes through showPitchLabel and resetDisplay, which swing the dial back
 * to 0; a non-null one runs refreshPitch, which formats the offset, clamps it to ±50 and calls
 * animateTo. animateTo drives the bound DashboardView with an ObjectAnimator, and on each frame
 * updateBars widens the left or right bar, but only while the enabled flag is set by enableBars or
 * by the delayed task in scheduleReset. Several steps cast the constructing Context to
 * MainActivity to reach its tuner fragment, so this view must be created with that activity as its
 * context.
 */
package com.pellalor.h07y.hhiu.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.MainActivity;
import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.tuner.PitchDifference;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;

public class DashBoardRelativeLayout extends RelativeLayout {
    /**
     * Bound fields are filled by ButterKnife.bind in inflateView during construction, and set back
     * to null when the generated binding is unbound.
     */
    @BindView(R.id.ll_arrow)
    public LinearLayout ll_arrow;
    @BindView(R.id.tv_arrow_value)
    public TextView tv_arrow_value;
    @BindView(R.id.tv_a_440)
    public TextView tv_a_440;
    @BindView(R.id.tv_arrow)
    public TextView tv_arrow;
    @BindView(R.id.ivPoint)
    public ImageView ivPoint;
    @BindView(R.id.dashboard_view)
    public DashboardView dashboardView;
    @BindView(R.id.tv_left_offset)
    public TextView tvLeftOffset;
    @BindView(R.id.tv_right_offset)
    public TextView tvRightOffset;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.cl_bg)
    public ConstraintLayout cl_bg;
    @BindView(R.id.cl_top_tips)
    public RelativeLayout cl_top_tips;
    @BindView(R.id.cl_top_mode_tips)
    public RelativeLayout cl_top_mode_tips;
    @BindView(R.id.tv_mode_tips)
    public TextView tv_mode_tips;
    @BindView(R.id.iv_banner_one)
    public ConstraintLayout iv_banner_one;
    @BindView(R.id.cl_right)
    public ConstraintLayout cl_right;
    @BindView(R.id.cl_left)
    public ConstraintLayout cl_left;
    @BindView(R.id.ivPoint_right)
    public ImageView ivPoint_right;
    @BindView(R.id.ivPoint_left)
    public ImageView ivPoint_left;
    @BindView(R.id.iv_right)
    public ConstraintLayout iv_right;
    @BindView(R.id.iv_left)
    public ConstraintLayout iv_left;

    /**
     * Pixel width a side bar reaches at 100 cents; updateBars scales it by value/100.
     */
    public float barWidth;
    /**
     * Pixels per dp once the constructor has run; the initial 4 holds only until then.
     */
    public int scale = 4;
    /**
     * Gates updateBars: while false, every animation frame hides both side bars instead of sizing
     * them.
     */
    public boolean enabled = false;

    public void setName(String name) {

    }

    public void setColor(int color) {

    }

    public DashBoardRelativeLayout(Context context) {
        this(context, null);
    }

    public DashBoardRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashBoardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run first so that every bound view exists before the fields are used.
        inflateView(context);
        // full bar width: screen width minus 14dp
        barWidth = ScreenUtils.getScreenWidth();
        // Example: on a 1080 px wide screen at density 3, scale is 3 and barWidth becomes 1080 -
        // 42 = 1038.
        scale = SizeUtils.dp2px(1f);
        barWidth = barWidth - (14 * scale);
        // Kept for the MainActivity casts in resetDisplay, refreshPitch and animateTo.
        mContext = context;
    }
    public Context mContext;
    /**
     * Inflates the layout into this view as its parent, then binds the annotated fields from the
     * inflated children.
     */
    public final void inflateView(Context context) {
        inflate(context, R.layout.view_dashboard, this);
        ButterKnife.bind(this);
    }

    private void setBg(int offset) {
        if (Math.abs(offset) <= 18) {
            Math.abs(offset);
        }
    }

    /**
     * This and showModeTips toggle the same two top panels so that one is visible and the other
     * invisible.
     */
    public void showTipsView() {
        cl_top_mode_tips.setVisibility(INVISIBLE);
        cl_top_tips.setVisibility(VISIBLE);
    }

    /**
     * Reads the "isAuto" preference, defaulting to false, so an unset preference shows MANUAL.
     */
    public void showModeTips() {
        if (PreferenceUtil.getBoolean("isAuto",false)){
            tv_mode_tips.setText("AUTO");
        }else {
            tv_mode_tips.setText("MANUAL");
        }
        cl_top_mode_tips.setVisibility(VISIBLE);
        cl_top_tips.setVisibility(INVISIBLE);
    }


    public PitchDifference pitchDifference;

    /**
     * The field is assigned before branching because refreshPitch reads it rather than the
     * argument. With null, the placeholder "0" and 0 make showPitchLabel show the idle tip and
     * reset the dial.
     */
    public void setPitchDifference(PitchDifference pitchDifference) {
        this.pitchDifference = pitchDifference;
        if (pitchDifference == null){
            if (PreferenceUtil.getBoolean("isAuto",false)){
                showPitchLabel("0", 0,"111111");
            }else {
                showPitchLabel("0", 0,"111111");
            }
        }else {
            refreshPitch();
        }
    }

    /**
     * A pitch of "0" with diff 0 means idle and shows tv_tips. Otherwise a one-character pos goes
     * between pitch and diff, e.g. "A", "#", 4 gives "A#4", while a longer pos gives "A4". The
     * display is reset in every case.
     */
    public void showPitchLabel(String pitch, int diff,String pos) {
        if (pitch.equals("0") && diff == 0) {
            tv_tips.setVisibility(VISIBLE);
        } else {
            tv_tips.setVisibility(INVISIBLE);
            if (pos.length() == 1) {
                tv_arrow_value.setText(pitch+ pos + diff);
            }else {
                tv_arrow_value.setText(pitch + diff);
            }
        }
        resetDisplay();
    }

    /**
     * Hides both cent readouts and animates the dial to 0. The tip text then depends on the
     * tv_tips visibility left by the caller, so tv_tips must be set before this runs.
     */
    public void resetDisplay() {
        tvLeftOffset.setVisibility(GONE);
        tvRightOffset.setVisibility(GONE);
        animateTo(0);
        if (tv_tips.getVisibility() == View.VISIBLE) {
            tv_a_440.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.VISIBLE);
            // In manual mode the tip uses the first character of the note text, e.g. "A#4" gives
            // "Pluck the A string". That text needs at least one character here, or substring
            // throws.
            if (mContext instanceof MainActivity && ((MainActivity)mContext).tunerFragment.isAutoMode()){
                tv_tip.setText("Pluck a string");
            }else {
                tv_tip.setText("Pluck the " + tv_arrow_value.getText().toString().substring(0,1)+" string");
            }
            tv_a_440.setVisibility(View.VISIBLE);
        }
        ((MainActivity)mContext).tunerFragment.setDashColor(0);
        ll_arrow.setVisibility(GONE);
        // Called with zero duration and zero angles, so the banner and pointer are hidden as part
        // of the reset.
        hideIndicators(0, 0, 0);

    }

    /**
     * Turns bars off at once and back on 800 ms later on a Handler for the calling thread's
     * Looper. A second call does not cancel the first task, so bars can come back sooner than 800
     * ms after the latest call.
     */
    public void scheduleReset() {
        enabled = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DashBoardRelativeLayout.this.enabled = true;
            }
        }, 800);
    }

    public void enableBars() {
        enabled = true;
    }

    /**
     * Builds the note text from the base label, then the note's own label if it is one character,
     * then the octave. For example "A", "#" and 4 give "A#4", and a longer label gives "A4". The
     * text is only updated when the note label is not null.
     */
    public final void refreshPitch() {
        if (pitchDifference == null)
            return;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        DecimalFormat decimalFormat1 = new DecimalFormat("0");
        String notePosition = pitchDifference.note.getNote().getLabel();
        if (pitchDifference.note.getLabel()!=null){
            if (pitchDifference.note.getLabel().length() == 1){
                notePosition = notePosition + pitchDifference.note.getLabel()+pitchDifference.note.getOctave();
            }else {
                notePosition =  notePosition +pitchDifference.note.getOctave();
            }
            tv_arrow_value.setText(notePosition);
        }
        Log.e("adffz", notePosition);
        centOffset = pitchDifference.cents;
        // A base label of "0" with octave 0 is treated as the idle state and shows the tips text.
        if (pitchDifference.note.getNote().getLabel().equals("0") && pitchDifference.note.getOctave()==0){
            tv_tips.setVisibility(VISIBLE);
        }else {
            tv_tips.setVisibility(INVISIBLE);
        }

        // The sign picks which readout is visible and whether the arrow says high or low. Exactly
        // 0 hides both readouts and leaves the arrow text as it was.
        if (centOffset > 0) {
            tvRightOffset.setVisibility(VISIBLE);
            tvLeftOffset.setVisibility(GONE);
            tv_arrow.setText(getContext().getString(R.string.tip_high));
            ((MainActivity)mContext).tunerFragment.setDashColor(2);
        } else if (centOffset < 0) {
            tvRightOffset.setVisibility(GONE);
            tvLeftOffset.setVisibility(VISIBLE);
            tv_arrow.setText(getContext().getString(R.string.tip_low));
            ((MainActivity)mContext).tunerFragment.setDashColor(2);
        } else {
            tvLeftOffset.setVisibility(GONE);
            tvRightOffset.setVisibility(GONE);
        }
        ll_arrow.setVisibility(VISIBLE);
        tv_a_440.setVisibility(GONE);
        tv_tip.setVisibility(GONE);
        // Within ±10 cents the arrow text is overwritten with GREAT and the dash color set to 1,
        // so this step must stay after the sign branch above.
        if (Math.abs(centOffset) > 10) {
            getResources().getColor(R.color.color_ff5300);
        } else {
            getResources().getColor(R.color.color_85f91c);
            tv_arrow.setText("GREAT！");
            ((MainActivity)mContext).tunerFragment.setDashColor(1);
        }
        String string = "";
        // Values of 1000 or more in magnitude show as ±999, values from 100 to 999 show without
        // decimals (123.6 gives "124"), and smaller values show one decimal (12.34 gives "12.3").
        if (Math.abs(centOffset) >= 100){
            if (Math.abs(centOffset) >= 1000){
                if (centOffset < 0) {
                    string = "-999";
                } else {
                    string = "999";
                }
            }else {
                string = decimalFormat1.format(centOffset);
            }
        }else {
            string = decimalFormat.format(centOffset);
        }
        // The left readout keeps the number's own minus sign, e.g. "-12.3￠"; the right one adds
        // "+", e.g. "+12.3￠".
        tvLeftOffset.setText(string + "￠");
        tvRightOffset.setText("+" + string + "￠");
        // the dial only shows -50..50 cents
        if (Math.abs(centOffset) > 50) {
            if (centOffset < 0) {
                centOffset = -50;
            } else {
                centOffset = 50;
            }
        }
        // The readouts above keep the unclamped value, e.g. "+120￠", while the dial animates only
        // to 50.
        animateTo(centOffset);
    }

    /**
     * The current dial animation, cancelled before a new one starts so that two animators never
     * write the dial at once.
     */
    public ObjectAnimator animator;
    /**
     * Latest offset in cents; after refreshPitch it holds the value clamped to -50..50.
     */
    public double centOffset;

    @SuppressLint("ObjectAnimatorBinding")
    public final void animateTo(double value) {
        // Returns without animating once the binding has cleared dashboardView.
        if (dashboardView == null)
            return;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The fraction is truncated toward zero for the animation, e.g. 12.7 becomes 12.
        int realTimeValue = (int) value;
        // Takes 10 ms per unit of distance, so going from 0 to -30 takes 300 ms, and an unchanged
        // value takes 0 ms.
        int time = (int) (Math.abs(realTimeValue - dashboardView.getRealTimeValue()) * 10);
        dashboardView.setEndRealTimeValue(realTimeValue);
        // A value maps to value/100 × 180 degrees, so ±50 is ±90. When both angles match, the
        // frames below skip updateBars.
        float startAngle = (float) (dashboardView.getRealTimeValue() / 100 * 180);
        float endAngle = (float) (value / 100 * 180);
        ((MainActivity) mContext).updateHomeBackground(Math.abs(realTimeValue));
        hideIndicators(time, startAngle, endAngle);
        animator = ObjectAnimator.ofInt(dashboardView, "mRealTimeValue",
                (int) dashboardView.getRealTimeValue(), realTimeValue)
                .setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        // Each animated int is written through setRealTimeValue, which drops values outside
        // -50..50; the clamp in refreshPitch keeps targets inside that range.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                dashboardView.setRealTimeValue(value);
                if (startAngle == endAngle) {
                    return;
                }
                updateBars(value);
            }
        });
        animator.start();
    }

    /**
     * The width is computed in int arithmetic after casting barWidth. For example, barWidth 1038
     * and value 25 give 25950 / 100 = 259 px. A negative value sizes the left bar from its
     * magnitude.
     */
    public final void updateBars(int value) {
        if (!enabled) {
            cl_right.setVisibility(INVISIBLE);
            cl_left.setVisibility(INVISIBLE);
            return;
        }
        Log.e("zv13w1", "zz3");
        if (value > 0) {
            cl_right.setVisibility(VISIBLE);
            cl_left.setVisibility(INVISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_right.getLayoutParams();
            layoutParams.width = (int) barWidth * value / 100;
            iv_right.setLayoutParams(layoutParams);
        } else if (value < 0) {
            cl_right.setVisibility(INVISIBLE);
            cl_left.setVisibility(VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_left.getLayoutParams();
            layoutParams.width = (int) barWidth * -value / 100;
            iv_left.setLayoutParams(layoutParams);
        } else {
            cl_right.setVisibility(INVISIBLE);
            cl_left.setVisibility(INVISIBLE);
        }

    }


    /**
     * Hides the banner and the center pointer image.
     */
    public final void hideIndicators(long duration, float startAngle, float endAngle){
        iv_banner_one.setVisibility(View.INVISIBLE);
        ivPoint.setVisibility(View.INVISIBLE);
    }
}
