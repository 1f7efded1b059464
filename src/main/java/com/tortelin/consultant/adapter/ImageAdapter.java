/*
 * Shows picked image paths, plus a trailing add-image slot marked by an empty string while fewer
 * than selectNum are picked.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Cap on picked images, 3 unless the second constructor sets it; the add slot appears only
     * below it.
     */
    public int selectNum = 3;

    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    public ImageAdapter(List<String> data, int selectNum) {
        super(R.layout.item_image, data);
        this.selectNum = selectNum;
    }

    public void setData(List<String> data) {
        // Copies into a new list so the appended slot never changes the caller's list; null counts
        // as no images. With selectNum 3, two paths give three items ending in the slot and three
        // give none.
        List<String> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        // 未选满时在末尾追加一个添加图片的占位项
        if (list.size() < selectNum) {
            list.add("");
        }
        setNewData(list);
    }

    /**
     * Always one item, so the slot is added whenever selectNum is above 1.
     */
    public void setData(String data) {
        List<String> list = new ArrayList<>();
        list.add(data);
        if (list.size() < selectNum) {
            list.add("");
        }
        setNewData(list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Empty strings, including the slot and a null path, show the add icon instead of a
        // thumbnail.
        if (TextUtils.isEmpty(item)) {
            Utils.showImage(mContext, (ImageView) helper.getView(R.id.iv), R.mipmap.ic_add_image);
        } else {
            Utils.showImageThumbnail(mContext, item, (ImageView) helper.getView(R.id.iv), R.mipmap.ic_image_placeholder);
        }
    }
}
