/*
 * Grid of photo and video tiles for editing course materials, where a null entry is the add tile.
 * Real items show a rounded thumbnail, a play badge when a video URL exists, and a delete button
 * governed by isShowDelete. Taps on delete, photo and the add tile all reach the child click
 * listener, which tells them apart by view id.
 */
package com.tortelin.consultant.adapter.coursePlan;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<CourseImgAdd, BaseViewHolder> {
	public PhotoAdapter(List<CourseImgAdd> data) {
		super(R.layout.course_plan_photo_item, data);
	}

	/**
	 * Read on each bind. setShowDelete does not redraw, so refresh the adapter after toggling it.
	 */
	public boolean isShowDelete = true;

	public boolean isShowDelete() {
		return isShowDelete;
	}

	public void setShowDelete(boolean showDelete) {
		isShowDelete = showDelete;
	}

	@Override
	public void convert(BaseViewHolder holder, CourseImgAdd item) {

		if (item != null) {
			holder.setVisible(R.id.rl_add, false);
			holder.setVisible(R.id.iv_delete, isShowDelete);
			Utils.showImageShape(item.getfUrl(), (RoundedImageView) holder.getView(R.id.riv_photo));
			holder.setVisible(R.id.iv_play, !TextUtils.isEmpty(item.getvUrl()));
			holder.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.riv_photo);

		} else {
			// The delete button is hidden explicitly so that a view recycled from a real item does
			// not keep it visible on the add tile.
			holder.setVisible(R.id.rl_add, true);
			holder.setVisible(R.id.iv_delete, false);
			holder.addOnClickListener(R.id.rl_add);
		}
	}

}
