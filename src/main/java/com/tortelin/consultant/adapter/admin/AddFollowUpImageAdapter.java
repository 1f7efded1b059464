/*
 * Shows picked images as thumbnails, followed by one empty-string entry that draws as an add-image
 * tile, but only while the count is below selectNum. Both setData overloads build a fresh list and
 * pass it to setNewData.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddFollowUpImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Image limit: once the list holds this many images, no add tile is appended. It must be set
     * before setData to take effect.
     */
    public int selectNum = 3;

    public AddFollowUpImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }
    public AddFollowUpImageAdapter(List<String> data,int selectNum) {
        super(R.layout.item_image, data);
        this.selectNum = selectNum;
    }
    public void setData(String images){
        List<String> strings = new ArrayList<>();
        strings.add(images);

        if(strings.size() < selectNum){
            strings.add("");
        }
        setNewData(strings);
    }
    public void setData(List<String> images){
        List<String> strings = new ArrayList<>();
        if (images != null) {
            strings.addAll(images);
        }

        // With selectNum 3, two images give three entries ending in ""; three images give no add
        // tile; a null list gives the tile alone.
        if(strings.size() < selectNum){
            strings.add("");
        }
        setNewData(strings);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // An empty entry marks the add tile.
        if (TextUtils.isEmpty(item)){
            Utils.showImage(mContext ,(ImageView) helper.getView(R.id.iv), R.mipmap.ic_add_image);
        }else {
            Utils.showImageThumbnail(mContext,item, (ImageView) helper.getView(R.id.iv), R.mipmap.ic_image_placeholder);
        }
    }
}
