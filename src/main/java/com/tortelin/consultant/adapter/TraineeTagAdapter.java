/*
 * Renders tag chips as text labels with 10dp rounded backgrounds whose colors depend on the tag.
 * Tags with a tagId other than -1 get blue styling. Entries with tagId -1 are either the add-tag
 * entry, recognized by its exact name, or tags colored by Utils.getFollowupColor from their tag
 * type with white text.
 */
package com.tortelin.consultant.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class TraineeTagAdapter extends BaseQuickAdapter<CenterTag, BaseViewHolder> {
    public TraineeTagAdapter(List<CenterTag> data) {
        super(R.layout.trainee_tag_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterTag item) {
        TextView textView = ((TextView) helper.getView(R.id.tv));
        textView.setText(item.getTagName());
        // tagId -1 marks entries that are not stored tags; their name must be non-null here
        // because equals is called on it.
        if (item.getTagId() == -1) {
            // Matching is on the exact label text, so any other -1 entry falls through to the
            // type-based color.
            if (item.getTagName().equals("添加标签")) {
                Drawable gd = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dip2px(mContext, 10))
                        .setSolidColor(mContext.getResources().getColor(R.color.colorLine2))
                        .build();
                textView.setTextColor(mContext.getResources().getColor(R.color.colorFont15));
                textView.setBackgroundDrawable(gd);
            } else {
                // Background color comes from the follow-up color mapping of the tag type.
                Drawable gd = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dip2px(mContext, 10))
                        .setSolidColor(mContext.getResources().getColor(Utils.getFollowupColor(item.getTagType())))
                        .build();
                textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                textView.setBackgroundDrawable(gd);
            }
        } else {
            // Every ordinary tag shares the same blue background and darker blue text.
            Drawable gd = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 10))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorBlue2))
                    .build();
            textView.setTextColor(mContext.getResources().getColor(R.color.colorBlue5));
            textView.setBackgroundDrawable(gd);
        }
    }
}
