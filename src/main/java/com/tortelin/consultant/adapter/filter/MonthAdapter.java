/*
 * Draws a twelve-cell month picker with at most one cell highlighted. initData supplies twelve
 * placeholder strings, and convert always overwrites each label with its position plus one.
 * setSelectPos stores the chosen index and rebinds every cell, so the previous selection loses its
 * highlight.
 */
package com.tortelin.consultant.adapter.filter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no month is selected, because no adapter position equals it.
     */
    public int selectPos = -1;

    public MonthAdapter(List<String> data) {
        super(R.layout.item_month, data);
    }

    public static List<String> initData() {
        List<String> years = new ArrayList<>();
        // The strings are empty because convert replaces each label with its number, so only the
        // list length of 12 matters.
        for (int i = 0; i < 12; i++) {
            years.add("");
        }
        return years;
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
        // A full rebind is needed because both the newly selected cell and the previously selected
        // cell change style.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item);
        if (selectPos == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setBackground(
                    new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dip2px(mContext, 20))
                            .setSolidColor(mContext.getResources().getColor(R.color.white))
                            .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                            .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary)).build());
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorFont22));
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 20));
            textView.setBackground(builder.setSolidColor(mContext.getResources().getColor(R.color.colorLine2)).build());
        }
        // Position 0 shows 1 and position 11 shows 12, replacing the text set from item earlier in
        // the method.
        helper.setText(R.id.tv, (helper.getAdapterPosition() + 1) + "");
    }
}
