/*
 * Shows strings as rounded chips, each styled as selected or unselected, in either single- or
 * multi-choice mode. Single mode compares selectPos with the adapter position. Multi mode looks up
 * the 1-based position in selectVal, which the three-argument constructor receives from the
 * caller. Selected chips get a primary-colored outline on white, and the rest get a solid
 * line-colored fill.
 */
package com.tortelin.consultant.adapter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectStrAdapter(List<String> data) {
        super(R.layout.item_select_time, data);
    }

    /**
     * Zero-based index of the single choice, where -1 selects nothing. It has no effect while
     * isMulti is true.
     */
    public int selectPos = -1;
    public boolean isMulti = false;
    /**
     * Multi-mode selection stored as 1-based positions. For example, the values 1 and 3 highlight
     * the first and third chips.
     */
    public List<Integer> selectVal = new ArrayList<>();

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item);

        boolean isSelect = false;
        // in multi mode the selected values are 1-based positions
        if (isMulti) {
            // Adds one to the zero-based position. The chip at position 2 is selected when
            // selectVal contains 3.
            isSelect = selectVal.contains(helper.getAdapterPosition() + 1);
        } else {
            isSelect = selectPos == helper.getAdapterPosition();
        }
        if (isSelect) {
            // Outlined style: 18dp corners, white fill and a 1dp primary stroke. The helper also
            // sets the text color and returns the builder.
            DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 18))
                    .setSolidColor(mContext.getResources().getColor(R.color.white))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setBackground(builder.build());
        } else {
            // Unselected chips keep the 18dp corners but use a solid fill with no stroke.
            DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont22, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 18));
            AppHelper.setSolidBackground(mContext, R.color.colorLine2, builder, textView);
        }
    }

    /**
     * Keeps the caller's list reference, so later changes to it appear on the next rebind.
     */
    public SelectStrAdapter(List<String> data, List<Integer> selectVal, boolean isMulti) {
        super(R.layout.item_select_time, data);
        this.selectVal = selectVal;
        this.isMulti = isMulti;
    }
}
