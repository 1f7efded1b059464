/*
 * Turns homework material entries into rows that are either folder-style or file-style, chosen by
 * fileType. A fileType of 0 shows a folder icon, the material name and an arrow, with no checkbox.
 * Any other fileType loads an image from the file URL and shows the file name, no arrow, and a
 * checkbox that mirrors the item's selected flag.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.homework.CoursePlanMaterialLight;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeworkMaterialAdapter extends BaseQuickAdapter<CoursePlanMaterialLight, BaseViewHolder> {

    public HomeworkMaterialAdapter(List<CoursePlanMaterialLight> data) {
        super(R.layout.homework_material_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CoursePlanMaterialLight item) {
        // Only the value 0 gets folder styling. Every other value, including unknown ones, takes
        // the file branch.
        if (item.getFileType().intValue() == 0) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_folder);
            helper.setVisible(R.id.iv_arrow, true);
            helper.setVisible(R.id.iv_check, false);
            helper.setText(R.id.tv_name, item.getMaterialName());
        } else {
            // The image comes from the file URL via Utils.showImage, instead of the fixed folder
            // resource.
            Utils.showImage(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv));
            helper.setVisible(R.id.iv_arrow, false);
            helper.setVisible(R.id.iv_check, true);
            helper.setText(R.id.tv_name, item.getFileName());

            // Both check states are set explicitly so a recycled row shows this item's selection,
            // not the previous one's.
            if (item.isSelected()) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_true_2);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_false_2);
            }
        }
    }
}
