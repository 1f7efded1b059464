/*
 * Renders a row of day or period labels as rounded pills. The one label whose adapter position
 * equals pos is highlighted with white text on the primary colour, and the others get faded text
 * on white. Two static factories supply the label sets: four relative days, or three periods.
 * Selection is kept only as the pos index, which defaults to 1, the second label ("今天" in
 * initData, "本月" in initData2).
 */
package com.tortelin.consultant.adapter.schedule;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Public and also returned by getPos; writing it directly skips the refresh that setPos
     * triggers, so rows keep their old highlight until something redraws them.
     */
    public int pos = 1;
    public ScheduleDateAdapter(@Nullable List<String> data) {
        super(R.layout.schedule_date_item, data);
    }

    public static List<String> initData(){
        List<String> list = new ArrayList<>();
        list.add("昨天");
        list.add("今天");
        list.add("明天");
        list.add("后天");
        return list;
    }

    public static List<String> initData2(){
        List<String> list = new ArrayList<>();
        list.add("今日");
        list.add("本月");
        list.add("上月");
        return list;
    }

    public int getPos() {
        return pos;
    }

    /**
     * 0 昨天， 1 今天, 2 明天， 3 后天
     */
    public void setPos(int pos) {
        this.pos = pos;
        // Rebinds every row because both the previously selected row and the new one must change
        // style.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item);
        Drawable drawable = null;
        // Only the row whose position matches pos is highlighted; a pos outside the list range
        // leaves every label in the plain style.
        if (pos == helper.getAdapterPosition()) {
             drawable = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.white, textView)
                     .setCornersRadius(DensityUtils.dip2px(mContext, 12))
                     .setSolidColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                     .build();
        } else{
            drawable = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorBlack40, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 12))
                    .setSolidColor(mContext.getResources().getColor(R.color.white))
                    .build();
        }
        textView.setBackground(drawable);
    }
}
