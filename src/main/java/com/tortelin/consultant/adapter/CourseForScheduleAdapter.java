/*
 * Lists a trainee's private courses. Each course has a header row and a nested RecyclerView of its
 * purchase records, which CourseForScheduleChildAdapter renders. Tapping the header toggles the
 * expanded flag stored on the PrivateCourseInfo item itself, so the open or closed state survives
 * recycling and rebinding. Courses given freely by the trainer show only their name. Other courses
 * show remaining and bought amounts, with the duration and divider visible.
 */
package com.tortelin.consultant.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PrivateCourseInfo;
import com.tortelin.consultant.enums.CardType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseForScheduleAdapter extends BaseQuickAdapter<PrivateCourseInfo, BaseViewHolder> {


    public CourseForScheduleAdapter(@Nullable List<PrivateCourseInfo> data) {
        super(R.layout.activity_schedule_class_section_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final PrivateCourseInfo item) {

        TextView tv_class_name = helper.getView(R.id.tv_class_name);
        TextView tv_duration_val = helper.getView(R.id.tv_duration_val);
        View line = helper.getView(R.id.line);
        final RecyclerView mRecyclerView = helper.getView(R.id.rv);

        if (item.getFreelyGivenByTrainer()) {
            tv_class_name.setText(item.getCourseName());
            tv_duration_val.setText("洽谈课");
            tv_duration_val.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            // With 3 available, 10 bought and a times card, this shows the name, a green "3", then
            // "/10节". Any other card type uses "天".
            tv_class_name.setText(Html.fromHtml(item.getCourseName() + " <font color=\"#12C48B\">" + item.getAvailableCount() + "</font>/" + item.getBuyCount() + (item.getCardType() == CardType.TimesCard.value() ? "节" : "天")));
            tv_duration_val.setText(item.getDuration() + "分钟");
            tv_duration_val.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the model first, so the visibility set next and any later
                // bind agree.
                item.setExpanded(!item.isExpanded());
                mRecyclerView.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
            }
        });


        // A new child adapter is built on every bind. The buy-log count is passed in so the child
        // can hide the divider under its last record; getBuyLogs must not be null.
        CourseForScheduleChildAdapter mCourseForScheduleChildAdapter = new
                CourseForScheduleChildAdapter(item.getBuyLogs(), item.getCardType(), item.getBuyLogs().size());

        // The nested list's visibility is restored from the model flag, so a recycled holder shows
        // this course's state.
        mRecyclerView.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mCourseForScheduleChildAdapter);
    }
}
