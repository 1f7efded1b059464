/*
 * Renders a list of strings as rounded pill-shaped choices and highlights the selected ones. In
 * single-select mode the highlight follows selectPos, a zero-based adapter position; in
 * multi-select mode it follows selectVal, which holds one-based positions. Both are read on every
 * bind, and setSelectPos is the one setter here that also redraws the list.
 */
package com.tortelin.consultant.adapter.chart.v2;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	/**
	 * A value of -1 matches no row, so nothing is highlighted in single-select mode until a
	 * position is set.
	 */
	public int selectPos = -1;
	public boolean isMulti = false;        //是否多选
	public List<Integer> selectVal = new ArrayList<>();

	public int getSelectPos() {
		return selectPos;
	}

	public void setSelectPos(int selectPos) {
		this.selectPos = selectPos;
		notifyDataSetChanged();
	}

	public SelectStrAdapter(List<String> data) {
		super(R.layout.item_select_time, data);
	}

	/**
	 * The caller's list is stored by reference, so later edits the caller makes to it show up on
	 * the next bind.
	 */
	public SelectStrAdapter(List<String> data, List<Integer> selectVal, boolean isMulti) {
		super(R.layout.item_select_time, data);
		this.selectVal = selectVal;
		this.isMulti = isMulti;
	}

	@Override
	public void convert(final BaseViewHolder holder, String item) {
		TextView tv = holder.getView(R.id.tv);
		tv.setText(item);
		// In multi mode the position is shifted by one: if selectVal holds 1, the first row
		// (position 0) is highlighted. Single mode compares the raw position.
		boolean result = isMulti ? selectVal.contains(holder.getAdapterPosition() + 1) : selectPos == holder.getAdapterPosition();

		if (result) {
			// Selected look: primary-colored text on a white fill with a 1dp primary stroke and
			// 18dp corners.
			tv.setBackground(AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorPrimary, tv)
					.setCornersRadius(DensityUtils.dip2px(mContext, 18))
					.setSolidColor(mContext.getResources().getColor(R.color.white))
					.setStrokeWidth(DensityUtils.dip2px(mContext, 1))
					.setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary))
					.build());
		} else {

			// Unselected look: darker text on a solid line-colored fill with the same 18dp corners
			// and no stroke.
			DrawableCreator.Builder builder = AppHelper.setTextColorAndNewDrawableBuilder(mContext, R.color.colorFont22, tv)
					.setCornersRadius(DensityUtils.dip2px(mContext, 18));
			AppHelper.setSolidBackground(mContext, R.color.colorLine2, builder, tv);
		}
	}
}
