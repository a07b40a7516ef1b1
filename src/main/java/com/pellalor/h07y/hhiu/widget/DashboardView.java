/*
 * Holds the dial's numeric state and measures the dial as a half-circle sized from the screen
 * width. DashBoardRelativeLayout animates realTimeValue, which setRealTimeValue keeps within
 * minValue..maxValue, and records the target through setEndRealTimeValue. initPaints runs from the
 * constructor and builds the paints, the dp-derived sizes and the tick labels. onMeasure then
 * fixes padding, radius and the label and arc rectangles from the measured width.
 */
package com.pellalor.h07y.hhiu.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class DashboardView extends View {
    public Paint textPaint,
            squarePaint,
            roundPaint,
            accentPaint,
            glowPaint,
            dimPaint;
    /**
     * Field initializers run before the constructor body, so this value is already set when
     * initPaints builds the glow paint's blur filter.
     */
    public float blurRadius = 30f;
    public RectF arcBounds,
            labelBounds;
    public Rect textBounds;
    public int strokeWidth,
            margin,
            radius,
            arcRadius,
            outerRadius,
            labelOffset,
            padding;
    /**
     * Range of dial values; setRealTimeValue rejects anything outside it, and the tick labels are
     * derived from it.
     */
    public int minValue = -50;
    public int maxValue = 50;
    public int tickCount = 10;
    public String[] labels;
    /**
     * Starts at minValue (-50). The end value starts at -100, outside the range, until
     * setEndRealTimeValue is called.
     */
    public double realTimeValue = minValue;
    public double endRealTimeValue = -100;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // At density 3: strokeWidth is 9, labelOffset is 24 + 9 + 20 = 53, and outerRadius is 53 +
        // 6 = 59.
        strokeWidth = SizeUtils.dp2px(3);

        textBounds = new Rect();
        labelOffset = SizeUtils.dp2px(8) + strokeWidth + 20;
        outerRadius = labelOffset + SizeUtils.dp2px(2);


        roundPaint = new Paint();
        roundPaint.setStyle(Paint.Style.FILL);
        roundPaint.setStrokeWidth(strokeWidth);
        roundPaint.setAntiAlias(true);
        roundPaint.setStrokeCap(Paint.Cap.ROUND);

        squarePaint = new Paint();
        squarePaint.setStyle(Paint.Style.FILL);
        squarePaint.setStrokeWidth(strokeWidth);
        squarePaint.setAntiAlias(true);
        squarePaint.setStrokeCap(Paint.Cap.SQUARE);

        accentPaint = new Paint();
        accentPaint.setColor(0xffc0deff);
        accentPaint.setAntiAlias(true);

        glowPaint = new Paint();
        glowPaint.setColor(0x50C0DEFF);
        glowPaint.setAntiAlias(true);
        glowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

        dimPaint = new Paint();
        dimPaint.setColor(0x5000cc57);
        dimPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0x33000000);
        textPaint.setAntiAlias(true);

        arcBounds = new RectF();
        Path path = new Path();
        Path path1 = new Path();
        labelBounds = new RectF();

        labels = new String[tickCount + 1];

        // With the defaults the step is (50 - (-50)) / 10 = 10 in integer division, giving the 11
        // labels -50, -40, through 50.
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(minValue + (maxValue - minValue) / tickCount * i);
        }
    }

    public double getRealTimeValue() {
        return realTimeValue;
    }

    public void setRealTimeValue(double value) {
        // Ignores a value equal to the current one and any value outside the range, e.g. 60 keeps
        // the previous value.
        if (realTimeValue != value && !(value < minValue) && !(value > maxValue)) {
            this.realTimeValue = value;
        }
    }

    public void setEndRealTimeValue(double value) {
        endRealTimeValue = value;
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The largest of the four paddings is applied to every side so that the dial stays
        // symmetric.
        padding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        setPadding(padding, padding, padding, padding);

        // The dial spans the screen's width unless its parent gives less.
        int width = resolveSize(ScreenUtils.getScreenWidth(), widthMeasureSpec);

        // Example at 1080 px width and density 3: radius is 540, margin is 15, and the measured
        // height is 555 plus twice the padding.
        radius = width / 2;
        margin = SizeUtils.dp2px(5);
        // half-circle dial: height is half the width plus the margin
        setMeasuredDimension(width, margin + radius + getPaddingTop() + getPaddingBottom());

        textPaint.setTextSize(SizeUtils.dp2px(13));
        textPaint.getTextBounds("0", 0, 1, textBounds);

        // The bottom edge is computed from the measured width rather than the height, so the
        // rectangle is square like the full circle.
        labelBounds.set(
                getPaddingLeft() + outerRadius + textBounds.height(),
                getPaddingTop() + outerRadius + textBounds.height(),
                getMeasuredWidth() - getPaddingRight() - outerRadius - textBounds.height(),
                getMeasuredWidth() - getPaddingBottom() - outerRadius - textBounds.height()
        );

        // The arc radius leaves room for the outer ring and one text height of label space.
        arcRadius = radius - (outerRadius + textBounds.height());

        double xStart = Math.sqrt(
                Math.pow(3 * (arcRadius / 4), 2) + Math.pow(margin / 2, 2)
        );

        double xEnd = Math.sqrt(
                Math.pow(3 * (arcRadius / 4), 2) + Math.pow(margin, 2)
        );
        // The inset adds stroke, outer radius, text height, margin and 1 dp, and it again uses the
        // width for the bottom edge to keep the arc rectangle square.
        int i = strokeWidth + outerRadius + textBounds.height() + margin + SizeUtils.dp2px(1);
        arcBounds.set(
                getPaddingLeft() + i,
                getPaddingTop() + i,
                getMeasuredWidth() - getPaddingRight() - i,
                getMeasuredWidth() - getPaddingBottom() - i
        );
    }
}
