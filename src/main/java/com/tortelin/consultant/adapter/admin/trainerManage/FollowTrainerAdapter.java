/*
 * Lays out a row of follow-up trainers, each showing its name, plus an optional badge and a
 * trailing view, tv_2. The first position shows only the name. Later positions can get a filled
 * badge for a main trainer, or an outlined badge holding the first character of the course name.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.FollowupTrainerInfo;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class FollowTrainerAdapter extends BaseQuickAdapter<FollowupTrainerInfo, BaseViewHolder> {

    public FollowTrainerAdapter(List<FollowupTrainerInfo> data) {
        super(R.layout.item_private_trainee_follow_trainer, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowupTrainerInfo item) {
        TextView tvTrainerType = helper.getView(R.id.tv_trainer_type);
        TextView tv2 = helper.getView(R.id.tv_2);
        // Both optional views are hidden first because holders are recycled; otherwise a badge or
        // tv_2 left from an earlier row would stay visible when this row needs neither.
        tvTrainerType.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.getTrainerName());

        // With three trainers: position 0 shows only the name, position 1 shows tv_2 plus a badge
        // if its type allows one, and position 2, the last, shows at most a badge.
        if (helper.getBindingAdapterPosition() != 0) {
            // 非最后一项时显示
            if (helper.getBindingAdapterPosition() + 1 != getData().size()) {
                tv2.setVisibility(View.VISIBLE);
            }

            if (item.getTrainerType() == 1) {
                // 主教练
                tvTrainerType.setVisibility(View.VISIBLE);
                tvTrainerType.setText("主");
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 4.0F))
                        .setSolidColor(mContext.getResources().getColor(R.color.colorPrimary)).build();
                tvTrainerType.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tvTrainerType.setBackground(drawable);
            } else if (item.getTrainerType() == 2 && item.getCourseName().length() > 0) {
                // 显示课程名首字
                tvTrainerType.setVisibility(View.VISIBLE);
                // substring(0, 1) takes the first character, and the outlined style sets it apart
                // from the filled main-trainer badge. Any type other than 1 or 2 leaves the badge
                // hidden.
                tvTrainerType.setText(item.getCourseName().substring(0, 1));
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 4.0F))
                        .setStrokeColor(mContext.getResources().getColor(R.color.colorYellow3))
                        .setStrokeWidth(DensityUtils.dip2px(mContext, 1.0F)).build();
                tvTrainerType.setTextColor(mContext.getResources().getColor(R.color.colorYellow3));
                tvTrainerType.setBackground(drawable);
            }
        }
    }
}
