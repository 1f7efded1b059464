/*
 * Builds the trainee detail action grid from icon, title-resource and number triples.
 * initTraineeData replaces the list with fixed entries. Course and card entries are added when the
 * current fitness center has the personal-trainer or consultant-only flag, and a training-card
 * sale entry is added when selling training cards is enabled. Two questionnaire and body-check
 * entries always close the list. convert draws each entry's icon and title and hides the divider
 * on three fixed positions.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.worktop.WorktopMenu;
import com.tortelin.consultant.manager.UserInfoManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeDetailAdapter extends BaseQuickAdapter<WorktopMenu, BaseViewHolder> {

	public TraineeDetailAdapter(List<WorktopMenu> data) {
		super(R.layout.activity_trainee_detail_new_item, data);
	}

	/**
	 * The order of the add calls is the display order. The third arguments do not follow it (6,
	 * 11, 8, 7, 5 appear in that order), so each entry's number and its position differ. Fitness
	 * center settings are read again on every call.
	 */
	public void initTraineeData(boolean isFollowUp) {
		getData().clear();
		mData.add(new WorktopMenu(R.mipmap.trainee_detail_ic_4, R.string.user_info, 0));
		mData.add(new WorktopMenu(R.mipmap.trainee_detail_ic_7, R.string.trainee_follow_2, 1));
		mData.add(new WorktopMenu(R.mipmap.ic_add_2, R.string.add_follow_up_note, 2));
		mData.add(new WorktopMenu(R.mipmap.ic_deal_with_deposit, R.string.deal_with_deposit, 3));
		// The same flag test guards the three trainer blocks that follow, so they are either all
		// added or all left out.
		if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
			mData.add(new WorktopMenu(R.mipmap.ic_apply_membership, R.string.apply_membership, 4));
		}
		if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
			mData.add(new WorktopMenu(R.mipmap.trainee_detail_ic_6, R.string.trainee_card, 6));
			mData.add(new WorktopMenu(R.mipmap.ic_trainee_detail_training_card, R.string.training_card, 11));
		}
		if (UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() || UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()) {
			mData.add(new WorktopMenu(R.mipmap.private_class, R.string.private_course_reverse, 8));
			// The sign entry is added only for follow-up trainees, which moves every later entry
			// down one position.
			if (isFollowUp) {
				mData.add(new WorktopMenu(R.mipmap.trainee_detail_ic_8, R.string.trainee_sign, 7));
			}
			mData.add(new WorktopMenu(R.mipmap.trainee_detail_ic_9, R.string.group_course, 5));
		}
		if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard()) {
			mData.add(new WorktopMenu(R.mipmap.ic_trainee_detail_apply_training_card, R.string.apply_training_membership, 10));
		}
		mData.add(new WorktopMenu(R.mipmap.ic_questionnaire_2, R.string.questionnaire, 13));
		mData.add(new WorktopMenu(R.mipmap.ic_trainee_detail_inbody, R.string.body_check, 12));
		notifyDataSetChanged();
	}

	@Override
	public void convert(BaseViewHolder helper, WorktopMenu worktopMenu) {
		helper.setImageResource(R.id.iv_img, worktopMenu.getResId());
		helper.setText(R.id.tv_desc, mContext.getString(worktopMenu.getTitleResId()));
		// The divider is chosen by position, not by entry. Positions 2, 5 and 8 have none, and the
		// optional entries decide which items land there.
		if (helper.getAdapterPosition() != 2 && helper.getAdapterPosition() != 5 && helper.getAdapterPosition() != 8) {
			helper.setVisible(R.id.line, true);
		} else {
			helper.setVisible(R.id.line, false);
		}
	}
}
