/*
 * Builds the admin worktop: a RecyclerView list of titled sections, each holding shortcut tiles
 * that are filtered by the center's module config and the user's feature permissions. When the
 * view is created, the fragment binds its views, attaches the adapter to the shared datas list and
 * requests the module config. On success, the JSON becomes the static permissionModule, datas is
 * rebuilt by either the chain-main-store builder or the regular builder, the adapter is refreshed
 * and a RefreshWorkTopEvent is posted. A CenterChangeEvent runs the whole fetch-and-rebuild again.
 * addData drops sections that end up with no tiles, and the order of the addData calls is the
 * order in which sections are shown.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.WorktopAdapter;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.domain.admin.worktop.WorktopChildItem;
import com.tortelin.consultant.domain.admin.worktop.WorktopItem;
import com.tortelin.consultant.event.admin.CenterChangeEvent;
import com.tortelin.consultant.event.admin.RefreshWorkTopEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.StudioRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.InstallmentWorktopPermissionHelper;
import com.tortelin.consultant.utils.MembershipCardManageWorktopHelper;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Section builders read the static permissionModule, so each one may only run after a config
 * response has been parsed in getCenterModuleConfig.
 */
public class WorkTopFragment extends BaseAdminFragment {

    /**
     * Static so that other screens can read the last parsed config without holding this fragment;
     * each successful response replaces it.
     */
    public static PermissionModule permissionModule;

    /**
     * Filled by AnnotateUtil.initBindView from the id in the annotation, so it stays null until
     * onCreateView has run that call.
     */
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    public WorktopAdapter mAdapter;

    /**
     * The adapter is built with this same list and later handed it again through setNewData, so
     * the builders clear and refill it in place rather than replacing the reference.
     */
    public List<WorktopItem> datas = new ArrayList<>();
    /**
     * Recomputed from the MembershipMgmt_EditTrainee permission on each regular build, because
     * initClubData runs at the start of initWorktopData; chain-main-store builds leave it
     * unchanged.
     */
    public static boolean EditTrainee = false;
    /**
     * This class only ever sets this to true, when either training module flag is enabled, and
     * never resets it, so it stays true for the rest of the process even if a later config
     * disables training.
     */
    public static boolean ShowTraining = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared list layout, which must contain a view with id rv for the binding
        // below.
        View view = inflater.inflate(R.layout.activity_list_3, container, false);

        // Must run before initData, because initData calls mRecyclerView and would get a null view
        // otherwise.
        AnnotateUtil.initBindView(this, view);

        // Sets up the adapter and fires the first config request.
        initData();

        // Registered per view and unregistered in onDestroyView, so the two calls stay paired
        // across view recreation and events are not delivered to a destroyed view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Mirrors the registration in onCreateView; calling super first still leaves
        // unregistration inside the view teardown.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives CenterChangeEvent, including the one that initParentCenterData posts itself.
     */
    @Subscribe
    public void onEvent(CenterChangeEvent e) {
        // An admin app permission of 0 means the center has no admin access, so no config is
        // requested and the current list stays as it is.
        if (UserInfoManager.getInstance().getFitnessCenter().getAdminAppPermission() == 0) {
            //管理员未开通admin权限
            return;
        }

        // Refetches the config and rebuilds every section for the newly selected center.
        getCenterModuleConfig();
    }

    private void initData() {
        // The adapter is handed datas, which is still empty here; tiles appear only after the
        // request succeeds and setNewData is called.
        mAdapter = new WorktopAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);

