/*
 * Renders each MultiChooseData as a pill-shaped chip in a BaseQuickAdapter list. The chip shows
 * the item's value, or its hint when the value is empty. A filled chip gets the primary colour
 * with a white body and an outline, and an empty one gets a grey solid body.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.MultiChooseData;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class MultiChooseListAdapter extends BaseQuickAdapter<MultiChooseData, BaseViewHolder> {
    public MultiChooseListAdapter(List<MultiChooseData> data) {
        super(R.layout.item_multi_choose, data);
    }


    @Override
    public void convert(BaseViewHolder helper, MultiChooseData item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item.getVal());
        textView.setHint(item.getHint());
        // An item with a null or "" value counts as unfilled, so its hint shows through and it
        // takes the grey style. Both branches set a new background on every bind, so a recycled
        // chip never keeps the previous item's look.
        if (!TextUtils.isEmpty(item.getVal())) {

            // The outlined style uses an 18dp corner radius and a 1dp stroke, both converted to
            // pixels for the current screen density by dip2px.
            textView.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 18))
                    .setSolidColor(mContext.getResources().getColor(R.color.white))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .build());
        } else {
            // The unfilled style keeps the same 18dp corners, so filled and empty chips share one
            // shape.
            DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont22, textView)
                    .setCornersRadius(DensityUtils.dip2px(mContext, 18));
            AppHelper.setSolidBackground(mContext, R.color.colorLine2, builder, textView);
        }


    }


}
