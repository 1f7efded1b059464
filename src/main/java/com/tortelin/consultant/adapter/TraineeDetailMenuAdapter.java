/*
 * Fills two kinds of icon-and-title menus: the workbench shortcut menu and the per-trainee action
 * menu. Each constructor picks its own row layout. initData and initTraineeData both clear the
 * current list, append entries in display order based on the fitness center settings, then redraw.
 * convert shows only the icon and the plain title text, so any number passed with an entry is for
 * click handling elsewhere.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.worktop.WorktopMenu;
import com.tortelin.consultant.manager.UserInfoManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineeDetailMenuAdapter extends BaseQuickAdapter<WorktopMenu, BaseViewHolder> {

	public TraineeDetailMenuAdapter(List<WorktopMenu> data) {
		super(R.layout.item_worktop_menu, data);
	}

	/**
	 * Uses the trainee menu layout with no initial data, so initTraineeData is expected to fill
	 * it.
	 */
	public TraineeDetailMenuAdapter() {
		super(R.layout.item_trainee_menu, null);
	}

	/**
	 * Six shortcuts are always added; public resources and the sales team report are added only
	 * when the center enables them, giving six to eight entries.
	 */
	public void initData() {
		getData().clear();
		mData.add(new WorktopMenu(R.mipmap.ic_worktop_deposit_trainee, "定金会员"));
		mData.add(new WorktopMenu(R.mipmap.ic_worktop_birthday, "最近生日"));
		mData.add(new WorktopMenu(R.mipmap.ic_worktop_check_in, "最近签到"));
		mData.add(new WorktopMenu(R.mipmap.ic_worktop_ask_leave_trainee, "最近请假"));
		mData.add(new WorktopMenu(R.mipmap.ic_worktop_work_chart, "工作报表"));
		mData.add(new WorktopMenu(R.mipmap.ic_worktop_trainee_deposit, "会员合同"));
		if (UserInfoManager.getInstance().getFitnessCenter().getEnablePublicResources()) {
			mData.add(new WorktopMenu(R.mipmap.ic_worktop_public_resource, "公海资源"));
		}
		if (UserInfoManager.getInstance().getFitnessCenter().getEnableSaleTeamReport()) {
			mData.add(new WorktopMenu(R.mipmap.ic_worktop_team_chart, "销售业绩"));
		}
		notifyDataSetChanged();
	}

	/**
	 * Follow-up trainees also get private classes, member points and, if enabled, training
	 * courses. Both branches add the training card first when the training module is on, so it
	 * always comes right after the member card.
	 */
	public void initTraineeData(boolean isFollowUp) {
		getData().clear();
		AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_information, "个人信息", 0, mData);
		AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_card, "会员卡", 1, mData);

		if (isFollowUp) {
			if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
				AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_training_card, "培训卡", 9, mData);
			}
			mData.add(new WorktopMenu(R.mipmap.ic_trainee_menu_private_class, "私教课", 2));
			if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse()) {
				AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_private_class, "培训课", 10, mData);
			}
		} else {
			if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
				AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_training_card, "培训卡", 9, mData);
			}
		}

		AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_group_class, "团课信息", 3, mData);
		AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_deposit, "办理定金", 4, mData);
		mData.add(new WorktopMenu(R.mipmap.ic_trainee_menu_buy_card, "办理会员卡", 5));
		// The sale entries for training courses and training cards are guarded by the same
		// settings as their view entries above.
		if (UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse()) {
			AppHelper.addWorktopMenu(R.mipmap.ic_trainee_menu_buy_training_class, "办理培训课", 6, mData);
		}
		if (UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule()) {
			AppHelper.addWorktopMenu(R.mipmap.ic_training_card_1, "办理培训卡", 7, mData);
		}
		AppHelper.addWorktopMenu(R.mipmap.ic_questionnaire_menu, "调查问卷", 8, mData);

		if (isFollowUp) {
			AppHelper.addWorktopMenu(R.mipmap.ic_member_points_menu, "会员积分", 11, mData);
		}

		notifyDataSetChanged();

	}

	@Override
	public void convert(BaseViewHolder helper, WorktopMenu worktopMenu) {
		// Reads the text title, not a string resource id, matching the entries built by the two
		// init methods.
		helper.setImageResource(R.id.iv, worktopMenu.getResId());
		helper.setText(R.id.tv, worktopMenu.getTitle());
	}
}
