/*
 * Shows a list of approvals for a date range, split across two tabs. initData reads the arguments,
 * sets up the adapter, picks a default range of seven days and calls getData. getData asks the
 * server through ApprovalSubstitueRequest and, on success, replaces approvalList. In its finish
 * callback it calls setTab, which filters approvalList by tab, approvalType and
 * isRequiredMeApproval into the adapter. Status picks, type picks and DataChartTimeEvent all fetch
 * again; tab clicks only filter the list already held. EventBus registration in initData is paired
 * with the unregister call in onDestroyView.
 */
package com.tortelin.consultant.ui.approval;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.approval.ApprovalListAdapter;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.approval.ApprovalLight;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApprovalSubstitueRequest;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalListFragment extends BaseFragment {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    /**
     * Set in onCreateView and released in onDestroyView; it nulls the view fields, which setTab
     * checks.
     */
    public Unbinder unbinder;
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


    public ApprovalListAdapter mAdapter;
    /**
     * Read from the arguments; chooses the tab labels, the adapter mode and which filter each tab
     * applies in setTab.
     */
    public boolean isRequiredMeApproval;
    /**
     * Null stands for the "全部" choice and is sent as is; otherwise it holds the value of the
     * ApprovalStatus chosen in the status dialog.
     */
    public Integer approvalStatus = null;
    /**
     * Sent with the request and also matched against each item's type during local filtering.
     */
    public Integer approvalType = ApprovalType.CARD.value();
    /**
     * Starts empty, so a setTab call before the first response shows no rows; each successful
     * fetch replaces it whole.
     */
    public List<ApprovalLight> approvalList = new ArrayList<>();
    /**
     * 0 for the first tab, 1 for the second.
     */
    public int tabPosition = 0;
    /**
     * startDate and endDate hold yyyy-MM-dd strings and are sent as the request's range.
     */
    public String startDate;
    public String endDate;
    public boolean isFromNotification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.approval_item, container, false);
        Utils.setWhiteTheme(mActivity);
        // Binding must come before initData, which reads and configures the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Matches the register call in initData, so each created view registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Only the flag is put in the bundle, so isFromNotification reads false unless a caller adds
     * it.
     */
    public static ApprovalListFragment getNewInstance(boolean isRequiredMeApproval) {
        ApprovalListFragment approvalListFragment = new ApprovalListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRequiredMeApproval", isRequiredMeApproval);
        approvalListFragment.setArguments(bundle);
        return approvalListFragment;
    }

    public void initData() {
        // Subscribes onEvent to DataChartTimeEvent for as long as this view lives.
        EventBus.getDefault().register(this);
        Bundle extra = getArguments();
        if (extra != null) {
            isRequiredMeApproval = extra.getBoolean("isRequiredMeApproval");
            isFromNotification = extra.getBoolean("isFromNotification");
            // When opened from a notification with IndexActivity in the stack, this fragment stays
            // and is forced out of required-me mode. Otherwise it opens AdminApprovalListActivity
            // with the flag and finishes the host; the setup below still runs.
            if (isFromNotification) {
                if (KJActivityStack.create().findActivity(IndexActivity.class) != null) {
                    isRequiredMeApproval = false;
                } else {
                    AdminApprovalListActivity.getNewInstance(mActivity, isRequiredMeApproval);
                    mActivity.finish();
                }
            }
        }
        // Only required-me mode relabels the tabs; otherwise the labels from the layout stay.
        if (isRequiredMeApproval) {
            tvTab1.setText("待我审批");
            tvTab2.setText("我已审批");
        }
        // Hiding this row removes the only click target that opens the type dialog.
        llApprovalType.setVisibility(View.GONE);
        // The adapter starts with no data; setTab fills it after each response.
        mAdapter = new ApprovalListAdapter(null, isRequiredMeApproval);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's filtered data rather than approvalList, so the position
                // matches the row that was tapped.
                ApprovalCardDetailActivity.getNewInstance(mActivity, mAdapter.getItem(position).getId(), mAdapter.getItem(position).getType());
            }
        });
        // startDate comes from DateUtils.addDay2 applied to today with -7, in the same yyyy-MM-dd
        // pattern as endDate, and the label is set to match.
        startDate = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd");
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        tvDateRange.setText("近7天");
        getData();
    }

    private void getData() {
        // Shows the loading state; setNoDataUI in setTab replaces it once the request finishes.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ApprovalSubstitueRequest.getInstance()
                .getMyApprovalListUrl(mActivity, isRequiredMeApproval, approvalStatus, approvalType, startDate, endDate,
                        new HttpCallBack() {

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                // approvalList is left unchanged here, so the next filter shows
                                // the previous result.
                                super.onFailure(errorNo, strMsg);
                                ViewInject.toast(strMsg);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Filtering is done here rather than in onSuccess; setTab's own
                                // null check covers a view destroyed while the request was open.
                                setTab();
                            }

                            @Override
                            public void onSuccess(String t) {
                                super.onSuccess(t);
                                // A fragment detached before the reply arrives keeps its old list.
                                if (isDetached()) {
                                    return;
                                }
                                // Replaces the whole list; nothing is shown until setTab copies it
                                // into the adapter.
                                approvalList = JsonUtils.arrayListObject(t, new TypeToken<List<ApprovalLight>>() {
                                }.getType());

                            }
                        });
    }

    /**
     * Receives a new range from the default EventBus, shows its label and fetches again.
     */
    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvDateRange.setText(event.getDesc());
        getData();
    }

    @OnClick({R.id.ll_approval_status, R.id.tv_date_range, R.id.tv_tab_1, R.id.tv_tab_2, R.id.ll_approval_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_approval_status:
                // Position 0 clears the status filter; positions 1 to 4 map to
                // ApprovalStatus.valueOf(posi - 1). For example, 已同意 at position 2 gives
                // valueOf(1). Every choice fetches again.
                UIHelper.create().getListDialog(mActivity, "",
                        new String[]{"全部", "待审批", "已同意", "已拒绝", "已撤销"}, new CallBack() {
                            @Override
                            public void finish(int posi) {
                                super.finish(posi);
                                if (posi == 0) {
                                    approvalStatus = null;
                                    tvApprovalStatus.setText("全部");
                                } else {
                                    approvalStatus = ApprovalStatus.valueOf(posi - 1).value();
                                    tvApprovalStatus.setText(ApprovalStatus.valueOf(posi - 1).toString());
                                }
                                getData();
                            }
                        });
                break;
            case R.id.ll_approval_type:
                // 0 clears the type, 1 picks CARD and 2 picks SUBSTITUTE; any other position keeps
                // the current type but still fetches again.
                UIHelper.create().getListDialog(mActivity, "",
                        new String[]{"全部类型", "合同审批", "代课审批"}, new CallBack() {
                            @Override
                            public void finish(int posi) {
                                super.finish(posi);
                                if (posi == 0) {
                                    approvalType = null;
                                    tvApprovalType.setText("全部类型");

                                } else if (posi == 1) {
                                    approvalType = ApprovalType.CARD.value();
                                    tvApprovalType.setText("合同审批");
                                } else if (posi == 2) {
                                    approvalType = ApprovalType.SUBSTITUTE.value();
                                    tvApprovalType.setText("代课审批");
                                }
                                getData();
                            }
                        });
                break;
            // Tab switches only filter the list already held; no request is made.
            case R.id.tv_tab_1:
                tabPosition = 0;
                setTab();
                break;
            case R.id.tv_tab_2:
                tabPosition = 1;
                setTab();
                break;
            case R.id.tv_date_range:
                // Opens the picker with the current range; this fragment changes its range only
                // when onEvent runs.
                SelectTimeActivity.getNewInstance(mActivity, startDate, endDate, false, true);
                break;
        }
    }

    /**
     * Required-me mode shows pending items on tab 0 and all other statuses on tab 1. Otherwise tab
     * 0 shows every item of the current type and tab 1 only PASS items. The selected tab gets dark
     * text and a visible underline.
     */
    private void setTab() {
        // unbind nulls tvTab1, so a request that finishes after onDestroyView stops here.
        if (tvTab1 == null) {
            return;
        }
        if (tabPosition == 0) {
            tvTab1.setTextColor(0xff333333);
            tvTab2.setTextColor(0xffb5b5b5);
            vTab1Line.setVisibility(View.VISIBLE);
            vTab2Line.setVisibility(View.GONE);
            if (isRequiredMeApproval) {
                mAdapter.setNewData(filterPassData(true, true));
            } else {
                mAdapter.setNewData(filterPassData(false, false));
            }

        } else {
            tvTab1.setTextColor(0xffb5b5b5);
            tvTab2.setTextColor(0xff333333);
            vTab1Line.setVisibility(View.GONE);
            vTab2Line.setVisibility(View.VISIBLE);
            if (isRequiredMeApproval) {
                mAdapter.setNewData(filterPassData(false, true));
            } else {
                mAdapter.setNewData(filterPassData());
            }
        }
        // The empty layout is driven by the filtered list, not by approvalList, so an empty tab
        // shows the no-data state even when other tabs have rows.
        setNoDataUI(el, "", "", mAdapter.getData());
    }

    // Keeps items of the current type; when filtering, keeps only pending ones or only non-pending ones
    private List<ApprovalLight> filterPassData(boolean isToagree, boolean isFilterAgree) {
        List<ApprovalLight> lightList = new ArrayList<>();
        for (ApprovalLight approvalLight : approvalList) {
            // Integer.equals compares values. (true, true) keeps pending items, (false, true)
            // keeps every other status, and (x, false) keeps all items of the type whatever x is.
            if (approvalLight.getType().equals(approvalType)) {
                if (isFilterAgree) {
                    if (isToagree) {
                        if (approvalLight.getStatus().intValue() == ApprovalStatus.APPROVALPENDING.value()) {
                            lightList.add(approvalLight);
                        }
                    } else {
                        if (approvalLight.getStatus().intValue() != ApprovalStatus.APPROVALPENDING.value()) {
                            lightList.add(approvalLight);
                        }
                    }
                } else {
                    lightList.add(approvalLight);
                }
            }
        }
        return lightList;
    }

    /**
     * Keeps only items of the current type whose status equals ApprovalStatus.PASS; used for tab 1
     * outside required-me mode.
     */
    private List<ApprovalLight> filterPassData() {
        List<ApprovalLight> lightList = new ArrayList<>();
        for (ApprovalLight approvalLight : approvalList) {
            if (approvalLight.getType().equals(approvalType)
                    && approvalLight.getStatus().intValue() == ApprovalStatus.PASS.value()
            ) {
                lightList.add(approvalLight);
            }
        }
        return lightList;
    }
}
