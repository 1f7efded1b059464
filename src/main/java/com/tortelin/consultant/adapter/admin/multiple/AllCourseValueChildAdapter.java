/*
 * Binds one course category inside an expanded trainer row: its icon, its title, a header tinted
 * with the category's color, and a nested list of that category's courses through
 * AllCourseValueChildCourseAdapter.
 */
package com.tortelin.consultant.adapter.admin.multiple;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.value.TrainerCourseValueChild;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

public class AllCourseValueChildAdapter extends BaseQuickAdapter<TrainerCourseValueChild, BaseViewHolder> {

    public AllCourseValueChildAdapter(List<TrainerCourseValueChild> data) {
        super(R.layout.item_course_value_trainer_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TrainerCourseValueChild item) {

        helper.setImageResource(R.id.iv, item.getIcon());

        helper.setText(R.id.tv_course_type, item.getTitle());

        LinearLayout llTitle = helper.getView(R.id.ll_title);
        // Only the first category gets a 10dp radius, and only on the last two corner arguments of
        // setCornersRadius; every later header is square.
        int dist;
        int cornerRadius = DensityUtils.dip2px(mContext, 10);
        if (helper.getAdapterPosition() == 0) {
            dist = cornerRadius;
        } else {
            dist = 0;
        }

        llTitle.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(0, 0, dist, dist)
                .setSolidColor(mContext.getResources().getColor(item.getBgColor()))
                .build());

        RecyclerView rvCourse = helper.getView(R.id.rv);

        // A new nested adapter is built on each bind, so a recycled holder shows this category's
        // courses and not those of an earlier one.
        AllCourseValueChildCourseAdapter adapter = new AllCourseValueChildCourseAdapter(item.getCourseDetail());

        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        rvCourse.setAdapter(adapter);
        rvCourse.setHasFixedSize(true);

    }
}
