/*
 * Lists a course plan's trainees with avatar and name. A check mark appears when the comment
 * status is nonzero. An arrow marks the single row whose adapter position equals pos.
 */
package com.tortelin.consultant.adapter.coursePlan;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.coursePlan.CoursePlanTraineeCommentLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoursePlanTraineeAdapter extends BaseQuickAdapter<CoursePlanTraineeCommentLight, BaseViewHolder> {
	/**
	 * Zero-based position of the arrowed row, starting at the first row. setPos does not redraw,
	 * so notify the adapter after changing it.
	 */
	public int pos = 0;

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public CoursePlanTraineeAdapter(List<CoursePlanTraineeCommentLight> data) {
		super(R.layout.course_plan_trainee_item, data);
	}

	@Override
	public void convert(BaseViewHolder helper, CoursePlanTraineeCommentLight item) {
		helper.setText(R.id.tv_name, item.getTraineeName());
		final ImageTextView mRiv = helper.getView(R.id.riv_head);
		mRiv.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());
		// Any status other than 0 counts as checked.
		helper.setVisible(R.id.iv_check, item.getCommentStatus() != 0);
		helper.setVisible(R.id.iv_arrow, helper.getAdapterPosition() == pos);
	}

}
