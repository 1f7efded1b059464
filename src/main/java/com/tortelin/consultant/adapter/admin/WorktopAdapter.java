/*
 * Builds the admin workbench list, where each WorktopItem becomes one row with a title and a
 * nested four-column grid of its child entries, and tapping an entry opens the matching screen.
 * convert binds a row by creating a fresh child adapter over that row's child list and attaching a
 * click listener that captures the row's item. On a tap, the listener reads the top activity from
 * KJActivityStack and picks a branch by the row title, then by the tapped child's title, and
 * starts the screen chosen there. The membership, coach and training branches first write the
 * static TrainerTraineeType.trainerTraineeType field, which is global state shared beyond this
 * adapter. Routing depends entirely on the exact display strings in the data.
 */
package com.tortelin.consultant.adapter.admin;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.worktop.WorktopChildItem;
import com.tortelin.consultant.domain.admin.worktop.WorktopItem;
import com.tortelin.consultant.enums.admin.ChartType;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.enums.admin.DepositUsedType;
import com.tortelin.consultant.enums.admin.PassengerFlowType;
import com.tortelin.consultant.enums.admin.RevenueType;
import com.tortelin.consultant.enums.admin.TrainerTraineeType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.TraineeCheckInListActivity;
import com.tortelin.consultant.ui.admin.course.SearchGroupCourseTraineeActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.pretrainee.ProposedTraineeListActivity;
import com.tortelin.consultant.ui.admin.fragment.saleConsultant.trainee.TraineeListActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeDepositListActivity;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.member.PrivateTraineeListActivity;
import com.tortelin.consultant.ui.admin.intelligence.AiWarningListActivity;
import com.tortelin.consultant.ui.admin.intelligence.ChooseDeviceListActivity;
import com.tortelin.consultant.ui.admin.intelligence.GroundTypeListActivity;
import com.tortelin.consultant.ui.admin.scheduling.TrainerListSchedulingActivity;
import com.tortelin.consultant.ui.admin.scheduling.groupCourse.SchedulingGroupCourseAddActivity;
import com.tortelin.consultant.ui.admin.v2.FragmentContainerDataActivity;
import com.tortelin.consultant.ui.admin.v2.MonitorActivity;
import com.tortelin.consultant.ui.admin.v2.TeamScheduleActivity;
import com.tortelin.consultant.ui.admin.v2.alternate.AlternateListActivity;
import com.tortelin.consultant.ui.admin.v2.cardTypeMgmt.MembershipCardManageActivity;
import com.tortelin.consultant.ui.admin.v2.chain.ChainCardAndCourseAchievementActivity;
import com.tortelin.consultant.ui.admin.v2.chain.ChainCourseConsumeActivity;
import com.tortelin.consultant.ui.admin.v2.courseConsume.CourseConsumeActivity;
import com.tortelin.consultant.ui.admin.v2.courseRating.CourseRatingActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositActivity;
import com.tortelin.consultant.ui.admin.v2.groupCourseChart.GroupCourseChartActivity;
import com.tortelin.consultant.ui.admin.v2.income.IncomeChartActivity;
import com.tortelin.consultant.ui.admin.v2.income.IncomeSummaryActivity;
import com.tortelin.consultant.ui.admin.v2.installment.InstallmentRepaymentActivity;
import com.tortelin.consultant.ui.admin.v2.installment.InstallmentSignedOrderActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CourseSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.GroupSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.studio.CourseChartActivity;
import com.tortelin.consultant.ui.admin.v2.studio.cardMember.StudioCardMemberListActivity;
import com.tortelin.consultant.ui.admin.v2.studio.pretrainee.StudioProposedTraineeListActivity;
import com.tortelin.consultant.ui.admin.v2.studio.trainee.StudioMemberListActivity;
import com.tortelin.consultant.ui.admin.v2.value.AllCourseValueChartActivity;
import com.tortelin.consultant.ui.admin.v2.value.GroupCourseValueChartActivity;
import com.tortelin.consultant.ui.admin.v2.value.PrivateCourseValueChartActivity;
import com.tortelin.consultant.ui.admin.v2.work.WorkActivity;
import com.tortelin.consultant.ui.coupon.thirdGroup.ContinuousCaptureActivity;
import com.tortelin.consultant.ui.course.ReservedCourseActivity;
import com.tortelin.consultant.ui.schedule.RoomUseInfoActivity;
import com.tortelin.consultant.ui.schedule.StudioScheduleGroupEditActivity;
import com.tortelin.consultant.ui.venuebooking.VenueBookingListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

