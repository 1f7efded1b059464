/*
 * Shows a deposit report: four amount totals above a list of deposits, filtered by date range,
 * deposit status and consultant. initData fills the default month range, the preset labels and the
 * list adapter, and initWidget sets up the title bar, picks the logged-in account as consultant
 * and issues a request. Every filter change calls getData after updating its field or text view:
 * the preset dialog, the two date pickers, the status dialog and a SelectConsultantEvent from
 * EventBus. getData reads the range straight from the two date TextViews, so those views hold
 * query state and must be filled before a request runs.
 */
package com.tortelin.consultant.ui.chart;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.DepositChartAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.domain.chart.DepositLight;
import com.tortelin.consultant.enums.DepositStatus;
import com.tortelin.consultant.event.SelectConsultantEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 定金报表页面*/
@Deprecated
public class DataChartForDepositActivity extends BaseActivity {

	@BindView(id = R.id.titleBar)
	public TitleBar titlebar;
	@BindView(id = R.id.recyclerView)
	public RecyclerView mRecyclerView;
	@BindView(id = R.id.emptyLayout)
	public EmptyLayout mEmptyLayout;
	@BindView(id = R.id.tv_total_amount)
	public TextView tv_total_amount;
	@BindView(id = R.id.tv_income_amount)
	public TextView tv_income_amount;
	@BindView(id = R.id.tv_refund_amount)
	public TextView tv_refund_amount;
	@BindView(id = R.id.tv_used_amount)
	public TextView tv_used_amount;
	@BindView(click = true, id = R.id.rl_consultant)
	public RelativeLayout rl_consultant;
	@BindView(id = R.id.tv_consultant_name)
	public TextView tv_consultant_name;//顾问
	@BindView(click = true,id = R.id.tv_end_time)
	public TextView tv_end_time;//结束时间
	@BindView(click = true,id = R.id.tv_start_time)
	public TextView tv_start_time;//开始时间
	@BindView(click = true,id = R.id.tv_select_time)
	public TextView tv_select_time;//日期选择
	public String[] timeItems;
	/**
	 * Index into timeItems as handled in widgetClick: 0 is today, 1 this month, and any other
	 * value last month; the default 1 matches the range set in initData.
	 */
	public int timeType = 1;// 记录是选中的日期位置（默认是本月）
	/**
	 * Sent as-is with every request; sortDialog stores -1 for the first list entry and the list
	 * index for the others.
	 */
	public int sortStatus = DepositStatus.ALL.value(); //定金状态筛选
	/**
	 * initWidget replaces this with the logged-in account's id, so the report starts scoped to the
	 * current user.
	 */
	public Long consultantId = null;// 顾问id，如果是null表示全部顾问，否则只查询某个顾问
	public DepositChartAdapter adapter;// 数据适配器
    /**
     * Reassigned to the server's list on each usable response, so rows reach the adapter through
     * updateData rather than through the list handed to its constructor.
     */
    public List<Deposit> datas = new ArrayList<Deposit>();// 显示的数据
	public String[] sortStatusArr;
	public double total_amount = 0;

	/**
	 * Last parsed response; its amounts are what the four total views show.
	 */
	public DepositLight depositLight;

    @Override
    public void setRootView() {
		setContentView(R.layout.activity_data_chart_deposit);
    }

