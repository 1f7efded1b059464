/*
 * Shows course media thumbnails in a grid, where a null entry stands for the add tile. A real item
 * gets its image, a play badge when it has a video URL, and a selection mark when isSelected is
 * true.
 */
package com.tortelin.consultant.adapter.coursePlan;

import android.text.TextUtils;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoursePlanRecordAdapter extends BaseQuickAdapter<CourseImgAdd, BaseViewHolder> {

	public CoursePlanRecordAdapter(List<CourseImgAdd> data) {
		super(R.layout.course_plan_photo_item_2, data);
	}

	@Override
	public void convert(BaseViewHolder holder, CourseImgAdd item) {

		if (item != null) {
			Utils.showImage(item.getfUrl(), (ImageView) holder.getView(R.id.riv_photo), R.mipmap.default_head_2);
			holder.setVisible(R.id.iv_play, !TextUtils.isEmpty(item.getvUrl()));
			holder.setVisible(R.id.iv_select, item.isSelected());
		}
		// This runs for both null and real items, so a recycled view turns the add tile on or off
		// to match the row it now holds.
		holder.setVisible(R.id.rl_add, item != null ? false : true);
	}

}
