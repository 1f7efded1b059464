/*
 * Binds photo entries to grid cells. A non-null string is loaded into a rounded image with a
 * delete icon, and a null entry turns the cell into the "add photo" tile. Child clicks are
 * registered so the hosting screen handles adding, deleting and opening photos.
 */
package com.tortelin.consultant.adapter.deposit;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DepositPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DepositPhotoAdapter(List<String> data) {
        super(R.layout.course_plan_photo_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Null marks the add tile. Visibility is set in both branches because holders are reused
        // between photo and add cells.
        if (item == null) {
            helper.setVisible(R.id.rl_add, true);
            helper.setVisible(R.id.iv_delete, false);
            helper.setText(R.id.tv_add_hint, "添加照片");
            helper.addOnClickListener(R.id.rl_add);
        } else {
            helper.setVisible(R.id.rl_add, false);
            helper.setVisible(R.id.iv_delete, true);
            Utils.showImageShape(item, (RoundedImageView) helper.getView(R.id.riv_photo));
            // Entries here are plain photos, so the play icon stays hidden.
            helper.setVisible(R.id.iv_play, false);
            helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.riv_photo);
        }
    }

}
