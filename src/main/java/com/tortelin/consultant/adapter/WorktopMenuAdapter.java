/*
 * Builds and shows the grid of workbench menu entries. Each entry pairs an icon resource, a title
 * and an integer code, and convert binds only the icon and title into item_worktop_menu. initData
 * and initData2 each rebuild the whole list: they append entries in a set sequence, add some
 * entries only when flags read through UserInfoManager are true, always end with the report entry,
 * and then refresh the view. Either method can be called again to replace the list, but the two
 * give different entries and different codes for titles they share.
 */
package com.tortelin.consultant.adapter;

import app.helper.AppHelper;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.worktop.WorktopMenu;
import com.tortelin.consultant.manager.UserInfoManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorktopMenuAdapter extends BaseQuickAdapter<WorktopMenu, BaseViewHolder> {
    /**
     * Title of the last entry in both lists, where it is always paired with POSITION_MY_REPORT.
     */
    public static final String TITLE_MY_REPORT = "我的报表";
    // “我的报表”菜单的位置
    public static final int POSITION_MY_REPORT = 14;

    public WorktopMenuAdapter(List<WorktopMenu> data) {
        super(R.layout.item_worktop_menu, data);
    }

    /**
     * Clears the backing list and refills it; in BaseQuickAdapter getData() returns mData, so the
     * appends below go into the list that was just cleared. Codes do not follow list order: the
     * first entry carries 12 and the last carries 14. Literals such as 00 to 07 are octal in Java,
     * but each equals its decimal value.
     */
    public void initData() {
        getData().clear();

        AppHelper.addWorktopMenu(R.mipmap.ic_check_in_trainee, "在场会员", 12, mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_recent_card, "最近办卡", 00,mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_trainee_course, "最近上课", 01,mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_birthday, "最近生日", 02,mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_ask_for_leave, "最近请假", 03,mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_deposit_2, "定金会员", 04,mData);
        // Appended straight to mData, so this entry is present whatever the center flags say.
        mData.add(new WorktopMenu(R.mipmap.ic_trainee_deposit, "会员合同", 05));
        // When this flag is false, no entry carries code 06, which leaves a gap in the codes.
        if (UserInfoManager.getInstance().getFitnessCenter().getAllowTrainerAppShowTeam()) {
            AppHelper.addWorktopMenu(R.mipmap.ic_team_schedule_2, "团队日程", 06, mData);
        }
        mData.add(new WorktopMenu(R.mipmap.ic_trainee_course_2, "会员上课", 07));
        // Both must hold: the center has personal trainers and salary viewing on the app is
        // enabled.
        if (UserInfoManager.getInstance().getCenter().getPersonalTrainer() && UserInfoManager.getInstance().getCenter().getEnableTrainerViewSalaryOnApp()) {
            AppHelper.addWorktopMenu(R.mipmap.ic_menu_salary, "我的薪资", 8, mData);
        }
        mData.add(new WorktopMenu(R.mipmap.ic_menu_trainee_group, "会员分组", 9));
        if (UserInfoManager.getInstance().getCenter().getEnableInstallment()) {
            AppHelper.addWorktopMenu(R.mipmap.ic_menu_goods, "分期商品", 10, mData);
        }
        AppHelper.addWorktopMenu(R.mipmap.ic_menu_discount_package, "优惠活动", 11, mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_menu_third_group, "团购券核销", 13, mData);

        mData.add(new WorktopMenu(R.mipmap.ic_worktop_my_report, TITLE_MY_REPORT, POSITION_MY_REPORT));

        // Needed because the list was changed in place rather than through setNewData.
        notifyDataSetChanged();
    }

    /**
     * Alternative menu set that shares several titles with initData but gives them different
     * codes: 在场会员 is 11 here and 12 there, and 优惠活动 is 12 here and 11 there.
     */
    public void initData2() {
        getData().clear();
        AppHelper.addWorktopMenu(R.mipmap.ic_check_in_trainee, "在场会员",11, mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_worktop_deposit_trainee, "定金会员",0,mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_worktop_birthday, "最近生日",1, mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_worktop_check_in, "最近签到",2, mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_worktop_ask_leave_trainee, "最近请假",3, mData);
        mData.add(new WorktopMenu(R.mipmap.ic_worktop_work_chart, "工作报表",04));
        if (UserInfoManager.getInstance().getFitnessCenter().getEnablePublicResources()) {
            // Inserted between codes 04 and 05, so list order and code order differ in this set.
            AppHelper.addWorktopMenu(R.mipmap.ic_worktop_public_resource, "公海资源",06, mData);
        }
        mData.add(new WorktopMenu(R.mipmap.ic_worktop_trainee_deposit, "会员合同",05));

        if (UserInfoManager.getInstance().getFitnessCenter().getEnableSaleTeamReport()) {
            AppHelper.addWorktopMenu(R.mipmap.ic_worktop_team_chart, "销售业绩",07, mData);
        }

        mData.add(new WorktopMenu(R.mipmap.ic_menu_trainee_group, "会员分组",9));

        if (UserInfoManager.getInstance().getCenter().getEnableInstallment()) {
            AppHelper.addWorktopMenu(R.mipmap.ic_menu_goods, "分期商品",10, mData);
        }
        AppHelper.addWorktopMenu(R.mipmap.ic_menu_discount_package, "优惠活动",12, mData);
        AppHelper.addWorktopMenu(R.mipmap.ic_menu_third_group, "团购券核销", 13, mData);

        mData.add(new WorktopMenu(R.mipmap.ic_worktop_my_report, TITLE_MY_REPORT, POSITION_MY_REPORT));

        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, WorktopMenu item) {
        helper.setImageResource(R.id.iv, item.getResId());
        helper.setText(R.id.tv, item.getTitle());
    }
}
