/*
 * Shows each group-course level as a rounded colour swatch with the level's name beside it.
 */
package com.tortelin.consultant.adapter.admin.scheduling;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.scheudling.GroupCourseLevel;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class SchedulingLevelAdapter extends BaseQuickAdapter<GroupCourseLevel, BaseViewHolder> {
    public SchedulingLevelAdapter(@Nullable List<GroupCourseLevel> data) {
        super(R.layout.scheduling_group_course_level_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupCourseLevel item) {
        // A new background is built on every bind with a 9 dp corner radius. Each '#' in the level
        // colour is replaced by '#ff', so a six-digit value such as #12C48B becomes the fully
        // opaque #ff12C48B before Color.parseColor reads it.
        helper.getView(R.id.v_bg).setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(mContext, 9.0F))
                .setSolidColor(Color.parseColor((item.getColor().replace("#", "#ff"))))
                .build());
        helper.setText(R.id.tv, item.getName());
    }
}
