/*
 * Binds trainer course consumption entries to ranked chart rows, reusing the trainee item layout.
 * Each row gets a numbered badge tinted by rank, the trainer's name, the count with unit, the
 * amount in 元 and the trainer's avatar. Unlike the trainee chart, the count is always shown here.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class GroupCourseChartTrainerAdapter extends BaseQuickAdapter<com.tortelin.consultant.domain.studio.StudioCourseConsume, BaseViewHolder> {

    /**
     * Unit text appended directly after each count.
     */
    public String unit;

    public GroupCourseChartTrainerAdapter(List<StudioCourseConsume> data, String unit) {
        super(R.layout.studio_course_data_chart_trainee_item, data);
        this.unit = unit;
    }

    @Override
    public void convert(BaseViewHolder helper, StudioCourseConsume item) {
        // The badge text is position plus one. Positions 0 to 2 get distinct colors for the normal
        // and pressed states, and later rows get white. Each branch resets the color so a recycled
        // row does not keep an earlier rank's tint.
        SuperTextView tvColor = helper.getView(R.id.stv_color);
        tvColor.setCenterString(String.valueOf(helper.getAdapterPosition() + 1));
        if (helper.getAdapterPosition() == 0) {
            // 黄色
            ShapeBuilder pressedShapeBuilder = AppHelper.setNormalColorShape(mContext, R.color.colorYellow2, tvColor.getShapeBuilder());
            AppHelper.setPressedColorInto(mContext, R.color.colorYellow2, pressedShapeBuilder, tvColor);
        } else if (helper.getAdapterPosition() == 1) {
            ShapeBuilder pressedShapeBuilder = AppHelper.setNormalColorShape(mContext, R.color.colorFont28, tvColor.getShapeBuilder());
            AppHelper.setPressedColorInto(mContext, R.color.colorFont28, pressedShapeBuilder, tvColor);
        } else if (helper.getAdapterPosition() == 2) {
            ShapeBuilder pressedShapeBuilder = AppHelper.setNormalColorShape(mContext, R.color.colorFont29, tvColor.getShapeBuilder());
            AppHelper.setPressedColorInto(mContext, R.color.colorFont29, pressedShapeBuilder, tvColor);
        } else {
            // 白色
            ShapeBuilder pressedShapeBuilder = AppHelper.setNormalColorShape(mContext, R.color.white, tvColor.getShapeBuilder());
            AppHelper.setPressedColorInto(mContext, R.color.white, pressedShapeBuilder, tvColor);
        }

        helper.setText(R.id.tv_name, item.getTrainerName());
        helper.setText(R.id.tv_num, item.getCount() + unit);
        helper.setText(R.id.tv_amount, item.getAmount() + "元");

        // 头像
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        // The avatar uses the trainer's photo, name and id, matching the trainer shown in the name
        // field.
        imageTextView.setImage(item.getTrainerPhoto(), item.getTrainerName(), item.getTrainerId());
    }
}
