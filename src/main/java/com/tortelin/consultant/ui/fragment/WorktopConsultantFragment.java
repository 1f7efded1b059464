/*
 * Builds the consultant's workbench page: a header with the center name and unread badges, a
 * four-column menu grid, and a list of performance charts. onCreateView binds the views, registers
 * with EventBus, sets up both adapters and calls refresh. refresh reloads the message counts and
 * rebuilds the charts from an empty slot array. loadCharts fires several independent requests
 * chosen by the center's flags. Each callback writes its chart into a fixed slot, and the shared
 * ChartCallBack redraws the list from all filled slots, so charts keep slot order whatever order
 * the replies arrive in. Menu taps go through openMenu by title, and header taps go through
 * onViewClicked.
 */
package com.tortelin.consultant.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.WorktopChartAdapter;
import com.tortelin.consultant.adapter.WorktopMenuAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.domain.WorktopMsg;
import com.tortelin.consultant.domain.achievement.RightsCardPerformanceSummaryItem;
import com.tortelin.consultant.domain.chart.WorktopChart;
import com.tortelin.consultant.domain.studio.StudioCourseConsumeData;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.event.SetUnreadMsgEvent;
import com.tortelin.consultant.event.ViewPagerCurrentItemEvent;
import com.tortelin.consultant.event.WorktopMsgRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.MonthRangeChartRequest;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.TraineeCheckInListActivity;
import com.tortelin.consultant.ui.approval.ApprovalListActivity;
import com.tortelin.consultant.ui.chart.DataChartForSaleTeamActivity;
import com.tortelin.consultant.ui.chart.DataChartForWorkActivity;
import com.tortelin.consultant.ui.chart.studio.TraineeCourseChartActivity;
import com.tortelin.consultant.ui.coupon.thirdGroup.ContinuousCaptureActivity;
import com.tortelin.consultant.ui.discount.DiscountPackageListActivity;
import com.tortelin.consultant.ui.filter.BirthdayTraineeListActivity;
import com.tortelin.consultant.ui.filter.LatestCourseTraineeListActivity;
import com.tortelin.consultant.ui.filter.MemberCheckInListActivity;
import com.tortelin.consultant.ui.filter.MemberListActivity;
import com.tortelin.consultant.ui.filter.StopMemberTraineeListActivity;
import com.tortelin.consultant.ui.goods.GoodsActivity;
import com.tortelin.consultant.ui.guanyuan.MyReportListActivity;
import com.tortelin.consultant.ui.notification.NotificationsActivity;
import com.tortelin.consultant.ui.publicResource.PublicResourceActivity;
import com.tortelin.consultant.ui.salary.SalaryActivity;
import com.tortelin.consultant.ui.schedule.TeamScheduleActivity2;
import com.tortelin.consultant.ui.trainee.deposit.CardMemberListActivity;
import com.tortelin.consultant.ui.trainee.deposit.DepositListActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.UnPayCourseListActivity;
import com.tortelin.consultant.ui.traineeGroup.TraineeGroupListActivity;
import com.tortelin.consultant.ui.visit.VisitQrCodeActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会籍顾问工作台（IndexActivity 第一页，门店类型 ≠ 4 的有效顾问）：顶部门店名、消息、添加、到访签到，
 * 今日日程 / 审批 / 待办三块，菜单宫格（WorktopMenuAdapter.initData2）与本月业绩图表（WorktopChartAdapter）。
 * 视图由手写的 WorktopConsultantFragment_ViewBinding 绑定。
 */
