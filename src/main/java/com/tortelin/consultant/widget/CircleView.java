/*
 * Fills a circle whose diameter is the measured width, centred at half the width on both axes, in
 * the color of a color resource id. setColor stores a new resource id and redraws, and the id is
 * resolved again on every onDraw.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tortelin.consultant.R;

/**
 * 圆形的view ，需要设置颜色
 */
public class CircleView extends View {
    public Context context;

    public Paint paint = new Paint();
    public int widthSize;//自定义控件宽度
    public int heightSize;//自定义控件高度
    /**
     * Holds a color resource id, not a color value; it is resolved through getResources() when
     * drawing.
     */
    public int colorResId = R.color.colorPrimary;
    public CircleView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int center = getWidth() / 2;
        paint.setColor(context.getResources().getColor(colorResId));
        paint.setStrokeWidth(2);
        // Both centre coordinates use the width, so the circle fits the view's width and its top
        // square.
        canvas.drawCircle(center, center, widthSize / 2, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                heightMeasureSpec);

        // Stores the spec sizes as given, even in AT_MOST or UNSPECIFIED mode.
        widthSize = MeasureSpec.getSize(widthMeasureSpec);//取出宽度的确定数值
        heightSize = MeasureSpec.getSize(heightMeasureSpec);//取出高度的确定数值
    }

    /**
     * Expects a color resource id such as R.color.colorPrimary, not an ARGB value.
     */
    public void setColor(int color){
        colorResId = color;
        invalidate();
    }
}
