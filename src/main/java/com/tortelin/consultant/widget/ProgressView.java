/*
 * Draws a horizontal progress bar as two round-capped lines as thick as the view: a full-length
 * background and a foreground whose length is value / total of the track. onSizeChanged builds the
 * track rectangle and stroke widths, initUI turns value and total into the foreground end point,
 * and onDraw paints both lines. setValue and startAnimator both go through initUI.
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

import com.tortelin.consultant.R;

public class ProgressView extends View {
    public RectF mRectF;
    public Paint mPaint1;
    public Paint mPaintBg;
    /**
     * Defaults, replaced by the pvBgColor and pvProgressColor attributes when they are set.
     */
    public int bgColor = 0xFFF2F2F2;
    public int progressColor = 0xFF12C48B;
    /**
     * Animation length in milliseconds.
     */
    public int animateDuration = 1500;
    /**
     * X coordinate where the foreground line ends; 0 means only the background is drawn.
     */
    public float line1Width=0;
    public float value=0;
    public float totalValue=1;

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0);
        initAttributes(tArray);//属性
        initPaint();
    }

    /**
     * The array must be recycled only once, here.
     */
    private void initAttributes(TypedArray tArray) {
        bgColor = tArray.getColor(R.styleable.ProgressView_pvBgColor, bgColor);
        progressColor = tArray.getColor(R.styleable.ProgressView_pvProgressColor, progressColor);
        tArray.recycle();
    }

    private void initPaint() {
        mPaintBg = new Paint();
        mPaintBg.setColor(bgColor);
        mPaintBg.setAntiAlias(true);
        mPaintBg.setDither(true);
        mPaintBg.setStrokeCap(Paint.Cap.ROUND);//设置直线的顶点类型

        mPaint1 = new Paint();
        mPaint1.setColor(progressColor);
        mPaint1.setAntiAlias(true);
        mPaint1.setDither(true);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);//设置直线的顶点类型
    }

    /**
     * Before the first layout mRectF is null, so line1Width stays 0; onSizeChanged calls this
     * again, so values set earlier still show.
     */
    public void initUI(){
        line1Width=0;
        if(mRectF!=null){
            // A zero total draws the background only.
            if(totalValue==0){
                invalidate();
                return;
            }
            // The ratio is capped at 1; e.g. value 30 of total 120 on a 190 px track gives 0.25 *
            // 190 = 47.5.
            float ratio=value/totalValue;
            if(ratio >=1){
                ratio=1;
            }
            line1Width=ratio*mRectF.width();
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //底
        canvas.drawLine(mRectF.centerY(), mRectF.centerY(), mRectF.width(), mRectF.centerY(), mPaintBg);
        // The foreground is drawn over the background with the same thickness.
        if(line1Width!=0){
            canvas.drawLine(mRectF.centerY(), mRectF.centerY(), line1Width, mRectF.centerY(), mPaint1);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track width is w - h and the lines start at x = h/2 because round caps reach half
        // the stroke width past each end; for w = 200 and h = 10 the background runs from 5 to
        // 190, and its caps cover 0 to 195.
        mRectF=new RectF(0, 0, w-h, h);
        mPaintBg.setStrokeWidth(h);
        mPaint1.setStrokeWidth(h);
        initUI();
    }

    public void setValue(float value,float total){
        this.value=value;
        this.totalValue=total;
        initUI();
    }

    /**
     * Needs mRectF, so call it only after layout. The target is computed first, then line1Width
     * grows from 0 to it once over animateDuration; only the animated fraction is used, so the
     * 0..1000 range itself has no effect.
     */
    public void startAnimator(){
        initUI();
        final float target=line1Width;
        //每次执行动画，进度从线条起点开始
        line1Width=mRectF.centerY();
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(0,1000);
        valueAnimator.setDuration(animateDuration);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The first update replaces the starting value set above.
                line1Width=target*animation.getAnimatedFraction();
                invalidate();
            }
        });
        valueAnimator.start();
    }
}