public class WorktopConsultantFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by the view binding, not inflated here. They are null until onCreateView binds
     * them.
     */
    public ImageView ivNotification;
    public TextView tvCenterName;
    public TextView tvScheduleNum;
    public View vApproval;
    public View vCard;
    public RecyclerView rvMenu;
    public RecyclerView rvChart;
    public TextView tvUnreadMsgTitle;
    public ImageView ivApprovalUnread1;
    public ImageView ivApprovalUnread2;
    public ImageView ivPretraineeCheckIn;
    public SwipeRefreshLayout srfList;

    /**
     * Released in onDestroyView.
     */
    public Unbinder unbinder;
    public WorktopMenuAdapter mMenuAdapter;
    public WorktopChartAdapter mChartAdapter;
    /**
     * 图表按固定顺序排列：会员卡、培训课、培训卡、团课、培训班、权益卡；未返回或未开通的位置为空。
     */
    public WorktopChart[] chartSlots = new WorktopChart[6];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_worktop_consultant, container, false);
        // The views must be bound before any of the setup below touches them.
        unbinder = ButterKnife.bind(this, view);
        // Registered on every view creation and unregistered in onDestroyView, so the two stay
        // paired when the view is recreated.
        EventBus.getDefault().register(this);

        tvCenterName.setText(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
        Boolean checkIn = UserInfoManager.getInstance().getFitnessCenter().getAllowAppProposedMemberCheckIn();
        // A null flag counts as off, so the visit check-in icon appears only when the center
        // explicitly allows it.
        ivPretraineeCheckIn.setVisibility(checkIn != null && checkIn ? View.VISIBLE : View.GONE);
        // The badges stay hidden until getMsgCount has a reply.
        tvUnreadMsgTitle.setVisibility(View.GONE);
        ivApprovalUnread1.setVisibility(View.GONE);
        ivApprovalUnread2.setVisibility(View.GONE);

        mMenuAdapter = new WorktopMenuAdapter(new ArrayList<>());
        rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setAdapter(mMenuAdapter);
        // Fills the menu after the adapter is attached. Taps are resolved by item title in
        // openMenu.
        mMenuAdapter.initData2();
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                openMenu(mActivity, mMenuAdapter.getItem(position).getTitle());
            }
        });

        mChartAdapter = new WorktopChartAdapter(new ArrayList<>());
        rvChart.setLayoutManager(new LinearLayoutManager(mActivity));
        rvChart.setNestedScrollingEnabled(false);
        rvChart.setAdapter(mChartAdapter);

        srfList.setOnRefreshListener(this);
        // The first load happens here. Later full loads come from pull-to-refresh, while lazyLoad
        // and WorktopMsgRefreshEvent reload only the counts.
        refresh();
        return view;
    }

    @Override
    public void lazyLoad() {
        // lazyLoad can run before onCreateView has bound the views. The null check keeps
        // getMsgCount from writing into missing views.
        if (tvScheduleNum != null) {
            getMsgCount();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public void refresh() {
        getMsgCount();
        // A fresh array of the same length starts every slot empty, so a chart the server no
        // longer returns does not linger. Callbacks from an earlier load keep writing into the
        // array they captured.
        chartSlots = new WorktopChart[chartSlots.length];
        // This page asks for the rights-card chart but not the trainer course-consumption charts,
        // so slots 3 and 4 stay empty here.
        loadCharts(mActivity, true, false, chartSlots, mChartAdapter, srfList);
    }

    /**
     * 今日日程数、未读消息数与审批红点。
     */
    public void getMsgCount() {
        ServerApiManager.getInstance().getMsgCount(mActivity, DateUtils.getNowTime("yyyy-MM-dd"), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Ignores a reply that arrives after the view is gone.
                if (tvScheduleNum == null) {
                    return;
                }
                WorktopMsg msg = JsonUtils.object(t, WorktopMsg.class);
                if (msg == null) {
                    return;
                }
                // A missing agenda object and a missing count both end up as 0 on screen.
                Integer agendaCount = msg.getAgendaCount() == null ? null : msg.getAgendaCount().getCount();
                tvScheduleNum.setText(String.valueOf(agendaCount == null ? 0 : agendaCount));
                int unread = msg.getUnreadMsgCount();
                // Caps the badge text: 150 shows as "99+", 7 as "7", and 0 hides the badge on the
                // next line.
                tvUnreadMsgTitle.setText(unread > 99 ? "99+" : String.valueOf(unread));
                tvUnreadMsgTitle.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                ivApprovalUnread1.setVisibility(msg.isMyApproval() ? View.VISIBLE : View.GONE);
                ivApprovalUnread2.setVisibility(msg.isMyOriginate() ? View.VISIBLE : View.GONE);
                // Broadcasts the same unread total to other subscribers each time the counts load.
                EventBus.getDefault().post(new SetUnreadMsgEvent(unread));
            }
        });
    }

    /**
     * Fills the chart slots the user may see and shows the non-empty ones in slot order. Card
     * charts come from the month's sale performance (which also carries the training-course
     * figures); trainers get their group-course and training-class consumption.
     */
    public static void loadCharts(final Activity activity, boolean withRightsCard, boolean withCourseConsume,
                                  final WorktopChart[] slots, final WorktopChartAdapter adapter, final SwipeRefreshLayout refreshLayout) {
        final long accountId = UserInfoManager.getInstance().getAccount().getId();
        Boolean sellTrainingCourse = UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCourse();
        Boolean trainingModule = UserInfoManager.getInstance().getFitnessCenter().getEnableTrainingModule();
        // Null center flags count as off for every chart decision below.
        final boolean hasTrainingCourse = sellTrainingCourse != null && sellTrainingCourse;
        boolean hasTrainingModule = trainingModule != null && trainingModule;

        // The card charts are requested only for a valid consultant. The course-consumption and
        // rights-card charts below depend only on their own flags.
        if (UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()) {
            ServerApiManager.getInstance().getWorktopPerformance(activity, accountId, false, new ChartCallBack(adapter, slots, refreshLayout) {
                @Override
                public void onSuccess(String t) {
                    WorktopChart chart = JsonUtils.object(t, WorktopChart.class);
                    if (chart != null) {
                        chart.setTitle("本月会员卡业绩");
                        chart.setType(0);
                        slots[0] = chart;
                        // Slot 1 reuses the membership-card reply without an extra request: a
                        // clone keeps the shared fields and swaps in the training-course totals
                        // and target.
                        if (hasTrainingCourse) {
                            // If cloning fails, slot 1 is left empty and slot 0 still shows.
                            try {
                                WorktopChart course = chart.clone();
                                course.setTitle("本月培训课业绩");
                                course.setTotalSaleAmount(chart.getSaleTotalPrice());
                                course.setTotalDepositAmount(chart.getTrainingDepositTotalAmount());
                                course.setSaleTargetAmount(chart.getTrainingTargetAmount());
                                slots[1] = course;
                            } catch (CloneNotSupportedException ignored) {
                            }
                        }
                    }
                    // super runs after the slot is set, so the redraw includes the new chart. It
                    // also runs when parsing yields null, redrawing the unchanged slots.
                    super.onSuccess(t);
                }
            });
            // The training-card chart needs the training module. It is the same request with the
            // boolean set to true and fills slot 2.
            if (hasTrainingModule) {
                ServerApiManager.getInstance().getWorktopPerformance(activity, accountId, true, new ChartCallBack(adapter, slots, refreshLayout) {
                    @Override
                    public void onSuccess(String t) {
                        WorktopChart chart = JsonUtils.object(t, WorktopChart.class);
                        if (chart != null) {
                            chart.setTitle("本月培训卡业绩");
                            chart.setType(0);
                            slots[2] = chart;
                        }
                        super.onSuccess(t);
                    }
                });
            }
        }
        String start = DateUtils.getMonthFirstDay("yyyy-MM-dd");
        String end = DateUtils.getMonthLastDay("yyyy-MM-dd");
        // Both course-consumption charts need the caller to pass withCourseConsume and the account
        // to be a trainer.
        if (withCourseConsume && UserInfoManager.getInstance().getFitnessCenter().isTrainer()) {
            StudioRequest.getInstance().getStudioCourseConsumes(activity, start, end, true, false, new ChartCallBack(adapter, slots, refreshLayout) {
                @Override
                public void onSuccess(String t) {
                    slots[3] = courseChart("本月团课业绩", t);
                    super.onSuccess(t);
                }
            });
            Boolean trainingTrainer = UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer();
            // The training-class chart also needs the training module and a trainer flag that is
            // explicitly true.
            if (hasTrainingModule && trainingTrainer != null && trainingTrainer) {
                StudioRequest.getInstance().getStudioCourseConsumes(activity, start, end, false, true, new ChartCallBack(adapter, slots, refreshLayout) {
                    @Override
                    public void onSuccess(String t) {
                        slots[4] = courseChart("本月培训班上课业绩", t);
                        super.onSuccess(t);
                    }
                });
            }
        }
        if (withRightsCard) {
            // Requested whenever withRightsCard is set, independent of the consultant check above.
            MonthRangeChartRequest.getInstance().getRightsCardPerformanceSummary(activity, new ChartCallBack(adapter, slots, refreshLayout) {
                @Override
                public void onSuccess(String t) {
                    List<RightsCardPerformanceSummaryItem> items = JsonUtils.arrayListObject(t, new TypeToken<List<RightsCardPerformanceSummaryItem>>() {
                    }.getType());
                    // Built on every successful reply, so slot 5 is filled whatever the parsed
                    // item list holds.
                    WorktopChart chart = new WorktopChart();
                    chart.setTitle("本月权益卡业绩");
                    chart.setType(3);
                    chart.setRightsCardPerformanceSummaryItems(items);
                    slots[5] = chart;
                    super.onSuccess(t);
                }
            });
        }
    }

    /**
     * Wraps a course-consumption reply in a chart. A null parse becomes an empty data object, so
     * the slot is still filled and the chart still shows.
     */
    private static WorktopChart courseChart(String title, String json) {
        StudioCourseConsumeData data = JsonUtils.object(json, StudioCourseConsumeData.class);
        WorktopChart chart = new WorktopChart();
        chart.setTitle(title);
        chart.setType(1);
        chart.setStudioCourseConsumeData(data == null ? new StudioCourseConsumeData() : data);
        return chart;
    }

    /**
     * Subclasses fill their slot in onSuccess and then call super, which redraws the chart list.
     */
    public static class ChartCallBack extends HttpCallBack {
        public final WorktopChartAdapter adapter;
        /**
         * The array passed at creation. A callback from an earlier load fills and redraws from
         * that older array.
         */
        public final WorktopChart[] slots;
        public final SwipeRefreshLayout refreshLayout;

        public ChartCallBack(WorktopChartAdapter adapter, WorktopChart[] slots, SwipeRefreshLayout refreshLayout) {
            this.adapter = adapter;
            this.slots = slots;
            this.refreshLayout = refreshLayout;
        }

        /**
         * Rebuilds the whole list from the slots on each reply. Example: if the rights-card reply
         * lands first the list is [slot 5]. After the membership reply it becomes [slot 0, slot 1,
         * slot 5] when training courses are sold.
         */
        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            List<WorktopChart> list = new ArrayList<>();
            for (WorktopChart chart : slots) {
                if (chart != null) {
                    list.add(chart);
                }
            }
            adapter.setNewData(list);
        }

        @Override
        public void onFinish() {
            // Every finished chart request clears the spinner, so it stops when the first request
            // ends rather than the last.
            super.onFinish();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 工作台菜单按标题打开对应页面（两种工作台的菜单共用）。
     */
    public static void openMenu(Activity activity, String title) {
        // The cast comes before the null check, so the activity must be a BaseActivity even when
        // the title is null.
        BaseActivity aty = (BaseActivity) activity;
        if (title == null) {
            return;
        }
        // Titles must match the menu text exactly. An unknown or renamed title falls through to
        // default and does nothing.
        switch (title) {
            case "在场会员":
                aty.showActivity(aty, TraineeCheckInListActivity.class);
                break;
            case "最近办卡":
                aty.showActivity(aty, MemberListActivity.class);
                break;
            case "最近上课":
                aty.showActivity(aty, LatestCourseTraineeListActivity.class);
                break;
            case "最近生日":
                aty.showActivity(aty, BirthdayTraineeListActivity.class);
                break;
            case "最近签到":
                aty.showActivity(aty, MemberCheckInListActivity.class);
                break;
            case "最近请假":
                aty.showActivity(aty, StopMemberTraineeListActivity.class);
                break;
            case "定金会员":
                aty.showActivity(aty, DepositListActivity.class);
                break;
            case "会员合同":
                CardMemberListActivity.getNewInstance(aty);
                break;
            case "团队日程":
                aty.showActivity(aty, TeamScheduleActivity2.class);
                break;
            case "工作报表":
                aty.showActivity(aty, DataChartForWorkActivity.class);
                break;
            case "公海资源":
                aty.showActivity(aty, PublicResourceActivity.class);
                break;
            case "销售业绩":
                DataChartForSaleTeamActivity.getNewInstance(aty, false);
                break;
            case "会员上课":
                TraineeCourseChartActivity.getNewInstance(aty);
                break;
            case "我的薪资":
                aty.showActivity(aty, SalaryActivity.class);
                break;
            case "分期商品":
                aty.showActivity(aty, GoodsActivity.class);
                break;
            case "团购券核销":
                ContinuousCaptureActivity.getNewInstance(aty);
                break;
            case "优惠活动":
                aty.showActivity(aty, DiscountPackageListActivity.class);
                break;
            case "会员分组":
                aty.showActivity(aty, TraineeGroupListActivity.class);
                break;
            // A switch case must be a compile-time constant, so TITLE_MY_REPORT is a constant
            // String shared with the adapter.
            case WorktopMenuAdapter.TITLE_MY_REPORT:
                MyReportListActivity.getNewInstance(aty, null);
                break;
            default:
                break;
        }
    }

    /**
     * Bound by WorktopConsultantFragment_ViewBinding to the header and the three top blocks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notification:
                showActivity(mActivity, NotificationsActivity.class);
                break;
            case R.id.tv_center_name:
                // The center dropdown opens only when the host is IndexActivity and the user has
                // at least one center.
                if (mActivity instanceof IndexActivity && UserInfoManager.getInstance().getUserInfo().getCenters().size() > 0) {
                    ((IndexActivity) mActivity).popMenuCenters.showAsDropDown(view);
                }
                break;
            case R.id.iv_add:
                // The add menu belongs to the host, so it opens only when the host is
                // IndexActivity.
                if (mActivity instanceof IndexActivity) {
                    ((IndexActivity) mActivity).popMenuAdd.showAsDropDown(view);
                }
                break;
            case R.id.iv_pretrainee_check_in:
                showActivity(mActivity, VisitQrCodeActivity.class);
                break;
            case R.id.v_schedule_num:
                // Posts page index 1 for a pager subscriber instead of opening a screen.
                EventBus.getDefault().post(new ViewPagerCurrentItemEvent(1));
                break;
            case R.id.v_approval:
                // The approvals block opens the list with true, while the "mine" icon below opens
                // it with false.
                ApprovalListActivity.getNewInstance(mActivity, true);
                break;
            case R.id.iv_approval_mine:
                ApprovalListActivity.getNewInstance(mActivity, false);
                break;
            case R.id.v_card:
                showActivity(mActivity, UnPayCourseListActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorktopMsgRefreshEvent event) {
        // Reloads only the counts and badges, not the charts.
        getMsgCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event) {
        // Skips the update when the view is not bound.
        if (tvCenterName != null) {
            tvCenterName.setText(UserInfoManager.getInstance().getFitnessCenter().getCenterName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, before the binding is released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
