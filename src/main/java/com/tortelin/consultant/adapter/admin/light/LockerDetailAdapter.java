/*
 * Draws each locker as a white rounded card whose border and number strip share one colour chosen
 * from the locker's state. A damaged locker uses colorRed3. Otherwise an idle locker uses
 * colorGreen7 and one in use uses colorYellow7.
 */
package com.tortelin.consultant.adapter.admin.light;

import android.widget.LinearLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.locker.LockerLight;
import com.tortelin.consultant.enums.admin.LockerStatus;
import com.tortelin.consultant.enums.admin.LockerUsageStatus;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.widget.AutoScaleTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

/**
 * 智能更衣柜详情的适配器
 * <p>
 * 功能：
 * 1. 显示智能柜的柜号和状态
 * 2. 根据柜子状态显示不同背景色
 * 3. 支持自动缩放文本
 * <p>
 * 技术栈：
 * - BaseQuickAdapter: 列表适配器框架
 * - LockerStatus: 智能柜状态枚举
 * - LockerUsageStatus: 智能柜使用状态枚举
 *
 * @see BaseQuickAdapter
 */
public class LockerDetailAdapter extends BaseQuickAdapter<LockerLight, BaseViewHolder> {
    public LockerDetailAdapter(List<LockerLight> data) {
        super(R.layout.inteligence_locker_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LockerLight item) {
        AutoScaleTextView name = helper.getView(R.id.tv_name);
        name.setText(item.getNumber());
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        // Stays 0, a fully transparent colour, when the locker is neither damaged, idle nor in
        // use. The card then shows only its white fill, with no visible border or strip colour.
        int color = 0;
        // The damage check runs first, so a damaged locker that is also marked in use still gets
        // the damage colour.
        if(item.getStatus() == LockerStatus.Damaged.value()) {
            // 损坏
            color = mContext.getResources().getColor(R.color.colorRed3);
        } else {
            if (item.getUsageStatus() == LockerUsageStatus.Idle.value()) {
                // 空闲
                color = mContext.getResources().getColor(R.color.colorGreen7);
            } else if (item.getUsageStatus() == LockerUsageStatus.Using.value()) {
                // 使用中
                color = mContext.getResources().getColor(R.color.colorYellow7);
            }
        }

        /**
         * 设置不同背景
         */
        llBg.setBackgroundDrawable(new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 8))
                .setSolidColor(mContext.getResources().getColor(R.color.white))
                .setStrokeColor(color)
                .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                .build());
        // Both drawables are built anew on every bind, so a recycled cell always reflects its
        // current item. The strip rounds two of its corners at 8dp and leaves the other two
        // square.
        name.setBackgroundDrawable(new DrawableCreator.Builder()
                .setCornersRadius(0, 0,DensityUtils.dip2px(mContext, 8),DensityUtils.dip2px(mContext, 8))
                .setSolidColor(color)
                .build());

    }
}
