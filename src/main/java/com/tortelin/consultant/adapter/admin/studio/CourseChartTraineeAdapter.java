/*
 * Binds ranked pie-chart entries to rows of the trainee chart list. Each row gets a numbered rank
 * badge tinted by position, the entry's name, an optional count with unit, an amount in 元 and an
 * avatar. The constructor fixes the unit text and whether counts appear, and BaseQuickAdapter
 * calls convert once for each bound row with that row's entry.
 */
package com.tortelin.consultant.adapter.admin.studio;

import com.allen.library.SuperTextView;
import com.allen.library.utils.ShapeBuilder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.PieInfo;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class CourseChartTraineeAdapter extends BaseQuickAdapter<PieInfo, BaseViewHolder> {

    /**
     * Unit text appended after the count; it is used only when counts are shown.
     */
    public String unit;
    public boolean isShowCount;

    public CourseChartTraineeAdapter(List<PieInfo> data, String unit, boolean isShowCount) {
        super(R.layout.studio_course_data_chart_trainee_item, data);
        this.unit = unit;
        this.isShowCount = isShowCount;
    }

    /**
     * The rank badge shows position plus one, so the first row reads 1. Positions 0, 1 and 2 each
     * get their own color for both the normal and pressed states, and every later row falls back
     * to white. Each branch sets the color anew because rows are recycled.
     */
    @Override
    public void convert(BaseViewHolder helper, PieInfo item) {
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

        helper.setText(R.id.tv_name, item.getName());

        // A missing count, or an adapter with counts hidden, blanks the field so a recycled row
        // keeps no earlier text.
        if (isShowCount && item.getCount() != null) {
            AppHelper.setTextFromBuilder(new StringBuilder().append(item.getCount()), unit, helper, R.id.tv_num);
        } else {
            helper.setText(R.id.tv_num, "");
        }
        helper.setText(R.id.tv_amount, item.getAmount() + "元");

        // 头像
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getAccountId());
    }
}
