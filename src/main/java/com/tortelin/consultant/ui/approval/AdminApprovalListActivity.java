/*
 * Shows a filterable list of approvals in one of two modes: approvals that await the current user,
 * or approvals the user started. The mode comes from the boolean extra put by getNewInstance.
 * initData reads that flag, sets the title and a default seven-day range. initWidget then builds
 * the adapter with the flag and makes the first getData call, so initData must run before
 * initWidget. Each filter (type, status, store, submitter, date) writes its field, recolours the
 * filter bar through updateFilterSelectedState and calls getData, which sends every current filter
 * field in one request. EventBus events remove one item locally or apply a new date range.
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
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.approval.ApprovalLight;
import com.tortelin.consultant.domain.approval.Approvaler;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.event.RemoveApprovalEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApprovalSubstitueRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.PopMenuCenters;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 审批-查询 【所有审批-管理员查询；我发起的、所有审批-Tab】
 */
public class AdminApprovalListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * 全部门店选项的ID
     */
    public static final long ALL_CENTER_ID = -1;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_approval_status)
    public TextView tvApprovalStatus;
    @BindView(R.id.ll_approval_status)
    public LinearLayout llApprovalStatus;
    @BindView(R.id.tv_approval_type)
    public TextView tvApprovalType;
    @BindView(R.id.ll_approval_type)
    public LinearLayout llApprovalType;
    @BindView(R.id.tv_date_range)
    public TextView tvDateRange;
    @BindView(R.id.tv_approval_center)
    public TextView tvApprovalCenter;
    @BindView(R.id.ll_approval_center)
    public LinearLayout llApprovalCenter;
    @BindView(R.id.tv_originator)
    public TextView tvOriginator;
    @BindView(R.id.ll_originator)
    public LinearLayout llOriginator;
    /**
     * Bound only so initData can hide it together with the tab views below; nothing else in this
     * class makes any of them visible again.
     */
    @BindView(R.id.v_top_2)
    public View vTop2;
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
    /**
     * Its refresh spinner is switched off in getData's onFinish, whichever way the request ends.
     */
    @BindView(R.id.srf_list)
    public SwipeRefreshLayout srfList;

    /**
     * 是否是【我的审批】（否则为【我发起的】）
     */
    public boolean isRequiredMeApproval;
    /**
     * Built in initWidget with the mode flag; getData hands it each fresh list and
     * RemoveApprovalEvent removes single items from it.
     */
    public ApprovalListAdapter mAdapter;
    /**
     * 审批状态
     */
    public Integer approvalStatus = ApprovalStatus.APPROVALPENDING.value();
    /**
     * 审批类型
     */
    public Integer approvalType = null;
    /**
     * 选择的筛选门店ID
     */
    public Long selectedCenterId = null;
    /**
     * 选择的筛选提交人ID
     */
    public Long selectedOriginatorId = null;
    /**
     * 申请发起的起始日期
     */
    public String startDate;
    /**
     * 申请发起的结束日期
     */
    public String endDate;
    /**
     * 审批列表
     */
    public List<ApprovalLight> approvalList = new ArrayList<>();

    /**
     * 跳转进入本界面
     * @param activity 当前界面
     * @param isRequiredMeApproval 是否是我的审批（还是我发起的）
     */
    public static void getNewInstance(Activity activity, boolean isRequiredMeApproval) {
        // The key must match the one read in initData; if it is missing, isRequiredMeApproval
        // keeps its default false and the screen opens as 我发起的.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRequiredMeApproval", isRequiredMeApproval);
        ((BaseActivity) activity).showActivity(activity, AdminApprovalListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.approval_admin_list);
        Utils.setWhiteTheme(aty);
        // Binding comes after setContentView so the views it looks up already exist in the window.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The tab row is hidden because this screen filters through the bar above instead of
        // through tabs.
        vTop2.setVisibility(View.GONE);
        tvTab1.setVisibility(View.GONE);
        vTab1Unread.setVisibility(View.GONE);
        vTab1Line.setVisibility(View.GONE);
        tvTab2.setVisibility(View.GONE);
        vTab2Unread.setVisibility(View.GONE);
        vTab2Line.setVisibility(View.GONE);

        // Registered here and unregistered in onDestroy, so both @Subscribe handlers only run
        // while the activity is alive.
        EventBus.getDefault().register(this);

        // 获取Activity数据
        Bundle b = getIntent().getExtras();
        // With no extras the flag stays false, which selects the 我发起的 title and query mode.
        if(b != null) {
            this.isRequiredMeApproval = b.getBoolean("isRequiredMeApproval");
        }

        // 标题分歧
        if(isRequiredMeApproval) {
            titleBar.setTitle("我的审批");
        } else {
            titleBar.setTitle("我发起的");
        }
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // 设置起始日期区间
        startDate = DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd");
        // The default range runs from seven days before today through today, both as yyyy-MM-dd
        // strings.
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        // This exact label matters: updateFilterSelectedState treats the date filter as inactive
        // only while the text equals 近7天.
        tvDateRange.setText("近7天");
        // 筛选样式
        updateFilterSelectedState();
        // Pull-to-refresh reuses getData, so it re-runs the query with whatever filters are set.
        srfList.setOnRefreshListener(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Created with no data; the mode flag is handed to the adapter as well, so this must run
        // after initData has read it.
        mAdapter = new ApprovalListAdapter(null, isRequiredMeApproval);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Substitute-lesson approvals open their own detail screen by id; every other type
                // opens the card detail screen, which also receives the type.
                if(mAdapter.getItem(position).getType() == ApprovalType.SUBSTITUTE.value()) {
                    ApprovalSubstituteDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getId());
                } else {
                    ApprovalCardDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getId(), mAdapter.getItem(position).getType());
                }
            }
        });
        // The first load is started here, not in initData, because onSuccess calls
        // mAdapter.setNewData and the adapter must exist by then.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initData; without it the default bus would keep a
        // reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //------------------------数据接口

    /**
     * 查询审批列表
     */
    private void getData() {
        // Shows the loading state until onFinish switches to the list or to the empty view.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);


        // Every filter field is passed as it stands; null for type, status, store or submitter is
        // what the dialogs set for their 全部 choices.
        ApprovalSubstitueRequest.getInstance().getMyApprovalListUrl(aty, isRequiredMeApproval, approvalStatus, approvalType, startDate, endDate, selectedCenterId, selectedOriginatorId, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                // On failure approvalList keeps its previous contents, so the empty-or-list
                // decision in onFinish is based on the last loaded results.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The list or empty view is chosen from approvalList, the field that onSuccess
                // replaces.
                setNoDataUI(el, "", "", approvalList);
                // The null check covers a response that arrives after unbind has cleared the bound
                // view fields.
                SwipeRefreshLayout srf = srfList;
                if (srf != null) {
                    srf.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                // A response for an activity that is already finishing is dropped, so the adapter
                // is not updated.
                if(isFinishing()) {
                    return;
                }

                // The body is parsed as a JSON array of ApprovalLight and replaces the whole list,
                // not just part of it.
                approvalList = JsonUtils.<ApprovalLight>arrayListObject(t,
                        new TypeToken<List<ApprovalLight>>() {
                        }.getType());
                mAdapter.setNewData(approvalList);
            }
        });
    }

    //------------------------对话框

    /**
     * 对话框：选择提交人（筛选使用）
     */
    private void loadOriginatorFilterDialog() {

        // The submitter list is requested on every click, and the dialog opens only when it
        // arrives; on failure only a toast appears.
        ApprovalSubstitueRequest.getInstance().getOriginatorList(aty, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                List<Approvaler> approvalers = JsonUtils.<Approvaler>arrayListObject(t,
                        new TypeToken<List<Approvaler>>() {
                        }.getType());
                showOriginatorFilterDialog(approvalers);
            }
        });
    }
    /**
     * 筛选，选择提交人并更新界面
     * @param originatorList 提交人列表
     * */
    private void showOriginatorFilterDialog(final List<Approvaler> originatorList) {
        // One extra slot puts 全部提交人 at index 0, so dialog index n maps to originatorList.get(n -
        // 1). For example, with two submitters, index 2 selects the second one.
        String[] originatorNames = new String[originatorList.size() + 1];
        originatorNames[0] = "全部提交人";
        for(int i = 0; i < originatorList.size(); i++) {
            originatorNames[i + 1] = originatorList.get(i).getName();
        }
        UIHelper.create().getListDialog(aty, "", originatorNames, new CallBack() {
            @Override
            public void finish(int operate) {
                super.finish(operate);

                // Choosing index 0 resets the field to null, which getData sends as no submitter
                // restriction.
                if(operate == 0) {
                    selectedOriginatorId = null;
                    tvOriginator.setText("提交人");
                } else {
                    Approvaler originator = originatorList.get(operate - 1);
                    selectedOriginatorId = originator.getId();
                    tvOriginator.setText(originator.getName());
                }
                updateFilterSelectedState();
                getData();
            }
        });
    }

    /**
     * 对话框：选择门店（筛选使用）
     */
    private void showCenterFilterDialog() {
        // The store list comes from the cached user info, so no request is made before the popup
        // opens.
        List<SaleEnabledCenterLight> centerList = UserInfoManager.getInstance().getCenters();

        // 在门店列表前加入“全部门店”选项
        List<SaleEnabledCenterLight> centerOptions = new ArrayList<>();
        // A placeholder with id ALL_CENTER_ID (-1) goes first so 全部门店 is offered like an ordinary
        // store.
        SaleEnabledCenterLight allCenter = new SaleEnabledCenterLight();
        allCenter.setCenterId(ALL_CENTER_ID);
        allCenter.setCenterName("全部门店");
        centerOptions.add(allCenter);
        centerOptions.addAll(centerList);
        // 当前选择
        Long selectedId = selectedCenterId != null ? selectedCenterId : ALL_CENTER_ID;

        // When no store filter is set, -1 is passed as the current id, so the placeholder is the
        // entry the popup treats as current.
        PopMenuCenters popupWindow = new PopMenuCenters(aty, centerOptions, selectedId, new PopMenuCenters.OnCenterSelectListener() {
            @Override
            public void onCenterSelected(SaleEnabledCenterLight selectedCenter) {
                // The -1 placeholder maps back to null so no store filter is sent. getCenterId is
                // null-checked first because comparing the Long with the long constant unboxes it.
                if(selectedCenter.getCenterId() != null && selectedCenter.getCenterId() == ALL_CENTER_ID) {
                    selectedCenterId = null;
                    tvApprovalCenter.setText("审批门店");
                } else {
                    selectedCenterId = selectedCenter.getCenterId();
                    tvApprovalCenter.setText(selectedCenter.getCenterName());
                }
                updateFilterSelectedState();
                getData();
            }
        });
        // Anchored under the store filter item.
        popupWindow.showAsDropDown(llApprovalCenter);
    }

    //------------------------业务接口

    @OnClick({R.id.ll_approval_type, R.id.ll_approval_status, R.id.ll_approval_center, R.id.ll_originator, R.id.tv_date_range})
    public void onViewClicked(View view) {
        // These ids match the five click listeners wired by the binding class. The two inline
        // dialogs end the same way as the store and submitter dialogs: recolour the filters, then
        // reload.
        switch (view.getId()) {
            case R.id.ll_approval_type:
                // Option positions drive the mapping: 0 clears the type filter, 1 maps to CARD, 2
                // maps to SUBSTITUTE.
                UIHelper.create().getListDialog(aty, "",
                        new String[]{"全部类型", "合同审批", "代课审批"}, new CallBack() {
                            @Override
                            public void finish(int operate) {
                                super.finish(operate);
                                // 选择之后的操作
                                if (operate == 0) {
                                    approvalType = null;
                                    tvApprovalType.setText("全部类型");
                                } else if (operate == 1) {
                                    approvalType = ApprovalType.CARD.value();
                                    tvApprovalType.setText("合同审批");
                                } else if (operate == 2) {
                                    approvalType = ApprovalType.SUBSTITUTE.value();
                                    tvApprovalType.setText("代课审批");
                                }
                                updateFilterSelectedState();
                                getData();
                            }
                        });
                break;
            case R.id.ll_approval_status:
                UIHelper.create().getListDialog(aty, "",
                        new String[]{"全部", "待审批", "已同意", "已拒绝", "已撤销"}, new CallBack() {
                            @Override
                            public void finish(int operate) {
                                super.finish(operate);
                                // 选择之后的操作
                                if (operate == 0) {
                                    approvalStatus = null;
                                    tvApprovalStatus.setText("全部");
                                } else {
                                    // Options after 全部 map by position: picking 已同意 at index 2
                                    // calls ApprovalStatus.valueOf(1). The label shown comes from
                                    // that status's toString, not from the option text.
                                    approvalStatus = ApprovalStatus.valueOf(operate - 1).value();
                                    tvApprovalStatus.setText(ApprovalStatus.valueOf(operate - 1).toString());
                                }
                                updateFilterSelectedState();
                                getData();
                            }
                        });
                break;
            case R.id.ll_approval_center:
                showCenterFilterDialog();
                break;
            case R.id.ll_originator:
                loadOriginatorFilterDialog();
                break;
            case R.id.tv_date_range:
                // The chosen range comes back through the DataChartTimeEvent handler below, which
                // sets the dates and reloads.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false, true);
                break;
        }
    }

    //------------------------刷新事件

    /**
     * 更新筛选条件（界面）
     * */
    private void updateFilterSelectedState() {
        // Type, status, store and submitter count as active when their fields are non-null. The
        // date item instead compares its label with 近7天, so any range described as 近7天 shows as
        // inactive.
        updateFilterItemState(llApprovalType, tvApprovalType, approvalType != null);
        updateFilterItemState(llApprovalStatus, tvApprovalStatus, approvalStatus != null);
        updateFilterItemState(llApprovalCenter, tvApprovalCenter, selectedCenterId != null);
        updateFilterItemState(tvDateRange, tvDateRange, !"近7天".contentEquals(tvDateRange.getText()));
        updateFilterItemState(llOriginator, tvOriginator, selectedOriginatorId != null);
    }
    /**
     * 刷新筛选条件（界面）
     * @param itemLayout itemLayout
     * @param itemText itemText
     * @param selected 是否（筛选条件）有选中
     */
    private void updateFilterItemState(View itemLayout, TextView itemText, boolean selected) {
        // For the date filter tvDateRange is passed as both arguments, so the same view gets the
        // selected state and the colour.
        itemLayout.setSelected(selected);
        itemText.setTextColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.colorPrimaryText));
    }


    //------------------------事件

    @Subscribe
    public void onEvent(RemoveApprovalEvent event) {
        // Removes the item with this approval id from the adapter only, without asking the server
        // again.
        this.mAdapter.removeItem(event.getApprovalId());
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // Both dates and the label come from the event; the label also decides whether the date
        // filter shows as active.
        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();
        this.tvDateRange.setText(event.getDesc());
        updateFilterSelectedState();
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
