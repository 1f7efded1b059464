/*
 * Draws a horizontal bar split into 2, 3 or 4 equal coloured segments and fills it from the left
 * up to the pixel position held in progress. onSizeChanged has to run first: it builds mRectF and
 * sets every stroke width to the view height, and both onDraw and the setVal overloads read
 * mRectF. A setVal overload maps a value through its thresholds onto the segments, records the
 * segment in position and calls invalidate; onDraw then colours the whole bar by the segment the
 * fill ends in. The startAnimator methods grow progress frame by frame instead.
 */
package com.tortelin.consultant.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PercentProgressView2 extends View {

    public Paint mPaintBg;
    public Paint mPaintProgress;
    public Paint mPaintDividerLine;
    public RectF mRectF;
    /**
     * Right end of the fill in pixels from the view's left edge; 0 draws no fill.
     */
    public float progress = 0;
    /**
     * Pixels added on each frame by the no-argument startAnimator.
     */
    public float value = 0;
    public float totalValue = 1;
    /**
     * Segment count; each setVal overload overwrites it, which moves both the ticks and the colour
     * thresholds in onDraw.
     */
    public int rangeBarNum = 4;

    /**
     * Zero-based segment of the last setVal value, read by getPosition and getPaintColor.
     */
    public int position = 0;

    public int bgColor = 0x7F7DC2F4;

    public int dividerColor = 0xFF7DC2F4;

    public int color1 = 0xFF5BB4FF;

    public int color1Alpha = 0x7F5BB4FF;

    public int currentColor;

    public int color2 = 0xFF25B8A0;

    public int color2Alpha = 0x7F25B8A0;

    public int color3 = 0xFFFFB75B;

    public int color3Alpha = 0x7FFFB75B;

    public int color4 = 0xFFFF5555;

    public int color4Alpha = 0x7FFF5555;

    public int color5 = 0xFF8D86FF;

    public int color5Alpha = 0x7F8D86FF;


    public int animateDuration = 1500;

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Set up the paints
        initPaint();
    }

    private void initAttributes(TypedArray a) {
    }

    private void initPaint() {
        // Paint
        mPaintProgress = new Paint();
        mPaintProgress.setColor(color2);
        mPaintProgress.setAntiAlias(true);
        mPaintProgress.setDither(true);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);

        mPaintBg = new Paint();
        mPaintBg.setColor(bgColor);
        mPaintBg.setAntiAlias(true);
        mPaintBg.setDither(true);
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);

        mPaintDividerLine = new Paint();
        mPaintDividerLine.setColor(dividerColor);
        mPaintDividerLine.setAntiAlias(true);
        mPaintDividerLine.setDither(true);
        mPaintDividerLine.setStrokeCap(Paint.Cap.BUTT);

    }

    public PercentProgressView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentProgressView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置百分比
        if (progress != 0) {
            // Upper bounds are inclusive: with a width of 300 and 3 segments each is 100 wide, so
            // progress 100 stays on color1 and 150 takes color2. Past the third boundary color4 is
            // used, which setVal with 3 segments never produces because it caps progress at the
            // width.
            if (progress <= mRectF.width() / rangeBarNum) {
                currentColor = color1;
                mPaintProgress.setColor(color1);
                mPaintBg.setColor(color1Alpha);
                mPaintDividerLine.setColor(color1);
            } else if (progress <= (mRectF.width() / rangeBarNum) * 2) {
                currentColor = color2;
                mPaintProgress.setColor(color2);
                mPaintBg.setColor(color2Alpha);
                mPaintDividerLine.setColor(color2);
            } else if (progress <= (mRectF.width() / rangeBarNum) * 3) {
                currentColor = color3;
                mPaintProgress.setColor(color3);
                mPaintBg.setColor(color3Alpha);
                mPaintDividerLine.setColor(color3);
            } else {
                currentColor = color4;
                mPaintProgress.setColor(color4);
                mPaintBg.setColor(color4Alpha);
                mPaintDividerLine.setColor(color4);
            }

        } else {
            // An empty bar reports color1, but the paints keep whatever colours the previous draw
            // gave them.
            currentColor = color1;
        }

        //背景
        canvas.drawLine(mRectF.centerY(), mRectF.centerY(), mRectF.width(), mRectF.centerY(), mPaintBg);

        //刻度
        canvas.drawLine(mRectF.width() / rangeBarNum, mRectF.centerY(), mRectF.width() / rangeBarNum + 1, mRectF.centerY(), mPaintDividerLine);
        // Ticks are 1 pixel long with butt caps but as thick as the view, one at each inner
        // segment boundary: one for 2 segments, two for 3, three for 4.
        if (rangeBarNum > 2) {
            canvas.drawLine((mRectF.width() / rangeBarNum) * 2, mRectF.centerY(), (mRectF.width() / rangeBarNum) * 2 + 1, mRectF.centerY(), mPaintDividerLine);
        }
        if (rangeBarNum > 3) {
            canvas.drawLine((mRectF.width() / rangeBarNum) * 3, mRectF.centerY(), (mRectF.width() / rangeBarNum) * 3 + 1, mRectF.centerY(), mPaintDividerLine);
        }

        //进度
        if (progress != 0) {
            // The fill starts at x = centerY, half the height, like the background, so its round
            // cap reaches exactly the left edge.
            canvas.drawLine(mRectF.centerY(), mRectF.centerY(), progress, mRectF.centerY(), mPaintProgress);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 右侧留出半个线宽，给圆头留位置
        mRectF = new RectF(0, 0, w - h / 2, h);
        mPaintBg.setStrokeWidth(h);
        mPaintDividerLine.setStrokeWidth(h);
        mPaintProgress.setStrokeWidth(h);

    }



    /**
     * Maps val onto three segments split at val1 and val2, each range linearly onto one third of
     * the width, truncated to whole pixels. Example: width 300, minVal 0, val1 10, val2 20, maxVal
     * 40 and val 30 give position 2 and progress (30 - 20) / (40 - 20) * 100 + 200 = 250. At or
     * below minVal the bar is empty, above maxVal full. Before layout mRectF is null and the call
     * returns without storing anything.
     */
    public void setVal(double minVal, double maxVal, double val, double val1, double val2) {
        if (mRectF == null) return;
        this.maxVal = maxVal;
        this.minVal = minVal;
        this.val = val;
        this.val1 = val1;
        this.val2 = val2;
        rangeBarNum = 3;
        double left = (double) mRectF.width() / rangeBarNum;
        // Ranges are tested in order, so the thresholds are expected to ascend; a value equal to a
        // threshold lands at the end of the lower segment.
        if (val <= minVal) {
            progress = 0;
            position = 0;
        } else if (val <= val1) {
            position = 0;
            progress = (int) (((val - minVal) * left) / (val1 - minVal));
        } else if (val <= val2) {
            position = 1;
            progress = (int) (((val - val1) / (val2 - val1)) * left + left);
        } else if (val <= maxVal) {
            position = 2;
            progress = (int) (((val - val2) / (maxVal - val2)) * left + 2 * left);
        } else {
            position = 2;
            progress = mRectF.width();
        }
        invalidate();
    }

    /**
     * Two-segment form split at val1: with width 200, minVal 0, val1 50, maxVal 100 and val 75,
     * position is 1 and progress (75 - 50) / 50 * 100 + 100 = 150.
     */
    public void setVal(double minVal, double maxVal, double val, double val1) {
        if (mRectF == null) return;
        this.maxVal = maxVal;
        this.minVal = minVal;
        this.val = val;
        this.val1 = val1;
        rangeBarNum = 2;
        double left = (double) mRectF.width() / rangeBarNum;
        if (val <= minVal) {
            progress = 0;
            position = 0;
        } else if (val <= val1) {
            position = 0;
            progress = (int) (((val - minVal) * left) / (val1 - minVal));
        } else if (val <= maxVal) {
            position = 1;
            progress = (int) (((val - val1) / (maxVal - val1)) * left + left);
        } else {
            position = 1;
            progress = mRectF.width();
        }
        invalidate();
    }

    /**
     * Four-segment form split at val1, val2 and val3; each quarter of the width covers one range
     * and position runs 0 to 3.
     */
    public void setVal(double minVal, double maxVal, double val, double val1, double val2, double val3) {
        if (mRectF == null) return;
        this.maxVal = maxVal;
        this.minVal = minVal;
        this.val = val;
        this.val1 = val1;
        this.val2 = val2;
        this.val3 = val3;
        rangeBarNum = 4;
        double left = (double) mRectF.width() / rangeBarNum;
        if (val <= minVal) {
            progress = 0;
            position = 0;
        } else if (val <= val1) {
            position = 0;
            progress = (int) (((val - minVal) * left) / (val1 - minVal));
        } else if (val <= val2) {
            position = 1;
            progress = (int) (((val - val1) / (val2 - val1)) * left + left);
        } else if (val <= val3) {
            position = 2;
            progress = (int) (((val - val2) / (val3 - val2)) * left + 2 * left);
        } else if (val <= maxVal) {
            position = 3;
            progress = (int) (((val - val3) / (maxVal - val3)) * left + 3 * left);
        } else {
            position = 3;
            progress = mRectF.width();
        }
        invalidate();
    }

    public double maxVal = 0;
    public double minVal = 0;
    public double val = 0;
    public double val1 = 0;
    public double val2 = 0;
    public double val3 = 0;

    /**
     * Replaces the first three colour pairs and leaves color4; no redraw is requested, so the
     * change shows at the next onDraw.
     */
    public void setColor(int color1, int color1Alpha, int color2, int color2Alpha, int color3, int color3Alpha) {
        this.color1 = color1;
        this.color1Alpha = color1Alpha;
        this.color2 = color2;
        this.color2Alpha = color2Alpha;
        this.color3 = color3;
        this.color3Alpha = color3Alpha;
    }

    public void setSSmColor() {
        this.color3 = color5;
        this.color3Alpha = color5Alpha;
    }


    public int getColor1() {
        return color1;
    }

    public int getColor1Alpha() {
        return color1Alpha;
    }

    public int getColor2() {
        return color2;
    }

    public int getColor2Alpha() {
        return color2Alpha;
    }

    public int getColor3() {
        return color3;
    }

    public int getColor3Alpha() {
        return color3Alpha;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Uses the argument, not the field; any index outside 0 to 3 gives color1.
     */
    public int getCurrentColor(int position) {
        if (position == 0)
            return color1;
        if (position == 1)
            return color2;
        if (position == 2)
            return color3;
        if (position == 3)
            return color4;
        return color1;
    }

    /**
     * Colour for the stored position; any position other than 0, 1 or 2 gives color4.
     */
    public int getPaintColor() {
        if (position == 0)
            return color1;
        if (position == 1)
            return color2;
        if (position == 2)
            return color3;
        return color4;
    }

    public int getColor4() {
        return color4;
    }

    public int getColor4Alpha() {
        return color4Alpha;
    }

    public RectF getRectF() {
        return mRectF;
    }

    public void setRectF(RectF rectF) {
        mRectF = rectF;
    }



    /**
     * Restarts the fill at x = centerY and adds value pixels per frame for animateDuration ms. The
     * animated float is never read, so the final length depends on how many frames arrive, and
     * nothing caps it at the bar width.
     */
    public void startAnimator() {
        progress = mRectF.centerY();

        // 创建动画对象 数值
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1000);
        // 设置时间
        animator.setDuration(animateDuration);
        // 设置重复次数以及模式
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        //添加监听
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress += value;
                invalidate();
            }

        });
        animator.start();
    }

    /**
     * Restarts the fill at 0 and adds 5 pixels per frame, so here too the distance depends on the
     * frame count.
     */
    public void startAnimator(float value) {
        progress = 0;

        // 创建动画对象 数值
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1000);
        // 设置时间
        animator.setDuration(animateDuration);
        // 设置重复次数以及模式
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        //添加监听
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress += 5;
                invalidate();
            }

        });
        animator.start();
    }

}