/**
 * Outer list adapter. Each element is a WorktopItem group: its title selects the dispatch branch
 * and its child list fills the inner grid. Because routing compares display strings, changing a
 * title in the data changes which screen opens, or makes the tap open nothing.
 */
public class WorktopAdapter extends BaseQuickAdapter<WorktopItem, BaseViewHolder> {

    /**
     * Every row is inflated from R.layout.item_worktop. That layout must contain the tv_title text
     * view and the rv RecyclerView that convert looks up.
     */
    public WorktopAdapter(List<WorktopItem> items) {
        super(R.layout.item_worktop, items);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, including recycled rows being rebound, so
     * every step below runs again on each bind.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, WorktopItem item) {

        // The same title string is later compared with equals and contains in the click listener,
        // so it must be non-null for taps to work.
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // Rows are recycled, so this RecyclerView may still hold the adapter and layout manager of
        // an earlier group until the next lines replace them.
        RecyclerView rv = baseViewHolder.getView(R.id.rv);
        // A new child adapter is built on each bind from this group's child list. The click
        // listener below uses position as an index into that same list.
        BaseQuickAdapter<WorktopChildItem, BaseViewHolder> adapter = new WorktopChildAdapter(item.getChildItems());
        // The grid has four spans, so child entries wrap into rows of four; for example, a group
        // with 6 children shows 4 entries on the first row and 2 on the second.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.setAdapter(adapter);
        // The listener captures this bind's item, so a tap resolves against the group shown in
        // this row. The callback's own adapter parameter shadows the local adapter and is not
        // used.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The launching activity is read from the activity stack at tap time, not taken
                // from mContext. Branches that call showActivity cast it to BaseActivity, so those
                // entries need the top activity to be a BaseActivity, otherwise the cast throws
                // ClassCastException.
                Activity topActivity = KJActivityStack.create().topActivity();
                // Group titles are tested in a fixed order with equals, except the training group,
                // which uses contains. A group title that matches no branch makes every tap in
                // that row do nothing.
                if (item.getTitle().equals("场馆相关")) {
                    // This group's chain has no final else, so a child title not listed here opens
                    // nothing.
                    if (item.getChildItems().get(position).getTitle().equals("客流")) {
                        // Only this entry uses the short overload, passing just the child title;
                        // the flow and revenue entries below use the long overload.
                        FragmentContainerDataActivity.getNewInstance(topActivity, item.getChildItems().get(position).getTitle());
                    } else if (item.getChildItems().get(position).getTitle().equals("在场会员")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, TraineeCheckInListActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("视频监控")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, MonitorActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("智能设备")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, ChooseDeviceListActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("票券客流")) {
                        // Long overload arguments: the center id from UserInfoManager, a display
                        // label, a type value, 0, six empty strings and a flag. Both
                        // passenger-flow entries in this group pass the label "客流数量" and true,
                        // while the revenue entries pass their own title and false.
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "客流数量", PassengerFlowType.TICKET_SIGN.value(), 0,
                                "", "", "", "", "", "",
                                true);
                    } else if (item.getChildItems().get(position).getTitle().equals("票券营收")) {
                        // Same call shape as the ticket flow entry, but with a RevenueType value
                        // and false as the last argument.
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "票券营收", RevenueType.TICKET.value(), 0,
                                "", "", "", "", "", "",
                                false);
                    } else if (item.getChildItems().get(position).getTitle().equals("场地客流")) {
                        // Differs from the ticket flow call only in the PassengerFlowType value,
                        // GROUND_SIGN instead of TICKET_SIGN.
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "客流数量", PassengerFlowType.GROUND_SIGN.value(), 0,
                                "", "", "", "", "", "",
                                true);
                    } else if (item.getChildItems().get(position).getTitle().equals("场地营收")) {
                        // Mirrors the ticket revenue call, with RevenueType.GROUND as the type.
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "场地营收", RevenueType.GROUND.value(), 0,
                                "", "", "", "", "", "",
                                false);
                    } else if (item.getChildItems().get(position).getTitle().equals("场地概况")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, GroundTypeListActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("上课场地")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, RoomUseInfoActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("团购券核销")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, ContinuousCaptureActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("Ai预警")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, AiWarningListActivity.class);
                    }
                } else if (item.getTitle().equals("场地管理")) {
                    // Only one entry is routed in this group; any other child title opens nothing.
                    if (item.getChildItems().get(position).getTitle().equals("场地预定")) {
                        VenueBookingListActivity.getNewInstance(topActivity);
                    }
                } else if (item.getTitle().equals("团课相关")) {
                    // Unlike the venue groups, this chain ends in an else, so any unlisted child
                    // title still opens a screen.
                    if (item.getChildItems().get(position).getTitle().equals("团课业绩")) {
                        GroupCourseChartActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("团课评价")) {
                        // The CourseType value selects group courses and the flag is false. The
                        // rating entries further down pass other type values, and the training
                        // ones pass true.
                        CourseRatingActivity.getNewInstance(topActivity, CourseType.Group.value(), false);
                    } else if (item.getChildItems().get(position).getTitle().equals("候补记录")) {
                        AlternateListActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("团课价值")) {
                        GroupCourseValueChartActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("团课排课")) {
                        // This re-reads the top activity from the stack instead of using
                        // topActivity; both calls happen within the same tap.
                        SchedulingGroupCourseAddActivity.getNewInstance(KJActivityStack.create().topActivity());
                    } else {
                        // Fallback for any child title in this group not matched above. It opens
                        // the reserved-course screen with -1L and true.
                        ReservedCourseActivity.startActivity(topActivity, -1L, true);
                    }
                } else if (item.getTitle().equals("财务相关")) {
                    // Only two finance entries are routed; other titles in this group open
                    // nothing.
                    if (item.getChildItems().get(position).getTitle().equals("确认收入")) {
                        // The screen depends on the club type returned by AppHelper: a value of 4
                        // opens the income chart, and any other value opens the income summary.
                        if (AppHelper.getFitnessClubType() == 4) {
                            IncomeChartActivity.getNewInstance(topActivity);
                        } else {
                            IncomeSummaryActivity.getNewInstance(topActivity);
                        }

                    } else if (item.getChildItems().get(position).getTitle().equals("课程价值")) {
                        // Opens the overall course value chart; the group-course and coach groups
                        // have their own value charts.
                        AllCourseValueChartActivity.getNewInstance(topActivity);
                    }
                } else if (item.getTitle().equals("会籍相关")) {
                    // The field is set before the child title is checked, so every tap in this
                    // group leaves the static field as Consultant, even one that reaches the else
                    // branch. The coach and training groups overwrite it with their own values.
                    TrainerTraineeType.trainerTraineeType = TrainerTraineeType.Consultant;
                    // This chain ends with an else that opens the data container with the raw
                    // child title, so unlisted titles still open a screen.
                    if (item.getChildItems().get(position).getTitle().equals("会员分配")) {
                        TraineeListActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员卡营收")) {
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "会员卡营收", RevenueType.MEMBERSHIP_CARD.value(), 0,
                                "", "", "", "", "", "",
                                false);
                    } else if (item.getChildItems().get(position).getTitle().equals("准会员分配")) {
                        ProposedTraineeListActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("销售业绩")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, CardSaleRankActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教POS")) {
                        // The same POS ranking screen serves both entries; false here and true for
                        // the "培训POS" entry select the variant.
                        PosSaleRankActivity.getNewInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训POS")) {
                        PosSaleRankActivity.getNewInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("定金数据")) {
                        // In this group, deposit data uses MemberCard. The coach group sends
                        // PrivateCourse for "定金数据" and MemberCard for "定金数据1".
                        DepositActivity.getNewInstance(topActivity, DepositUsedType.MemberCard.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("工作报表")) {
                        WorkActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("会籍预约")) {
                        // Passes 0 as the course type and true as the flag, whereas the coach and
                        // training booking entries pass CourseType values and false.
                        TeamScheduleActivity.getNewInstance(topActivity, 0, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("总店销售业绩")) {
                        // Here the first flag is true whatever the club type; the coach and
                        // training groups choose it from AppHelper.getFitnessClubType().
                        ChainCardAndCourseAchievementActivity.getNewInstance(topActivity, true, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员卡管理")) {
                        MembershipCardManageActivity.getNewInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("办理会员卡")) {
                        // The same call with false appears in the coach group; the training
                        // group's "办理培训卡" passes true.
                        SearchGroupCourseTraineeActivity.getNewInstanceForCard(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员卡")) {
                        // "会员卡" is tested after "会员卡管理" and "办理会员卡". Since equals compares whole
                        // strings, this order does not change which branch wins.
                        StudioCardMemberListActivity.getNewInstance(topActivity);
                    } else {
                        // The fallback passes the child title unchanged, unlike the coach and
                        // training fallbacks, which strip "1" from it.
                        FragmentContainerDataActivity.getNewInstance(topActivity, item.getChildItems().get(position).getTitle());
                    }
                } else if (item.getTitle().equals("教练相关")) {
                    // The coach group sets the static field to Private before dispatch, replacing
                    // whatever an earlier tap in another group left there.
                    TrainerTraineeType.trainerTraineeType = TrainerTraineeType.Private;
                    // A trailing "1" marks a second variant of an entry. "销售业绩1" opens the trainer
                    // sale chart, while plain "销售业绩" further down opens the course sale ranking.
                    if (item.getChildItems().get(position).getTitle().equals("销售业绩1")) {
                        CourseChartActivity.getNewInstance(topActivity, ChartType.TRAINER_SALE_DATA.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("私教营收")) {
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "私教营收", RevenueType.PRIVATE_COURSE.value(), 0,
                                "", "", "", "", "", "",
                                false);
                    } else if (item.getChildItems().get(position).getTitle().equals("上课业绩")) {
                        // "上课业绩" opens a chart with TRAINER_COURSE, while "上课业绩1" opens the
                        // course-consume screen with false; the training group passes true for its
                        // counterpart.
                        CourseChartActivity.getNewInstance(topActivity, ChartType.TRAINER_COURSE.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("上课业绩1")) {
                        CourseConsumeActivity.getNewInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("合同分配")) {
                        // The first flag is false here and true in the training group's "合同分配";
                        // the second flag is true in both.
                        PrivateTraineeDepositListActivity.getNewInstance(topActivity, false, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教会员")) {
                        // The first flag is true for members and false for "私教准会员". The second
                        // flag is false in this group and true in the training group.
                        PrivateTraineeListActivity.getNewInstance(topActivity, true, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教准会员")) {
                        PrivateTraineeListActivity.getNewInstance(topActivity, false, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("销售业绩")) {
                        ((BaseActivity) topActivity).showActivity(topActivity, CourseSaleRankActivity.class);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教预约")) {
                        // The plain entry sends CourseType.Private and the "1" variant sends
                        // STUDIO_PRIVATE, both with false.
                        TeamScheduleActivity.getNewInstance(topActivity, CourseType.Private.value(),false);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教预约1")) {
                        TeamScheduleActivity.getNewInstance(topActivity, CourseType.STUDIO_PRIVATE.value(),false);
                    } else if (item.getChildItems().get(position).getTitle().equals("定金数据")) {
                        DepositActivity.getNewInstance(topActivity, DepositUsedType.PrivateCourse.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("准会员")) {
                        // Both "准会员" and "会员" open the studio list screens without arguments, and
                        // "会员卡" opens the same studio card list as in the membership group.
                        StudioProposedTraineeListActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员")) {
                        StudioMemberListActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员卡")) {
                        StudioCardMemberListActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教评价")) {
                        // The plain rating entry uses CourseType.Private and "私教课评价" uses
                        // STUDIO_PRIVATE, both with false.
                        CourseRatingActivity.getNewInstance(topActivity, CourseType.Private.value(), false);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教课评价")) {
                        CourseRatingActivity.getNewInstance(topActivity, CourseType.STUDIO_PRIVATE.value(), false);
                    } else if (item.getChildItems().get(position).getTitle().equals("定金数据1")) {
                        DepositActivity.getNewInstance(topActivity, DepositUsedType.MemberCard.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("分组业绩")) {
                        // The ranking and scheduling screens take false in this group and true in
                        // the training group.
                        GroupSaleRankActivity.getNewInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("教练排期")) {
                        TrainerListSchedulingActivity.getInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("训练设置")) {
                        // nothing is opened for this entry
                    } else if (item.getChildItems().get(position).getTitle().equals("总店销售业绩")) {
                        // A club type of 4 makes the first flag true. The second flag, false,
                        // marks the coach variant, while the training group passes true.
                        if (AppHelper.getFitnessClubType() == 4) {
                            ChainCardAndCourseAchievementActivity.getNewInstance(topActivity, true, false);
                        } else {
                            ChainCardAndCourseAchievementActivity.getNewInstance(topActivity, false, false);
                        }

                    } else if (item.getChildItems().get(position).getTitle().equals("总店消课业绩")) {
                        // Passes false here, while the training group calls the same screen with
                        // true.
                        ChainCourseConsumeActivity.getNewInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("一对一代约")) {
                        SearchGroupCourseTraineeActivity.getNewInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("一对多代约")) {
                        // Opens the group edit screen with an empty string and true.
                        StudioScheduleGroupEditActivity.getNewInstance(topActivity, "", true);
                    } else if (item.getChildItems().get(position).getTitle().equals("私教价值")) {
                        PrivateCourseValueChartActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员卡管理")) {
                        MembershipCardManageActivity.getNewInstance(topActivity, false);
                    } else if (item.getChildItems().get(position).getTitle().equals("办理会员卡")) {
                        SearchGroupCourseTraineeActivity.getNewInstanceForCard(topActivity, false);
                    } else {
                        // Fallback that removes every "1" from the title before passing it on. For
                        // example, an unlisted "会员1" does not equal "会员" above, so it reaches this
                        // line and opens the data container with "会员".
                        FragmentContainerDataActivity.getNewInstance(topActivity, item.getChildItems().get(position).getTitle().replace("1", ""));
                    }
                } else if (item.getTitle().contains("培训")) {
                    // Any tap in this group sets the static field to Training before the child
                    // title is checked.
                    TrainerTraineeType.trainerTraineeType = TrainerTraineeType.Training;
                    if (item.getChildItems().get(position).getTitle().equals("培训销售")) {
                        CourseChartActivity.getNewInstance(topActivity, ChartType.TRAINING_SALE_DATA.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("培训营收")) {
                        FragmentContainerDataActivity.getNewInstance(topActivity, UserInfoManager.getInstance().getCenterId(),
                                "培训营收", RevenueType.TRAINING_COURSE.value(), 0,
                                "", "", "", "", "", "",
                                false);
                    } else if (item.getChildItems().get(position).getTitle().equals("销售业绩")) {
                        // The sale ranking is opened through getNewInstance with true here,
                        // whereas the coach group opens the same class through showActivity with
                        // no extra arguments.
                        CourseSaleRankActivity.getNewInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训消课")) {
                        CourseChartActivity.getNewInstance(topActivity, ChartType.TRAINING_COURSE.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("培训消课1")) {
                        CourseConsumeActivity.getNewInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("合同分配")) {
                        PrivateTraineeDepositListActivity.getNewInstance(topActivity, true, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训会员")) {
                        PrivateTraineeListActivity.getNewInstance(topActivity, true, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训准会员")) {
                        PrivateTraineeListActivity.getNewInstance(topActivity, false, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训预约1")) {
                        // The "1" pairing is reversed compared with the coach group: "培训预约1" gets
                        // CourseType.Training and plain "培训预约" gets TRAINING_CLASS.
                        TeamScheduleActivity.getNewInstance(topActivity, CourseType.Training.value(),false);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训预约")) {
                        TeamScheduleActivity.getNewInstance(topActivity, CourseType.TRAINING_CLASS.value(),false);
                    } else if (item.getChildItems().get(position).getTitle().equals("定金数据1")) {
                        // "定金数据1" sends TrainingCourse and plain "定金数据" sends TrainingCard.
                        DepositActivity.getNewInstance(topActivity, DepositUsedType.TrainingCourse.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("定金数据")) {
                        DepositActivity.getNewInstance(topActivity, DepositUsedType.TrainingCard.value());
                    } else if (item.getChildItems().get(position).getTitle().equals("培训评价")) {
                        // Ratings in this group pass true as the flag; the plain title uses
                        // Training and the "1" variant uses TRAINING_CLASS.
                        CourseRatingActivity.getNewInstance(topActivity, CourseType.Training.value(), true);
                    } else if (item.getChildItems().get(position).getTitle().equals("培训评价1")) {
                        CourseRatingActivity.getNewInstance(topActivity, CourseType.TRAINING_CLASS.value(), true);
                    } else if (item.getChildItems().get(position).getTitle().equals("分组业绩")) {
                        GroupSaleRankActivity.getNewInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("教练排期")) {
                        TrainerListSchedulingActivity.getInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("总店销售业绩")) {
                        // As in the coach group, a club type of 4 makes the first flag true; the
                        // second flag is true here.
                        if (AppHelper.getFitnessClubType() == 4) {
                            ChainCardAndCourseAchievementActivity.getNewInstance(topActivity, true, true);
                        } else {
                            ChainCardAndCourseAchievementActivity.getNewInstance(topActivity, false, true);
                        }
                    } else if (item.getChildItems().get(position).getTitle().equals("总店消课业绩")) {
                        ChainCourseConsumeActivity.getNewInstance(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("办理培训卡")) {
                        SearchGroupCourseTraineeActivity.getNewInstanceForCard(topActivity, true);
                    } else if (item.getChildItems().get(position).getTitle().equals("准会员分配")) {
                        // These allocation screens are called with true, while the membership
                        // group calls them through overloads without the flag.
                        ProposedTraineeListActivity.getNewInstance(topActivity,true);
                    } else if (item.getChildItems().get(position).getTitle().equals("会员分配")) {
                        TraineeListActivity.getNewInstance(topActivity,true);
                    } else {
                        // Same fallback as the coach group: every "1" is removed from the child
                        // title before it is passed on.
                        FragmentContainerDataActivity.getNewInstance(topActivity, item.getChildItems().get(position).getTitle().replace("1", ""));
                    }
                } else if (item.getTitle().equals("月付相关")) {
                    // The installment group is the last one tested. It routes two entries and has
                    // no fallback, so other titles open nothing.
                    if (item.getChildItems().get(position).getTitle().equals("签约订单")) {
                        InstallmentSignedOrderActivity.getNewInstance(topActivity);
                    } else if (item.getChildItems().get(position).getTitle().equals("订单还款")) {
                        InstallmentRepaymentActivity.getNewInstance(topActivity);
                    }
                }
            }
        });
    }
}
