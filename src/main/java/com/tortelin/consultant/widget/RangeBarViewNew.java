/*
 * Shows one measured value on a coloured range bar, along with the bar's labels, its marker
 * numbers, and a collapsible description and advice for the range the value falls in. Every
 * constructor inflates the same layout and caches its child views. The bar view (ppvBar) does the
 * drawing and reports the current position. Callers pass values through one of the setVal
 * overloads and texts through setDesc. getDesc, getAdvice and getDetailDesc read the arrays stored
 * by setDesc, indexed by the position the bar reports.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

public class RangeBarViewNew extends FrameLayout {
    public TextView tvDesc1;
    public TextView tvDesc2;
    public TextView tvDesc3;
    public TextView tvDesc4;
    public TextView tvVal1;
    public TextView tvVal2;
    public TextView tvVal3;

    public View rootView;
    public PercentProgressView2 ppvBar;
    public ImageView ivArrow;

    public TextView tvVal, tvTitle, tvAdvice, tvCurrentPosition;

    /**
     * These hold the label, advice and detail arrays kept by setDesc and indexed by the bar's
     * position; they are null until setDesc is called.
     */
    public String desc[], advices[], detailDesc[];

    public RangeBarViewNew(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // The context must be an Activity, because the layout inflater is reached through a cast.
        // Inflating with attachToRoot false and then calling addView makes the inflated tree the
        // only child of this frame.
        rootView = (((Activity) getContext()).getLayoutInflater().inflate(R.layout.widget_range_bar_new, this, false));
        ppvBar = rootView.findViewById(R.id.ppv);
        tvDesc1 = rootView.findViewById(R.id.tv_desc_1);
        tvDesc2 = rootView.findViewById(R.id.tv_desc_2);
        tvDesc3 = rootView.findViewById(R.id.tv_desc_3);
        tvDesc4 = rootView.findViewById(R.id.tv_desc_4);

        tvVal1 = rootView.findViewById(R.id.tv_val_1);
        tvVal2 = rootView.findViewById(R.id.tv_val_2);
        tvVal3 = rootView.findViewById(R.id.tv_val_3);
        tvVal = rootView.findViewById(R.id.tv_val);

        tvTitle = rootView.findViewById(R.id.tv_title);
        tvCurrentPosition = rootView.findViewById(R.id.tv_current_position);
        tvAdvice = rootView.findViewById(R.id.tv_advice);
        ivArrow = rootView.findViewById(R.id.iv_arrow);
        // Toggles the advice and current-position texts
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvAdvice.getVisibility() == VISIBLE) {
                    tvAdvice.setVisibility(GONE);
                    tvCurrentPosition.setVisibility(GONE);
                    ivArrow.setImageResource(R.mipmap.ic_arrow_grey);
                } else {
                    tvAdvice.setVisibility(VISIBLE);
                    tvCurrentPosition.setVisibility(VISIBLE);
                    ivArrow.setImageResource(R.mipmap.ic_arrow_grey_2);
                }
            }
        });
        addView(rootView);
    }

    public void setDesc(String desc[], String detailDesc[], String advices[]) {
        this.desc = desc;
        this.advices = advices;
        this.detailDesc = detailDesc;
        // Labels fill from the left. When fewer labels are given, the first two keep their earlier
        // text, while the third and fourth are hidden. For example, a two-element desc sets
        // tvDesc1 and tvDesc2 and hides tvDesc3 and tvDesc4.
        if (desc.length >= 1)
            tvDesc1.setText(desc[0]);
        if (desc.length >= 2)
            tvDesc2.setText(this.desc[1]);
        if (desc.length >= 3) {
            tvDesc3.setText(this.desc[2]);
            tvDesc3.setVisibility(VISIBLE);
        } else {
            tvDesc3.setVisibility(GONE);
        }
        if (desc.length >= 4) {
            tvDesc4.setText(this.desc[3]);
            tvDesc4.setVisibility(VISIBLE);
        } else {
            tvDesc4.setVisibility(GONE);
        }
        // The shown detail and advice use the bar's position at the moment of this call, and
        // detailDesc and advices are indexed by that same position as desc.
        tvCurrentPosition.setText(AppHelper.startBuilder("【").append(desc[getPosition()]).append("】").append(detailDesc[getPosition()]).toString());
        tvAdvice.setText(AppHelper.startBuilder("【建议】").append(advices[getPosition()]).toString());
    }

    public RangeBarViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RangeBarViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * In the single-marker variant, the bar receives the percent, tvVal1 shows it, and the other
     * two marker texts are hidden. The main value text shows val2 plus unit and is coloured after
     * ppvBar.setVal, so it takes the bar's colour for the new values.
     */
    public void setVal(String title, double val, double val1, double val2, String unit, double percent) {
        ppvBar.setVal(val, val1, val2, percent);
        tvTitle.setText(title);
        tvVal.setText(Utils.doubleSubZeroAndDot(val2) + unit);
        tvVal.setTextColor(ppvBar.getPaintColor());
        tvVal1.setText(Utils.doubleSubZeroAndDot(percent));
        tvVal2.setVisibility(GONE);
        tvVal3.setVisibility(GONE);
    }


    /**
     * In the three-marker variant, val3 to val5 go to the bar and to the three marker texts. Those
     * texts are made visible again in case an earlier call hid them.
     */
    public void setVal(String title, double val, double val1, double val2, String unit, double val3, double val4, double val5) {
        ppvBar.setVal(val, val1, val2, val3, val4, val5);

        tvVal1.setText(Utils.doubleSubZeroAndDot(val3));
        tvVal2.setText(Utils.doubleSubZeroAndDot(val4));
        tvVal3.setText(Utils.doubleSubZeroAndDot(val5));

        tvVal2.setVisibility(VISIBLE);
        tvVal3.setVisibility(VISIBLE);

        tvTitle.setText(title);
        tvVal.setText(Utils.doubleSubZeroAndDot(val2) + unit);
        tvVal.setTextColor(ppvBar.getPaintColor());
    }

    /**
     * In the two-marker variant, when b is true the bar gets its second, third and fourth colours
     * with their alphas before the values are set. title must not be null, because it is compared
     * with a fixed string that switches the bar through setSSmColor.
     */
    public void setVal(String title, double val, double val1, double val2, String unit, double val3, double val4, boolean b) {
        if (b) {
            ppvBar.setColor(ppvBar.getColor2(), ppvBar.getColor2Alpha(), ppvBar.getColor3(), ppvBar.getColor3Alpha(), ppvBar.getColor4(), ppvBar.getColor4Alpha());
        }
        if (title.equals("骨骼肌")) {
            ppvBar.setSSmColor();
        }
        ppvBar.setVal(val, val1, val2, val3, val4);

        tvVal1.setText(Utils.doubleSubZeroAndDot(val3));
        tvVal2.setVisibility(VISIBLE);
        tvVal2.setText(Utils.doubleSubZeroAndDot(val4));
        tvVal3.setVisibility(GONE);
        tvTitle.setText(title);
        tvVal.setText(Utils.doubleSubZeroAndDot(val2) + unit);
        tvVal.setTextColor(ppvBar.getPaintColor());
    }

    public int getColor(int position) {
        return ppvBar.getCurrentColor(position);
    }

    public RectF getRectF() {
        return ppvBar.getRectF();
    }

    public void setRectF(RectF rectF) {
        ppvBar.setRectF(rectF);
    }

    public String getVal() {
        return tvVal.getText().toString();
    }

    /**
     * This delegates to the bar, and every text lookup in this class uses this index.
     */
    public int getPosition() {
        return ppvBar.getPosition();
    }

    /**
     * This is valid only after setDesc has stored the arrays, as are the two getters below.
     */
    public String getDesc() {
        return desc[getPosition()];
    }

    public String getAdvice() {
        return advices[getPosition()];
    }

    public String getDetailDesc() {
        return detailDesc[getPosition()];
    }

    public void hiddenAdvice() {
        // The arrow becomes INVISIBLE rather than GONE, so it keeps its layout space; the other
        // four views are removed from layout.
        ivArrow.setVisibility(INVISIBLE);
        tvCurrentPosition.setVisibility(GONE);
        tvAdvice.setVisibility(GONE);
        tvVal.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
    }

}