        // Asynchronous: until onSuccess runs, permissionModule may be null or still hold the
        // config of an earlier center.
        getCenterModuleConfig();
    }

    private void getCenterModuleConfig() {
        // Only onSuccess does any work; onFinish just defers to the base callback.
        StudioRequest.getInstance().getCenterModuleConfig(_mActivity, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);

                // Stored in the static field before any builder runs, because every builder reads
                // permissionModule directly.
                permissionModule = JsonUtils.object(json, PermissionModule.class);

                // A chain main store gets only the reduced parent-center sections; every other
                // center gets the full set of sections.
                if (UserInfoManager.getInstance().getFitnessCenter().getChainMainStore()) {
                    initParentCenterData();
                } else {
                    initWorktopData();
                }
                // Both branches have already cleared and refilled datas, so this pushes the
                // rebuilt list to the adapter.
                mAdapter.setNewData(datas);
                // Posted after the adapter update so that listeners see the new permissionModule
                // and the ShowTraining and EditTrainee flags.
                EventBus.getDefault().post(new RefreshWorkTopEvent());
            }
        });
    }

    /**
     * Keeps a section only if its builder added at least one child tile. For example, a finance
     * section built without the Report_FinanceSummary permission has zero children and is dropped.
     */
    private void addData(WorktopItem item) {
        if (item.getChildItems().size() > 0) {
            datas.add(item);
        }
    }

    /**
     * 初始化所有工作台数据
     */
    private void initWorktopData() {
        // Clears first so that repeated fetches, for example after a CenterChangeEvent, do not
        // append duplicate sections.
        datas.clear();

        // The club section comes first and is not behind any module config flag, only per-tile
        // checks.
        addData(initClubData());

        //月付订单列表
        addData(initInstallmentData());

        // Each following section is built only when its module is enabled in the config;
        // permission checks inside the builder then choose the tiles.
        if (permissionModule.getConfig().getEnableGroupCourse()) {
            addData(initScheduleData());
        }

        if (permissionModule.getConfig().getEnableMemberFollowup()) {
            addData(initConsultantData());
        }

        // Either private course version enables the trainer section; inside initTrainerData, V1
        // takes precedence when both are on.
        if (permissionModule.getConfig().getEnablePrivateCourseV1()
                || permissionModule.getConfig().getEnablePrivateCourseV2()) {
            addData(initTrainerData());
        }

        // Both training variants can be enabled at once, in which case both sections are added, V2
        // first.
        if (permissionModule.getConfig().getEnableTrainingModule()) {
            ShowTraining = true;
            addData(initTrainingTrainerDataV2());
        }

        if (permissionModule.getConfig().getEnableOldTrainingCourse()) {
            ShowTraining = true;
            addData(initTrainingTrainerData());
        }

        //场地预定
        if (permissionModule.getConfig().getEnableAthleticGround()) {
            // The same GroundMgmt_Reserve check is repeated inside initVenueBookingData, so this
            // outer check only avoids building a section that would be empty.
            if (permissionModule.getPermission().isHasPermission(
                    FeaturePermissionConst.Feature.GroundMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.GroundMgmt_Reserve)) {
                addData(initVenueBookingData());
            }
        }

        //Finance，财务相关放最后
        addData(initFinanceData());
    }

    /**
     * Builds the reduced section set for a chain main store, then syncs the center's show-worktop
     * flag with whether any section survived.
     */
    private void initParentCenterData() {
        datas.clear();

        // Uses the club type from the fitness center object, while the check below goes through
        // AppHelper.getFitnessClubType; both compare against 4.
        if (UserInfoManager.getInstance().getFitnessCenter().getClubType() != 4) {
            addData(initParentCenterConsultantData());
        }

        // The trainer section has no club type condition, unlike the other two sections here.
        addData(initParentCenterTrainerData());

        if (AppHelper.getFitnessClubType() != 4) {
            addData(initParentCenterTrainingTrainerData());
        }

        // True when at least one non-empty section was added. For example, with only the trainer
        // section kept, size is 1, so hasWorktop is true.
        boolean hasWorktop = datas.size() == 0 ? false : true;
        // Writes and broadcasts only on a change. The posted event reaches this fragment's
        // onEvent, which refetches; on that pass the flag already matches, so no further event is
        // posted unless the result differs.
        if (hasWorktop != UserInfoManager.getInstance().getFitnessCenter().isShowWorkTop()) {
            UserInfoManager.getInstance().getFitnessCenter().setShowWorkTop(hasWorktop);
            EventBus.getDefault().post(new CenterChangeEvent());
        }
    }

    /**
     * Builds the club section; a tile is added only when both its module config flag, where there
     * is one, and its feature permission are present.
     */
    private WorktopItem initClubData() {
        // Side effect: the static EditTrainee flag is refreshed here, so anything reading it
        // depends on this builder having run.
        EditTrainee = permissionModule.getPermission().isHasPermission(
                FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                FeaturePermissionConst.FeatureItem.MembershipMgmt_EditTrainee);
        WorktopItem section = new WorktopItem();
        section.setTitle("场馆相关");
        // For club type 4, the check-in tiles need only the sign-in report permission; for other
        // club types, member follow-up must also be enabled.
        if (AppHelper.getCenterClubType() == 4) {
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_MemberSignIn)) {
                // The list returned here is the target for the next tile, so "客流" and "在场会员" are
                // added as a linked pair under one permission check.
                List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_check_in_num, "客流", section.getChildItems(), section);
                AppHelper.addWorktopChildItem(R.mipmap.ic_check_in_trainee_list, "在场会员", childItems);
            }
        } else {
            if (permissionModule.getConfig().getEnableMemberFollowup()) {
                if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_MemberSignIn)) {
                    List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_check_in_num, "客流", section.getChildItems(), section);
                    AppHelper.addWorktopChildItem(R.mipmap.ic_check_in_trainee_list, "在场会员", childItems);
                }
            }
        }

        // Despite its name, this turns on the shared "上课场地" tile when any course type (group,
        // private V1 or V2, old training, or training module) is enabled with its matching
        // permission.
        boolean enablePrivateCourse = false;
        if (permissionModule.getConfig().getEnableGroupCourse() &&
                permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_GroupCourse)) enablePrivateCourse = true;
        // V2 is checked only when the whole V1 condition is false. For example, with V1 off, V2 on
        // and MemberSign_ReservationList granted, the else branch sets the flag to true.
        if (permissionModule.getConfig().getEnablePrivateCourseV1() &&
                permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_PrivateCourseReservation)) enablePrivateCourse = true;
        else if (permissionModule.getConfig().getEnablePrivateCourseV2() &&
                permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MemberSign.toString(), FeaturePermissionConst.FeatureItem.MemberSign_ReservationList)) enablePrivateCourse = true;
        // This check pairs the Report feature with the TrainingMemberMgmt_CourseReservation item;
        // it is the same pair used for "培训预约1" in initTrainingTrainerData.
        if (permissionModule.getConfig().getEnableOldTrainingCourse() &&
                permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_CourseReservation)) enablePrivateCourse = true;
        if (permissionModule.getConfig().getEnableTrainingModule() &&
                permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.TrainingClass.toString(), FeaturePermissionConst.FeatureItem.TrainingClassMgmt_Reservations)) enablePrivateCourse = true;
        // Adds a single tile however many of the four conditions matched.
        if (enablePrivateCourse) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_course_room, "上课场地", section.getChildItems());
        }

        //票券
        if (permissionModule.getConfig().getEnableTicket()) {
            // Revenue and passenger-flow ticket tiles have separate permissions, so a user may see
            // either, both or neither while the ticket module is on.
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Ticket.toString(),
                    FeaturePermissionConst.FeatureItem.TicketMgmt_Order_Report)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_ticket_revenue, "票券营收", section.getChildItems());
            }
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Ticket.toString(),
                    FeaturePermissionConst.FeatureItem.TicketMgmt_Order_Count)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_ticket_passenger, "票券客流", section.getChildItems());
            }
        }

        //场地
        if (permissionModule.getConfig().getEnableAthleticGround()) {
            // Ground revenue needs GroundMgmt_Data, while the two tiles below both need
            // GroundMgmt_Reserve.
            if (permissionModule.getPermission().isHasPermission(
                    FeaturePermissionConst.Feature.GroundMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.GroundMgmt_Data)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_ground_revenue, "场地营收", section.getChildItems());
            }
            if (permissionModule.getPermission().isHasPermission(
                    FeaturePermissionConst.Feature.GroundMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.GroundMgmt_Reserve)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_ground_passenger, "场地客流", section.getChildItems());
            }
            // Same permission as the tile above, so "场地客流" and "场地概况" always appear together.
            if (permissionModule.getPermission().isHasPermission(
                    FeaturePermissionConst.Feature.GroundMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.GroundMgmt_Reserve)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_menu_ground, "场地概况", section.getChildItems());
            }
        }

        //添加智能设备入口
        if (permissionModule.getPermission().isHasPermission(
                FeaturePermissionConst.Feature.IntelligenceDeviceMgmt.toString(),
                FeaturePermissionConst.FeatureItem.IntelligenceDeviceMgmt_Device)) {
            // The smart device tile has no module config flag; only the permission gates it.
            AppHelper.addWorktopChildItem(R.mipmap.ic_light, "智能设备", section.getChildItems());
        }

        // The monitor tile needs both the monitor module flag and its own device-management
        // permission.
        if (permissionModule.getConfig().getEnableMonitor()) {
            //添加视频监控入口
            if (permissionModule.getPermission().isHasPermission(
                    FeaturePermissionConst.Feature.IntelligenceDeviceMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.IntelligenceDeviceMgmt_Monitor)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_monitor, "视频监控", section.getChildItems());
            }
        }
        // Added with no config or permission check.
        AppHelper.addWorktopChildItem(R.mipmap.ic_thrid_group, "团购券核销", section.getChildItems());
        
        //ai预警
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_Rke_Record)) {
            // Gated only by the Report_Rke_Record report permission.
            AppHelper.addWorktopChildItem(R.mipmap.ic_ai_warning, "Ai预警", section.getChildItems());
        }

        return section;
    }

    /**
     * 会籍
     */
    private WorktopItem initConsultantData() {
        // Consultant section, built only when member follow-up is enabled.
        WorktopItem section = new WorktopItem();
        section.setTitle("会籍相关");

        // Club type comes from AppHelper.getCenterClubType here, while the parent-center builders
        // use getFitnessClubType.
        final boolean isClubMode = AppHelper.getCenterClubType() == 4;
        final boolean showCardManage = MembershipCardManageWorktopHelper.hasCardTypePermission(permissionModule);

        // One permission unlocks this whole chain; each call returns the list that the next tile
        // is added to, ending with "工作报表".
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_MembershipCardSalesStatistic)) {

            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_sale_rank, "销售业绩", section.getChildItems(), section);
            childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_card_chart, "会员卡营收", childItems, section);
            childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_schedule, "会籍预约", childItems, section);
            childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_pos, "私教POS", childItems, section);
            childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_pos, "培训POS", childItems, section);
            childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_deposit, "定金数据", childItems, section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_consultant_data, "工作报表", childItems);
        }

        // Assignment tiles and the card list are gated together by MembershipMgmt_AssignMember.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                FeaturePermissionConst.FeatureItem.MembershipMgmt_AssignMember)) {
            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_pretrainee, "准会员分配", section.getChildItems(), section);
            childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_consultant_trainee, "会员分配", childItems, section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_consultant_card, "会员卡", childItems);
        }

        // The card-creation tile has its own permission, independent of assignment.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                FeaturePermissionConst.FeatureItem.MembershipMgmt_CardCreate)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_consultant_apply_card, "办理会员卡", section.getChildItems());
        }

        // MembershipCardManageWorktopHelper decides visibility from club type and card-type
        // permission; the trainer section calls the helper's trainer variant with the same inputs.
        if (MembershipCardManageWorktopHelper.shouldShowInConsultantSection(isClubMode, showCardManage)) {
            AppHelper.addWorktopChildItem(R.drawable.ic_worktop_membership_card_manage,
                    "会员卡管理", section.getChildItems());
        }

        return section;
    }

    /**
     * 教练
     */
    private WorktopItem initTrainerData() {
        // Trainer section: V1 and V2 are exclusive branches, and V1 wins when both flags are true.
        WorktopItem section = new WorktopItem();
        section.setTitle("教练相关");

        final boolean isClubMode = AppHelper.getCenterClubType() == 4;
        final boolean showCardManage = MembershipCardManageWorktopHelper.hasCardTypePermission(permissionModule);

        // V1 tiles are mostly gated by Report permissions; Report_PrivateCourseStatistic alone
        // unlocks three separate groups below.
        if (permissionModule.getConfig().getEnablePrivateCourseV1()) {
            //v1版本
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_PrivateCourseStatistic)) {

                // Sales and private course revenue are added as a linked pair.
                List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_trainer_sale_rank, "销售业绩", section.getChildItems(), section);
                AppHelper.addWorktopChildItem(R.mipmap.ic_private_course_chart, "私教营收", childItems);
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_PrivateCourseReservation)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_team_schedule, "私教预约", section.getChildItems());
            }

            // Repeats the statistic check from the first block so that the course-performance pair
            // keeps its own position in the tile order.
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_PrivateCourseStatistic)) {
                List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_trainer_course_data, "上课业绩1", section.getChildItems(), section);
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_deposit, "定金数据", childItems);
            }

            // Member lists in V1 use the MemberMgmt feature, while V2 uses MembershipMgmt.
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MemberMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MemberMgmt_MemberList)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_trainee, "私教会员", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MemberMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MemberMgmt_ProposedPersonalMemberList)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_pretrainee, "私教准会员", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MemberMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MemberMgmt_AssignTrainer)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_private_trainee, "合同分配", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_Course_Rating)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_course_rating, "私教评价", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_PrivateCourseStatistic)) {
                // A third use of Report_PrivateCourseStatistic, for the group performance tile.
                AppHelper.addWorktopChildItem(R.mipmap.ic_group_sale_rank, "分组业绩", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.StaffMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.StaffMgmt_Private_Scheduling)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_scheduling, "教练排期", section.getChildItems());
            }

        } else if (permissionModule.getConfig().getEnablePrivateCourseV2()) {
            //v2版本

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MemberSign.toString(),
                    FeaturePermissionConst.FeatureItem.MemberSign_ReservationList)) {

                // Three linked reservation tiles share the single MemberSign_ReservationList
                // permission.
                List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_worktop_private_course_order, "一对一代约", section.getChildItems(), section);
                childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_worktop_private_course_order_many, "一对多代约", childItems, section);
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_team_schedule, "私教预约1", childItems);
            }

            // V2 sales and deposit tiles both use the membership card sales statistic permission,
            // so they appear or hide together.
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_MembershipCardSalesStatistic)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_sale, "销售业绩1", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_PrivateCourse_Complete2)) {

                // Course performance and private course value are added as a linked pair under
                // Report_PrivateCourse_Complete2.
                List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_trainer_course_data, "上课业绩", section.getChildItems(), section);
                AppHelper.addWorktopChildItem(R.mipmap.ic_private_course_value, "私教价值", childItems);
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_MembershipCardSalesStatistic)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_deposit, "定金数据1", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MembershipMgmt_Proposed)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_pretrainee, "准会员", section.getChildItems());
            }

            // MembershipMgmt_MembershipMgmt gates both the member tile and the card tile below.
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MembershipMgmt_MembershipMgmt)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_trainee, "会员", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MembershipMgmt_MembershipMgmt)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_private_trainee, "会员卡", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.MembershipMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.MembershipMgmt_CardCreate)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_private_course_apply_card, "办理会员卡", section.getChildItems());
            }

            // The card-manage tile appears only in the V2 branch; V1 has no equivalent.
            if (MembershipCardManageWorktopHelper.shouldShowInTrainerSection(isClubMode, showCardManage)) {
                AppHelper.addWorktopChildItem(R.drawable.ic_worktop_trainer_card_manage,
                        "会员卡管理", section.getChildItems());
            }

            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                    FeaturePermissionConst.FeatureItem.Report_Course_Rating)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_course_rating, "私教课评价", section.getChildItems());
            }

            // Both branches end with the same scheduling tile and permission.
            if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.StaffMgmt.toString(),
                    FeaturePermissionConst.FeatureItem.StaffMgmt_Private_Scheduling)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_scheduling, "教练排期", section.getChildItems());
            }
        }

        return section;
    }

    /**
     * 总店的会籍
     */
    private WorktopItem initParentCenterConsultantData() {
        // Consultant section for a chain main store, holding at most a sales tile and the
        // card-manage tile.
        WorktopItem section = new WorktopItem();
        section.setTitle("会籍相关");

        // Club type here comes from AppHelper.getFitnessClubType, matching the parent-center flow
        // in initParentCenterData.
        final boolean isClubMode = AppHelper.getFitnessClubType() == 4;
        final boolean showCardManage = MembershipCardManageWorktopHelper.hasCardTypePermission(permissionModule);

        // Uses the same sales statistic permission as the regular consultant section, but shows a
        // single head-store sales tile.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_MembershipCardSalesStatistic)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_consultant_sale_rank, "总店销售业绩", section.getChildItems());
        }

        // Same helper and inputs as in initConsultantData, so card-manage visibility follows the
        // same rule.
        if (MembershipCardManageWorktopHelper.shouldShowInConsultantSection(isClubMode, showCardManage)) {
            AppHelper.addWorktopChildItem(R.drawable.ic_worktop_membership_card_manage,
                    "会员卡管理", section.getChildItems());
        }

        return section;
    }

    /**
     * 总店的私教
     */
    private WorktopItem initParentCenterTrainerData() {
        // Trainer section for a chain main store; it has no private course version branching.
        WorktopItem section = new WorktopItem();
        section.setTitle("教练相关");

        final boolean isClubMode = AppHelper.getFitnessClubType() == 4;
        final boolean showCardManage = MembershipCardManageWorktopHelper.hasCardTypePermission(permissionModule);

        // Head-store sales and course-consumption tiles are added as a linked pair under one
        // permission.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_PrivateCourseStatistic)) {

            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_trainer_sale_rank, "总店销售业绩", section.getChildItems(), section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_trainer_course_data, "总店消课业绩", childItems);
        }

        // Uses the trainer-section rule of the helper, with club type from getFitnessClubType.
        if (MembershipCardManageWorktopHelper.shouldShowInTrainerSection(isClubMode, showCardManage)) {
            AppHelper.addWorktopChildItem(R.drawable.ic_worktop_trainer_card_manage,
                    "会员卡管理", section.getChildItems());
        }

        return section;
    }

    /**
     * 总店的培训
     */
    private WorktopItem initParentCenterTrainingTrainerData() {
        // Training section for a chain main store; it has no module flag check, as the caller only
        // tests club type.
        WorktopItem section = new WorktopItem();
        section.setTitle("培训相关");

        // Both head-store training tiles depend on Report_TrainingCourse.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingCourse)) {
            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_training_sale_rank, "总店销售业绩", section.getChildItems(), section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_course_data, "总店消课业绩", childItems);
        }

        return section;
    }

    /**
     * 培训教练
     */
    private WorktopItem initTrainingTrainerData() {
        // Section for the old training course module; initWorktopData adds it after the V2
        // training section when both are enabled.
        WorktopItem section = new WorktopItem();
        section.setTitle("培训相关");

        // Report_TrainingCourse unlocks three groups here: sales with revenue, consumption with
        // deposit, and group performance.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingCourse)) {
            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_training_sale_rank, "销售业绩", section.getChildItems(), section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_course_chart, "培训营收", childItems);
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_CourseReservation)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_team_schedule, "培训预约1", section.getChildItems());
        }
        // This second check places the consumption and deposit pair after the reservation tile in
        // the order.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingCourse)) {
            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_training_trainer_course_data, "培训消课1", section.getChildItems(), section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_deposit, "定金数据1", childItems);
        }
        // Member, prospect and assignment tiles use TrainingMemberMgmt items under their own
        // feature.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.TrainingMemberMgmt.toString(),
                FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_Training)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_trainee, "培训会员", section.getChildItems());
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.TrainingMemberMgmt.toString(),
                FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_ProposedTrainingMemberList)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_pretrainee, "培训准会员", section.getChildItems());
        }

        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.TrainingMemberMgmt.toString(),
                FeaturePermissionConst.FeatureItem.TrainingMemberMgmt_AssignTrainer)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainee, "合同分配", section.getChildItems());
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_Training_Course_Rating)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_course_rating, "培训评价", section.getChildItems());
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingCourse)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_group_sale_rank_training, "分组业绩", section.getChildItems());
        }

        // Scheduling here uses the training scheduling permission, not the private one used in
        // initTrainerData.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.StaffMgmt.toString(),
                FeaturePermissionConst.FeatureItem.StaffMgmt_Training_Scheduling)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_scheduling, "教练排期", section.getChildItems());
        }
        return section;
    }

    /**
     * Section for the training class module; its report tiles decide whether the assignment and
     * card tiles are added at all.
     */
    private WorktopItem initTrainingTrainerDataV2() {
        WorktopItem section = new WorktopItem();
        section.setTitle("培训班相关");

        // Report_TrainingClass_Sale gates both this tile and the deposit tile below.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingClass_Sale)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_sale, "培训销售", section.getChildItems());
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingClass_Complete)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_course_data, "培训消课", section.getChildItems());
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.TrainingClass.toString(),
                FeaturePermissionConst.FeatureItem.TrainingClassMgmt_Reservations)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_team_schedule, "培训预约", section.getChildItems());
        }

        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingClass_Sale)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_deposit, "定金数据", section.getChildItems());
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_TrainingClass_Rate)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_course_rating, "培训评价1", section.getChildItems());
        }

        // The trailing tiles are added only when at least one report tile was added, so without
        // report permissions the section stays empty and addData drops it.
        if (section.getChildItems().size() > 0) {
            // Assignment tiles are left out for club type 4 (from getCenterClubType); the card
            // tile below is added for every club type.
            if (AppHelper.getCenterClubType() != 4) {
                List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_training_trainer_pretrainee, "准会员分配", section.getChildItems(), section);
                AppHelper.addWorktopChildItem(R.mipmap.ic_training_trainer_trainee, "会员分配", childItems);
            }
            AppHelper.addWorktopChildItem(R.mipmap.ic_training_apply_card, "办理培训卡", section.getChildItems());
        }
        return section;
    }

    /**
     * 场地预约
     */
    private WorktopItem initVenueBookingData() {
        // The caller has already checked this permission, so this section normally ends up with
        // exactly its one tile.
        WorktopItem section = new WorktopItem();
        section.setTitle("场地管理");

        if (permissionModule.getPermission().isHasPermission(
                FeaturePermissionConst.Feature.GroundMgmt.toString(),
                FeaturePermissionConst.FeatureItem.GroundMgmt_Reserve)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_worktop_venue_booking, "场地预定", section.getChildItems());
        }
        return section;
    }

    /**
     * 月付订单列表
     */
    private WorktopItem initInstallmentData() {
        // Monthly-payment section; the shown/hidden decision and its tile titles come from
        // InstallmentWorktopPermissionHelper.
        WorktopItem section = new WorktopItem();
        section.setTitle("月付相关");

        // 模块展示开关：来源 Center.enableInstallment
        boolean enableInstallment = com.tortelin.consultant.manager.UserInfoManager
                .getInstance().getCenter().getEnableInstallment();

        // Both order-management and repayment permissions are read once and passed to both helper
        // calls, so the decisions use the same inputs.
        boolean canOrderMgmt = permissionModule.getPermission().isHasPermission(
                FeaturePermissionConst.Feature.InstallmentMerchandise.toString(),
                FeaturePermissionConst.FeatureItem.ByStageMgmt_OrderMgmt);
        boolean canRepayment = permissionModule.getPermission().isHasPermission(
                FeaturePermissionConst.Feature.InstallmentMerchandise.toString(),
                FeaturePermissionConst.FeatureItem.ByStageMgmt_repayment);

        // 是否展示月付模块
        if (!InstallmentWorktopPermissionHelper.shouldShowModule(enableInstallment, canOrderMgmt, canRepayment)) {
            // Returns a section with no children, which addData then drops.
            return section;
        }

        // The helper returns titles, not tiles; each title is mapped back to an icon below.
        java.util.List<String> childTitles = InstallmentWorktopPermissionHelper.resolveChildTitles(
                enableInstallment, canOrderMgmt, canRepayment);

        // Each title is matched exactly. A title other than "签约订单" or "订单还款" adds nothing, so a
        // new title needs a new branch here to appear.
        for (String title : childTitles) {
            if ("签约订单".equals(title)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_worktop_installment_order, title,
                        section.getChildItems());
            } else if ("订单还款".equals(title)) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_worktop_installment_repayment, title,
                        section.getChildItems());
            }
        }
        return section;
    }

    /**
     * Finance section, added last in initWorktopData and only when its permission yields at least
     * one tile.
     */
    private WorktopItem initFinanceData() {
        WorktopItem section = new WorktopItem();
        section.setTitle("财务相关");

        // Both finance tiles sit behind Report_FinanceSummary.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_FinanceSummary)) {

            // Added to the list directly rather than through AppHelper.addWorktopChildItem.
            section.getChildItems().add(new WorktopChildItem(R.mipmap.ic_income, "确认收入"));

            // Club type comes from getCenter().getClubType here, a different source from the
            // AppHelper getters used elsewhere.
            if (UserInfoManager.getInstance().getCenter().getClubType() == 4) {
                AppHelper.addWorktopChildItem(R.mipmap.ic_worktop_course_value, "课程价值", section.getChildItems());
            }
        }

        return section;
    }

    /**
     * Group course section, built only when the group course module is enabled.
     */
    private WorktopItem initScheduleData() {
        WorktopItem section = new WorktopItem();
        section.setTitle("团课相关");

        // Report_GroupCourse gates three places: this linked scheduling and reservation pair, the
        // value tile for club type 4, and the waitlist tile.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_GroupCourse)) {
            List<WorktopChildItem> childItems = AppHelper.addChildItemAndGet(R.mipmap.ic_worktop_scheduling_group_course, "团课排课", section.getChildItems(), section);
            AppHelper.addWorktopChildItem(R.mipmap.ic_schedule_admin, "团课预约", childItems);
        }
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_Salary)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_group_course_chart, "团课业绩", section.getChildItems());
        }

        // Club type comes from AppHelper.getFitnessClubType here, while other regular-center
        // sections use getCenterClubType.
        if (AppHelper.getFitnessClubType() == 4 && permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_GroupCourse)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_worktop_group_course_chart, "团课价值", section.getChildItems());
        }

        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_GroupCourse_Rate)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_group_course_rating, "团课评价", section.getChildItems());
        }

        // Shares the Report_GroupCourse permission with the first group; placed last so that the
        // waitlist tile follows the rating tile.
        if (permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(),
                FeaturePermissionConst.FeatureItem.Report_GroupCourse)) {
            AppHelper.addWorktopChildItem(R.mipmap.ic_alternate, "候补记录", section.getChildItems());
        }

        return section;
    }
}