    @Override
    public void initWidget() {
        super.initWidget();

		// Hiding the consultant row leaves no way to change consultantId, so the report stays on
		// the user's own account.
		if(!UserInfoManager.getInstance().getFitnessCenter().getEnableSaleTeamReport()) {
			rl_consultant.setVisibility(View.GONE);
		}
		titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT_WITH_IC);
		titlebar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		titlebar.setRightIc(R.mipmap.ic_sort);
		titlebar.setRightText(R.string.filter);
		titlebar.setRightTextColor(R.color.colorPrimaryText);
		titlebar.setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sortDialog();
			}
		});
		titlebar.setTitleBg(R.color.setting_title_color);
		titlebar.setTitleColor(R.color.colorPrimaryText);
		titlebar.setLeftBackground(R.mipmap.ic_back);
		titlebar.setTitle(getString(R.string.deposit_report));

		consultantId = UserInfoManager.getInstance().getAccount().getId();
		tv_consultant_name.setText(UserInfoManager.getInstance().getName());
        getData();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
			case R.id.rl_consultant://顾问
				showActivity(aty, ConsultantListActivity.class);
				break;
            case R.id.tv_select_time:
				// The callback receives the chosen index, which drives both the label and the date
				// range.
				UIHelper.create().getListDialog(aty, "", timeItems, new CallBack(){
					@Override
					public void finish(int data) {
						super.finish(data);
						timeType = data;
						tv_select_time.setText(timeItems[data]);

						// Choosing index 0 puts today's date in both views, so the request covers
						// a single day.
						if (timeType == 0){//今日
							tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
							tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
						}else if (timeType == 1){//本月1号到月末
							tv_start_time.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
							tv_end_time.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
						} else {//上个月1号到月末
							tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
							tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
						}
						getData();
					}
				});
                break;
            case R.id.tv_start_time://开始时间
                pickStartTime();
                break;
            case R.id.tv_end_time://结束时间
                pickEndTime();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
		Utils.setWhiteTheme(aty);
		EventBus.getDefault().register(this);

		//定金状态
		sortStatusArr = getResources().getStringArray(R.array.depositStatus);

		// Matches the default timeType of 1, so the label and the range agree on first display.
		tv_start_time.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
		tv_end_time.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
		timeItems = getResources().getStringArray(R.array.select_report_time);

		adapter = new DepositChartAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { //列表项点击事件监听器
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position check guards against a click whose index no longer fits the current
                // list.
                if (adapter.getData() != null) { //判断数据是否有效
                    if (position >= 0 && position < adapter.getData().size()) {
                        Deposit item = (Deposit) adapter.getData().get(position);
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, item.getTraineeId().longValue());
                    }
                }
            }
        });
		// Requires the preset array to hold at least two entries.
		tv_select_time.setText(timeItems[timeType]);
    }

    /** 根据数据显示或隐藏 EmptyLayout */
    public void setEmptyLayout() {
        // Runs after each successful load, so an empty server list shows the no-data hint instead
        // of a blank list.
        if (datas.size() <= 0) {
			mEmptyLayout.setErrorType(EmptyLayout.NODATA);
			mEmptyLayout.setErrorImag(android.R.color.transparent);
			mEmptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
        } else {
			mEmptyLayout.dismiss();
        }
    }

	/**
	 * 定金状态筛选
	 */
	public void sortDialog() {
		UIHelper.create().getListDialog(aty, "", sortStatusArr, new CallBack() {

			@Override
			public void finish(int model) {
				super.finish(model);
				// Index 0 becomes -1; choosing the third entry sends 2.
				if(model == 0){
					sortStatus = -1;
				}else
					sortStatus = model;
				getData();
			}
		});
	}

    /**
     * 选择开始时间
     */
    private void pickStartTime() {
		// The current end date goes in as a timestamp in the fourth argument, while pickEndTime
		// puts the start date's timestamp in the fifth, so each picker is given the other field's
		// date.
		ViewInject.create().getDateDialog(aty, tv_start_time.getText().toString(), "",
				AppHelper.getTimestampOfText(tv_end_time,"yyyy-MM-dd"), null, new CallBack(){
			@Override
			public void finish(String text) {
				super.finish(text);
				// The dialog text is normalised from slashes to dashes before comparison, so only
				// a real change switches the preset label to custom.
				if(!tv_start_time.getText().toString().equals(text.replace("/", "-")))
					tv_select_time.setText(R.string.custom);
				tv_start_time.setText(text.replace("/", "-"));
				// A request is made even when the same date is picked again.
				getData();
			}
		});
    }

    /**
     * 选择结束时间
     */
    private void pickEndTime() {
		ViewInject.create().getDateDialog(aty, tv_end_time.getText().toString(), "", null,
				AppHelper.getTimestampOfText(tv_start_time, "yyyy-MM-dd"), new CallBack(){
			@Override
			public void finish(String text) {
				super.finish(text);
				if(!tv_end_time.getText().toString().equals(text.replace("/", "-")))
					tv_select_time.setText(R.string.custom);
				tv_end_time.setText(text.replace("/", "-"));
				getData();
			}
		});
	}

    /**
	 * 获取日期段数据列表
	 * */
    private void getData() {
		//加载时显示加载的数据
		mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

		// The range comes from the current text of the date views, not from timeType, so a custom
		// range is sent exactly as displayed.
		ServerApiManager.getInstance().getDepositChart(aty, tv_start_time.getText().toString(),
				tv_end_time.getText().toString(), sortStatus, consultantId,
				tv_consultant_name.getText().toString(), false, new HttpCallBack() {
					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						depositLight = JsonUtils.object(t, DepositLight.class);
						// If parsing fails or the list is missing, datas and the totals keep their
						// previous values, but the adapter is still refreshed and the empty layout
						// re-evaluated.
						if(depositLight != null && depositLight.getDeposits() != null){
							datas = depositLight.getDeposits();
							tv_total_amount.setText(depositLight.getTotalAmount() + "");
							tv_income_amount.setText(depositLight.getIncomeAmount() + "");
							// Positive used and refund amounts get a leading minus sign, so a used
							// amount of 50 shows as "- 50"; zero or negative values appear
							// unchanged.
							tv_used_amount.setText((depositLight.getUsedAmount() > 0
									? "- " +depositLight.getUsedAmount(): depositLight.getUsedAmount()+ ""));
							tv_refund_amount.setText((depositLight.getRefundAmount() > 0
									? "- " + depositLight.getRefundAmount(): depositLight.getRefundAmount() +""));
						}
						// The adapter also receives the range currently shown.
						adapter.updateData(datas, tv_start_time.getText().toString(),
								tv_end_time.getText().toString());
						setEmptyLayout();
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						ViewInject.toast( strMsg);
						// On failure the loading view is dismissed and the previous rows and
						// totals stay on screen.
						mEmptyLayout.dismiss(); //请求失败时隐藏错误布局
					}
				});
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initData so no further SelectConsultantEvent reaches a
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 选择顾问
	 * */
	@Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(SelectConsultantEvent event) {
		// A null id from the selected entry means all consultants; both branches end up storing
		// the event's id.
		if (event.getCenterConsultant().getId() == null) {
			consultantId = null;
		} else {
			consultantId = event.getCenterConsultant().getId();
		}
		tv_consultant_name.setText(event.getCenterConsultant().getName());
		getData();
	}
}
