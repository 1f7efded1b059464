/*
 * Renders numbered course plan sections that expand and collapse. Each bind builds a three-column
 * grid of the section's materials. Tapping a material opens the video player when it has a video
 * URL, otherwise the full image, starting from the top activity on KJActivityStack. The expanded
 * state is read from each CoursePlanSection, and nothing here changes isExpand, so the caller
 * flips it and rebinds.
 */
package com.tortelin.consultant.adapter.coursePlan;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.domain.coursePlan.CoursePlanSection;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class CoursePlanSectionAdapter extends BaseQuickAdapter<CoursePlanSection, BaseViewHolder> {

	public CoursePlanSectionAdapter(List<CoursePlanSection> data) {
		super(R.layout.course_plan_section_item, data);
	}

	@Override
	public void convert(final BaseViewHolder holder, CoursePlanSection item) {
		// The number is one-based: the first section reads 1.
		holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() + 1));
		// The detail text ends with the section's duration followed by 分钟.
		holder.setText(R.id.tv_detail, AppHelper.setTextAndNewBuilder(holder, R.id.tv_name, item.getName(), "时长").append(item.getDuration()).append("分钟").toString());

		final View v_holder = holder.getView(R.id.v_holder);
		final TextView tv_content = holder.getView(R.id.tv_content);
		tv_content.setText(item.getContent());

		final RecyclerView rv = holder.getView(R.id.rv);
		// A new inner adapter is made on each bind, so the grid shows the section's materials list
		// as it is at bind time.
		final CoursePlanRecordAdapter mAdapter = new CoursePlanRecordAdapter(item.getMaterials());
		rv.setLayoutManager(new GridLayoutManager(mContext, 3));

		rv.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The tapped entry is read back from the inner adapter by position. A non-empty
				// video URL takes precedence over the image URL.
				if (!TextUtils.isEmpty(mAdapter.getItem(position).getvUrl())) {
					VideoPlayActivity.getNewInstance(KJActivityStack.create().topActivity(), mAdapter.getItem(position).getvUrl(), true, false);
				} else {
					ShowImageActivity.startActivity(KJActivityStack.create().topActivity(), mAdapter.getItem(position).getfUrl());
				}
			}
		});

		// Collapsed rows set the divider, text and grid to GONE, so they take no space, and swap
		// the arrow icon.
		if (item.isExpand()) {
			v_holder.setVisibility(View.VISIBLE);
			tv_content.setVisibility(View.VISIBLE);
			rv.setVisibility(View.VISIBLE);
			holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_black);
		} else {
			v_holder.setVisibility(View.GONE);
			tv_content.setVisibility(View.GONE);
			rv.setVisibility(View.GONE);
			holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down_3);
		}
	}
}
