/*
 * Loads each image URL string of the list into the single ImageView of an item_image row through
 * Utils.showImage.
 */
package com.tortelin.consultant.adapter.admin;

import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        Utils.showImage(mContext, item, (ImageView) holder.getView(R.id.iv));
    }
}
