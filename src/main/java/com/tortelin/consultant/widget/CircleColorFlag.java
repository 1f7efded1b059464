/*
 * Draws a ring in a fixed border color with a centre circle whose radius animates between a
 * minimum and the ring's edge, to show a checked or unchecked state. setCheck stores the state as
 * the sign of value, restyles hollow circles and starts a ValueAnimator. Each animator update adds
 * value to animStep and redraws, and onDraw moves radius by animStep within its bounds.
 * onSizeChanged builds the ring rectangle that onDraw reads, so drawing needs a layout pass first.
 */
package com.tortelin.consultant.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;

/**
 * 圆形颜色标记控件
 */

public class CircleColorFlag extends View {

    public Paint mPaintCircle;     //中心圆画笔
    public Path mPathRing;         //外环路径
    public Paint mPaintBorder;     //外环
    public RectF mRectFRing;       // 外环的两个点
    public int color = 0xff4d7afe;
    //RECTF 可以理解为 Rectangle  F => float
    public float radius;           // 中心半径
    /**
     * Lower bound for the animated radius, taken from the cfRadius attribute.
     */
    public float minWidth;
    public int animateDuration = 1000;// 动画时长
    public int borderColor =   0xffe1e1e1;// 边框颜色
    public float                       animStep = 0;// 动画刻度
    public float                       value = -0.06f;// 动画参数  value 为正表示放大， 为负数表示缩小
    public boolean isEmptyCircle;// 空心圈，未选中时不填充颜色
    public int strokeWidth = 3;
    /**
     * Kept so a new setCheck can cancel the running animation before starting another.
     */
    private ValueAnimator valueAnimator;

    public CircleColorFlag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleColorFlag(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.circleColorFlag, defStyleAttr, 0));
        initPaint();
    }


    /**
     * 初始化自定义属性
     */
    private void initAttributes(TypedArray a) {
        color = a.getColor(
                R.styleable.circleColorFlag_cfSolidColor,
                color);
        // Without the attribute this falls back to radius, which is still 0 at this point.
        radius = a.getDimensionPixelOffset(R.styleable.circleColorFlag_cfRadius, (int) radius);

        isEmptyCircle = a.getBoolean(R.styleable.circleColorFlag_cfStrokeOnly, false);
        // Fixed before initPaint overwrites radius, so the shrink limit stays the attribute value.
        minWidth = radius;
        a.recycle();
    }

    private void initPaint() {
        mPaintBorder = new Paint();
        mPaintBorder.setAntiAlias(true);
        mPaintBorder.setDither(true);
        mPaintBorder.setStyle(Paint.Style.STROKE);
        mPaintBorder.setStrokeWidth(strokeWidth);
        mPaintBorder.setColor(borderColor);
        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setDither(true);
        mPaintCircle.setColor(color);
        if (isEmptyCircle) {
            mPaintCircle.setStyle(Paint.Style.STROKE);
            mPaintCircle.setStrokeWidth(strokeWidth);
            mPaintCircle.setColor(borderColor);
        }
        mPathRing = new Path();
        // The circle starts at 20dp no matter what the attribute says; onDraw then clamps it into
        // range on the first frame.
        radius = DensityUtils.dip2px(getContext(),20);
    }

    public boolean isCheck() {
        // The state lives only in the sign of value; it starts at -0.06, so a new view reads as
        // unchecked.
        return  value > 0 ? true : false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //把画布移到居中位置
        canvas.translate((getWidth() - mRectFRing.width()) / 2.0f, (getHeight() - mRectFRing.height()) / 2.0f);
        // 默认圆环
        canvas.save();  //保存画布
        // The ring is drawn after the canvas has been moved so that the square of mRectFRing sits
        // centred in the view.
        canvas.drawPath(mPathRing, mPaintBorder);
        canvas.restore(); //调用restore（）方法时，先恢复（复写）状态，在画。 所以得到的最终状态是恢复了状态的
        //绘制圆
        canvas.translate(0, 0);
        canvas.save();
        // Clamps radius between minWidth and half the ring width plus strokeWidth. With a ring
        // width of 80 the cap is 43: a radius of 42 with animStep 0.18 becomes 42.18, and a later,
        // larger step stops at 43. Because animStep keeps adding up, each frame moves radius
        // further than the one before.
        if (radius + animStep > mRectFRing.width() / 2 + strokeWidth) {
            radius = mRectFRing.width() / 2 + strokeWidth;
        } else if (radius + animStep < minWidth) {
            radius = minWidth;
        } else {
            radius += animStep;
        }
        canvas.drawCircle(mRectFRing.width() / 2, mRectFRing.height() / 2, radius, mPaintCircle);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring square uses the shorter side minus 3dp so the stroke is not cut off at the
        // edges.
        float min = Math.min(w, h);
        mRectFRing = new RectF(0, 0, min - DensityUtils.dip2px(getContext(),3), min - DensityUtils.dip2px(getContext(),3));
        mPathRing.reset();// 清除当前路径
        //arcTo 只能用于添加继续，addArc能添加封闭曲线
        mPathRing.addArc(mRectFRing, 0, 360);
    }

    /**
     * 设置是否选择
     */
    public void setCheck(boolean check) {
        // Forces the magnitude positive first, so repeated calls never flip the sign twice.
        value = Math.abs(value);
        if(!check){
            value = -value;
        }
        // Hollow circles change their paint here. They are filled with color when checked, and
        // drawn as a border-colored outline when unchecked.
        if (isEmptyCircle) {
            if (value > 0) {
                mPaintCircle.setColor(color);
                mPaintCircle.setStyle(Paint.Style.FILL);
            } else {
                mPaintCircle.setColor(borderColor);
                mPaintCircle.setStyle(Paint.Style.STROKE);
            }
        }
        startAnimator();
    }

    public void setColor(@ColorRes int color){
        this.color = getResources().getColor(color);
        // An unchecked hollow circle keeps its border paint; the new color is only stored and
        // applied by the next setCheck(true).
        if (!isEmptyCircle || isCheck()) {
            mPaintCircle.setColor(this.color );
        }
        invalidate();
    }

    public void startAnimator() {
        // Resets the accumulated step so each state change starts slowly.
        animStep = 0;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(0, 1000);
        valueAnimator.setDuration(animateDuration);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated float itself is not read. Each update adds value to animStep, so
                // how far radius moves depends on how many updates fit into animateDuration.
                animStep = animStep + value;
                invalidate();
            }
        });
        valueAnimator.start();
    }
}
