/*
 * Builds the trainee detail menu. The adapter starts with null data and initTraineeData fills it
 * with fixed entries plus entries that depend on WorkTopFragment's static permissionModule and on
 * the isCurrentApp flag. convert shows each entry's icon and title.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.TraineeDetailMenu;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TraineeDetailMenuAdapter extends BaseQuickAdapter<TraineeDetailMenu, BaseViewHolder> {

    public TraineeDetailMenuAdapter() {
        super(R.layout.item_trainee_menu, null);
    }

    /**
     * Clears the list first, so repeated calls do not duplicate entries. The third values 0 to 7
     * stay fixed even when entries are skipped, so positions and those values can differ; for
     * example, without 培训课 and 团课, the entry 会员积分 with value 6 sits at position 4.
     */
    public void initTraineeData(boolean isCurrentApp) {

        getData().clear();
        mData.add(new TraineeDetailMenu(R.mipmap.ic_trainee_menu_information, "个人信息", 0));
        mData.add(new TraineeDetailMenu(R.mipmap.ic_trainee_menu_card, "会员卡", 1));
        mData.add(new TraineeDetailMenu(R.mipmap.ic_trainee_menu_training_card, "培训卡", 2));
        mData.add(new TraineeDetailMenu(R.mipmap.ic_trainee_menu_private_class, "私教课", 3));
        // Read from a static field; when it is null, both permission-dependent entries are
        // skipped.
        PermissionModule permissionModule = WorkTopFragment.permissionModule;

        // 培训课 is added only when the config enables it, and it reuses the private class icon.
        if (permissionModule != null && permissionModule.getConfig().getEnableOldTrainingCourse()) {
            mData.add(new TraineeDetailMenu(R.mipmap.ic_trainee_menu_private_class, "培训课", 4));
        }

        if (permissionModule != null && permissionModule.getPermission()
                .isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_GroupCourse)) {
            mData.add(new TraineeDetailMenu(R.mipmap.ic_trainee_menu_group_class, "团课", 5));
        }
        if (isCurrentApp) {
            mData.add(new TraineeDetailMenu(R.mipmap.ic_member_points_menu, "会员积分", 6));
        }
        mData.add(new TraineeDetailMenu(R.mipmap.ic_questionnaire_menu, "调查问卷", 7));
        // A single rebind runs after all entries have been added.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeDetailMenu item) {
        helper.setImageResource(R.id.iv, item.getResId());
        helper.setText(R.id.tv, item.getTitle());
    }
}
