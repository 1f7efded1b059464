/*
 * Feeds a two-level expandable list where each parent is a private course and each child is one
 * deposit bought for it. The adapter inflates a section layout for parents and a child layout for
 * deposits. When binding a child, it looks up the owning parent by position and passes along its
 * card type, name and child list. The child holder needs these to pick its unit and to find the
 * last row.
 */
package com.tortelin.consultant.adapter.admin.scheduleAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PrivateCourseDeposit;
import com.tortelin.consultant.domain.PrivateCourseInfo;

import java.util.List;

public class CourseForScheduleAdapter extends ExpandableRecyclerAdapter<PrivateCourseInfo, PrivateCourseDeposit, SectionViewHolder, ClassViewHolder>{

    /**
     * Built once from the constructor's context and reused for every view that the two create
     * methods inflate.
     */
    public LayoutInflater mInflater;

    public CourseForScheduleAdapter(Context ctx, @NonNull List<PrivateCourseInfo> parentItemList) {
        super(parentItemList);
        mInflater = LayoutInflater.from(ctx);
    }


    @Override
    public void onBindChildViewHolder(@NonNull ClassViewHolder holder, int parentPosition, int childPosition, @NonNull PrivateCourseDeposit child) {
        // The parent is fetched by parentPosition on each bind, so the parent list must still
        // match the positions the library reports.
        holder.bind(getParentList().get(parentPosition).getCardType(), child, getParentList().get(parentPosition).getCourseName(), getParentList().get(parentPosition).getChildList());
    }

    @Override
    public void onBindParentViewHolder(@NonNull SectionViewHolder holder, int i, @NonNull PrivateCourseInfo section) {
        holder.bind(section, i);
    }

    @Override
    public @NonNull ClassViewHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ClassViewHolder(mInflater.inflate(R.layout.activity_schedule_class_child_item_2, viewGroup, false));
    }

    @Override
    public @NonNull SectionViewHolder onCreateParentViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SectionViewHolder(mInflater.inflate(R.layout.activity_schedule_class_section_item, viewGroup, false));
    }
}
