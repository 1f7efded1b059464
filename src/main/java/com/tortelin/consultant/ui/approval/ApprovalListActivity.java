/*
 * Shows a filterable list of approvals, either those the user started or those waiting on the
 * user, split into two tabs and narrowed by status and a date range. initData reads the launch
 * flags, sets the titles and a default seven-day range, and initWidget then builds the adapter and
 * calls getData. getData fetches the list for the current filters into approvalList, and when each
 * request ends setTab filters that cached list for the current tab and mode and hands the result
 * to the adapter. Tab switches re-filter locally, while status, date and pull-to-refresh changes
 * fetch again. Date changes arrive over EventBus between the registration in initData and the
 * unregistration in onDestroy.
 */
package com.tortelin.consultant.ui.approval;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.approval.ApprovalListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.approval.ApprovalLight;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApprovalSubstitueRequest;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so the pull gesture on srfList reaches
 * onRefresh, which reloads with the current filters.
 */
public class ApprovalListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The view fields below are filled by ButterKnife.bind in setRootView, so they are null before
     * that call, and each id must exist in approval_list with a matching view type or binding
     * fails.
     */
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_approval_status)
    public TextView tvApprovalStatus;
    @BindView(R.id.tv_approval_type)
    public TextView tvApprovalType;
    @BindView(R.id.ll_approval_type)
    public LinearLayout llApprovalType;
    @BindView(R.id.tv_tab_1)
    public TextView tvTab1;
    @BindView(R.id.v_tab_1_unread)
    public View vTab1Unread;
    @BindView(R.id.v_tab_1_line)
    public View vTab1Line;
    @BindView(R.id.tv_tab_2)
    public TextView tvTab2;
    @BindView(R.id.v_tab_2_unread)
    public View vTab2Unread;
    @BindView(R.id.v_tab_2_line)
    public View vTab2Line;
    @BindView(R.id.tv_date_range)
    public TextView tvDateRange;
    @BindView(R.id.srf_list)
    public SwipeRefreshLayout srfList;
    /**
     * 是否为"我的审批"列表
     */
    public boolean isRequiredMeApproval;
    /**
     * 是否从推送页面点击进来的
     */
    public boolean isFromNotification;
    /**
     * Created in initWidget; setTab writes into it, so no request may finish before initWidget has
     * run.
     */
    public ApprovalListAdapter mAdapter;
    /**
     * 审批状态(可选:全部(默认)、已同意、已拒绝、已撤销、审批中)(传null为全部)
     */
    public Integer approvalStatus = null;
    /**
     * 审批类型(可选:全部、合同、代课)(默认合同)
     */
    public Integer approvalType = ApprovalType.CARD.value();

    /**
     * Both dates use the yyyy-MM-dd form; initData sets them, onEvent replaces them, and they go
     * to both the request and the date picker.
     */
    public String startDate;
    public String endDate;
    /**
     * 主要用于区分"我的审批"是处理中的还是已处理的
     */
    public List<ApprovalLight> approvalList = new ArrayList<>();

    /**
     * Launches this screen with only isRequiredMeApproval in the extras, so isFromNotification
     * reads back as false, the Bundle default for a missing key.
     */
    public static void getNewInstance(Activity aty, boolean isRequiredMeApproval) {
        Bundle bundle = AppHelper.bundleWithBoolean("isRequiredMeApproval", isRequiredMeApproval);
        ((BaseActivity) aty).showActivity(aty, ApprovalListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        // The layout must be set before ButterKnife.bind, because bind looks up every annotated id
        // in the inflated views.
        setContentView(R.layout.approval_list);
        Utils.setWhiteTheme(aty);
        ButterKnife.bind(this);
    }

    /**
     * 我发起的/我的审批
     */
    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with the unregister in onDestroy; without it, onEvent never
        // receives date changes.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isRequiredMeApproval = bundle.getBoolean("isRequiredMeApproval");
            isFromNotification = bundle.getBoolean("isFromNotification");
            // When opened from a notification with IndexActivity on the stack, the screen falls
            // back to the started-by-me list; otherwise it hands off to AdminApprovalListActivity
            // with the same flag and finishes itself.
            if (isFromNotification) {
                if (null != KJActivityStack.create()
                        .findActivity(IndexActivity.class)) {
                    isRequiredMeApproval = false;
                } else {
                    //跳到管理者的审批页面
                    AdminApprovalListActivity.getNewInstance(aty, isRequiredMeApproval);
                    aty.finish();
                }
            }
        }
        // Only the waiting-on-me mode renames the two tabs; the started-by-me mode keeps the tab
        // labels from the layout.
        if (isRequiredMeApproval) {
            titleBar.setTitle("我的审批");
            tvTab1.setText("待我审批");
            tvTab2.setText("我已审批");
        } else {
            titleBar.setTitle("我发起的");
        }
        // Back reopens a home screen first when neither IndexActivity nor IndexActivityV2 is on
        // the stack, with AppHelper.isShowAdminPage2 choosing which one, so leaving this screen
        // never ends on an empty stack.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 首页不在栈中时先打开首页
                if (null == KJActivityStack.create().findActivity(IndexActivity.class)
                        && null == KJActivityStack.create()
                                                  .findActivity(IndexActivityV2.class)) {
                    if (AppHelper.isShowAdminPage2()) {
                        showActivity(aty, IndexActivityV2.class);
                    } else {
                        showActivity(aty, IndexActivity.class);
                    }
                }
                finish();
            }
        });
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // With the type row hidden, the type picker can't be opened from this screen, and
        // approvalType stays at its CARD default for both the request and the local filters.
        llApprovalType.setVisibility(View.GONE);
        // The default range runs from seven days before today to today, both in yyyy-MM-dd, and
        // matches the label set just below.
        startDate = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd");
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        tvDateRange.setText("近7天");
    }

    /**
     * Holds 0 for the first tab and 1 for the second; setTab reads it to choose both the styling
     * and the filter.
     */
    public int tabPosition = 0;

    @Override
    public void initWidget() {
        super.initWidget();
        // Starts with no data; each setTab call replaces the contents through setNewData.
        mAdapter = new ApprovalListAdapter(null, isRequiredMeApproval);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // Opens the detail screen with the id and type of the tapped row, read from the adapter's
        // current filtered data, so the position matches what is shown.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApprovalCardDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getId(),
                        mAdapter.getItem(position).getType());
            }
        });
        srfList.setOnRefreshListener(this);
        // The first load starts only after the adapter and refresh listener exist, because the
        // request's onFinish calls setTab and touches srfList.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, undoing the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the posting thread by default, and it updates a TextView, so the
     * event must be posted from the main thread. It takes the new range and its label, then
     * reloads.
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent timeEvent) {
        startDate = timeEvent.getStartDate();
        endDate = timeEvent.getEndDate();
        tvDateRange.setText(timeEvent.getDesc());
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @OnClick({R.id.ll_approval_status, R.id.ll_approval_type, R.id.tv_tab_1, R.id.tv_tab_2,
            R.id.tv_date_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_approval_status:
                // Dialog position 0 clears the status filter (null means all), and every other
                // position maps to ApprovalStatus.valueOf(position - 1).
                UIHelper.create().getListDialog(aty, "", new String[]{
                        "全部",
                        "待审批",
                        "已同意",
                        "已拒绝",
                        "已撤销"
                }, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        if (0 == position) {
                            approvalStatus = null;
                            tvApprovalStatus.setText("全部");
                        } else {
                            // For example, picking the third entry gives position 2, which maps to
                            // ApprovalStatus.valueOf(1); the label then comes from that enum's
                            // toString, not from the dialog text.
                            approvalStatus = ApprovalStatus.valueOf(position - 1).value();
                            tvApprovalStatus.setText(ApprovalStatus.valueOf(position - 1)
                                                                   .toString());
                        }
                        getData();
                    }
                });
                break;
            case R.id.ll_approval_type:
                // Position 0 sets the type to null, position 1 to CARD and position 2 to
                // SUBSTITUTE; each choice updates the label and fetches again.
                UIHelper.create().getListDialog(aty, "", new String[]{
                        "全部类型",
                        "合同审批",
                        "代课审批"
                }, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        if (0 == position) {
                            approvalType = null;
                            tvApprovalType.setText("全部类型");
                        } else if (1 == position) {
                            approvalType = ApprovalType.CARD.value();
                            tvApprovalType.setText("合同审批");
                        } else if (2 == position) {
                            approvalType = ApprovalType.SUBSTITUTE.value();
                            tvApprovalType.setText("代课审批");
                        }
                        getData();
                    }
                });
                break;
            // Switching tabs only sets tabPosition and re-filters the cached approvalList through
            // setTab; no request is made.
            case R.id.tv_tab_1:
                tabPosition = 0;
                setTab();
                break;
            case R.id.tv_tab_2:
                tabPosition = 1;
                setTab();
                break;
            case R.id.tv_date_range:
                // Opens the date picker with the current range; a new range comes back through
                // onEvent.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false, true);
                break;
            default:
                break;
        }
    }

    private void getData() {
        // Shows the loading state until setTab, run from onFinish, lets setNoDataUI decide the
        // final state.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Sends the mode, status (null for all), type and date range; the response body is read in
        // onSuccess.
        ApprovalSubstitueRequest.getInstance()
                                .getMyApprovalListUrl(aty, isRequiredMeApproval, approvalStatus,
                                        approvalType, startDate, endDate, new HttpCallBack() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                // On failure, approvalList keeps its previous contents, so the
                                // setTab call in onFinish shows the last loaded list again.
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // setTab reads approvalList, so this relies on onFinish running
                                // after onSuccess has stored the new list. The null check covers
                                // srfList being cleared by unbind.
                                setTab();
                                if (null != srfList)
                                    srfList.setRefreshing(false);
                            }

                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                // If the activity is closing, the parsed result is dropped and
                                // approvalList keeps its old contents.
                                if (isFinishing()) {
                                    return;
                                }
                                // Replaces the whole cached list with the parsed JSON array; the
                                // tabs later take filtered copies of it.
                                approvalList = JsonUtils.arrayListObject(t,
                                        new TypeToken<List<ApprovalLight>>() {
                                        }.getType());
                            }
                        });
    }

    /**
     * Keeps only items whose type equals approvalType and whose status is PASS; setTab uses it for
     * the second tab in the started-by-me mode.
     */
    private List<ApprovalLight> filterPassData() {
        List<ApprovalLight> lightList = new ArrayList<>();
        for (ApprovalLight light : approvalList) {
            if (light.getType()
                     .equals(approvalType) && light.getStatus() == ApprovalStatus.PASS.value()) {
                lightList.add(light);
            }
        }
        return lightList;
    }

    /**
     * Every kept item must match approvalType. If isApproval is false, every matching item is
     * kept. If it is true, isApprovalPending selects only APPROVALPENDING items or only
     * non-pending ones. For example, items that are pending, passed and refused give one item for
     * (true, true) and two for (false, true).
     */
    private List<ApprovalLight> filterPassData(boolean isApprovalPending, boolean isApproval) {
        List<ApprovalLight> lightList = new ArrayList<>();
        for (ApprovalLight light : approvalList) {
            if (light.getType()
                     .equals(approvalType)) {
                if (isApproval) {
                    if (isApprovalPending) {
                        if (light.getStatus() == ApprovalStatus.APPROVALPENDING.value()) {
                            lightList.add(light);
                        }
                    } else {
                        if (light.getStatus() != ApprovalStatus.APPROVALPENDING.value()) {
                            lightList.add(light);
                        }
                    }
                } else {
                    lightList.add(light);
                }
            }
        }
        return lightList;
    }

    /**
     * 点击切换状态
     */
    private void setTab() {
        // Tab 0 gets the first text color and a visible underline, and tab 1 the other color. In
        // waiting-on-me mode tab 0 lists pending items; in started-by-me mode it lists every item
        // of the selected type.
        if (tabPosition == 0) {// 待我审批
            tvTab1.setTextColor(0xFF333333);
            tvTab2.setTextColor(0xFFB5B5B5);
            vTab1Line.setVisibility(View.VISIBLE);
            vTab2Line.setVisibility(View.GONE);
            if (isRequiredMeApproval) {
                mAdapter.setNewData(filterPassData(true, true));// 待我审批&待我审核 === 处理中
            } else {
                mAdapter.setNewData(filterPassData(false, false));
            }
        } else {// 我已审批
            tvTab1.setTextColor(0xFFB5B5B5);
            tvTab2.setTextColor(0xFF333333);
            vTab1Line.setVisibility(View.GONE);
            vTab2Line.setVisibility(View.VISIBLE);
            if (isRequiredMeApproval) {
                mAdapter.setNewData(
                        filterPassData(false, true));// 我已审批&非等待我审核 === 已处理
            } else {
                // Tab 1 lists non-pending items in waiting-on-me mode and only PASS items in
                // started-by-me mode; setNoDataUI then picks the empty-layout state from the
                // adapter's new data.
                mAdapter.setNewData(filterPassData());
            }
        }
        //noinspection unchecked
        setNoDataUI(el, "", "", mAdapter.getData());
    }
}
