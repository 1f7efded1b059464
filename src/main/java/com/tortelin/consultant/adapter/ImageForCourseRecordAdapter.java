/*
 * Binds a list of image URLs to grid cells, where an empty string stands for an "add" tile.
 * setData copies the caller's list and appends one empty placeholder only while editing and below
 * maxNum, so the add tile disappears once the cap is reached. convert switches each cell between
 * the add tile and a photo with an optional delete button, and registers child clicks for
 * whichever controls are shown.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageForCourseRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int maxNum = 5;
    public boolean isEdit = false;

    public ImageForCourseRecordAdapter(List<String> data) {
        super(R.layout.item_image_3, data);
    }

    public ImageForCourseRecordAdapter(List<String> data, int maxNum) {
        super(R.layout.item_image_3, data);
        this.maxNum = maxNum;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setData(List<String> pics) {
        List<String> array = new ArrayList();
        array.addAll(pics);
        // isEdit must be set before this call. With maxNum 5 and 3 pictures in edit mode, the list
        // becomes 4 entries with an empty last one. With 5 pictures no placeholder is added.
        if (isEdit && array.size() < maxNum) {
            array.add("");
        }
        setNewData(array);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setMaxNum(int maxNum) {

        // A cap of zero becomes 1; every other value, negatives included, is stored as given.
        this.maxNum = maxNum == 0 ? 1 : maxNum;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ConstraintLayout cl_add = helper.getView(R.id.cl_add);

        // TextUtils.isEmpty is true for both null and the empty placeholder, so either one shows
        // the add tile.
        if (TextUtils.isEmpty(item)) {
            cl_add.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.cl_add);
            helper.setVisible(R.id.iv_delete, false);
            helper.setVisible(R.id.riv_photo, false);
        } else {
            cl_add.setVisibility(View.GONE);
            helper.setVisible(R.id.iv_delete, isEdit);
            helper.setVisible(R.id.riv_photo, true);

            Utils.showImage(mContext, item, (RoundedImageView) helper.getView(R.id.riv_photo));

            helper.addOnClickListener(R.id.riv_photo);
            helper.addOnClickListener(R.id.iv_delete);

        }
    }
}
