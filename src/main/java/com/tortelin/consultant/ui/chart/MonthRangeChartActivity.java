/*
 * Shows a month-by-month history of performance figures as a list made of a summary row, a
 * separator row and one row per month. The type extra picks the data set: the benefits-card type
 * loads a RightsCardHistory, and any other type loads an EmployeeMonthSummary. getSummary sends
 * the matching request, and its success callback stores the parsed model and calls setData to
 * rebuild the adapter's items. The date range comes from the launching extras or falls back to
 * DateUtils defaults; a DataChartTimeEvent on the EventBus replaces the range and reloads. Tapping
 * parts of a month row opens a detail chart covering that month from its first day to its last.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.HistoryChartDataAdapter;
import com.tortelin.consultant.domain.achievement.RightsCardHistory;
import com.tortelin.consultant.domain.achievement.RightsCardHistoryMonth;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.domain.chart.monthRange.EmployeeMonthPerformance;
import com.tortelin.consultant.domain.chart.monthRange.EmployeeMonthSummary;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.admin.MonthRangeType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.MonthRangeChartRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MonthRangeChartActivity extends BaseActivity {
	@BindView(id = R.id.titleBar)
	public TitleBar titleBar;

	@BindView(id = R.id.rv)
	public RecyclerView rv;

	@BindView(id = R.id.el)
	public EmptyLayout el;

	public HistoryChartDataAdapter mAdapter;
	/**
	 * Reused on every reload: setData clears and refills this same list, then hands it to the
	 * adapter.
	 */
	public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
	/**
	 * Placeholder range: initData overwrites both dates in every case, either from the extras or
	 * from the DateUtils defaults.
	 */
	public String startDate = "2019-01-01";
	public String endDate   = "2020-04-01";
	/**
	 * Range label in dotted form, such as 2020.01-2020.04; if it is empty or missing, initData
	 * computes default dates.
	 */
	public String dateDesc="";
	/**
	 * After a successful load, only the model matching type is non-null; the other one is set to
	 * null in the callback.
	 */
	public EmployeeMonthSummary employeeMonthSummary;
	public boolean isTraining = true;
	public boolean isTeam = false;
	public RightsCardHistory rightsCardHistory;
	/**
	 * MonthRangeType value chosen by the caller; it decides which request getSummary sends, which
	 * model is parsed and which detail screen a tap opens.
	 */
	public int type;

	/**
	 * Puts only isTraining and type in the extras, so the date extras that initData reads are
	 * absent and the range falls back to the defaults.
	 */
	public static void getNewInstance(Activity activity, boolean isTraining, int type) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isTraining", isTraining);
		bundle.putInt("type", type);
		((BaseActivity) activity).showActivity(activity, MonthRangeChartActivity.class, bundle);
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_chart_list);
	}

	@Override
	public void initData() {
		super.initData();
		Bundle bundle = getIntent().getExtras();
		// getString returns null for absent keys; the dates are replaced again below only when
		// dateDesc is empty or null.
		if (bundle!=null){
			isTraining=bundle.getBoolean("isTraining");
			isTeam=bundle.getBoolean("isTeam");
			startDate=bundle.getString("startDate");
			endDate=bundle.getString("endDate");
			dateDesc=bundle.getString("dateDesc");
			type=bundle.getInt("type");
		}
		// Paired with unregister in onDestroy; without it the bus would keep a reference to the
		// finished activity and keep delivering events to it.
		EventBus.getDefault().register(this);
		// Starts with no items; setData fills it once a request succeeds.
		mAdapter = new HistoryChartDataAdapter(null,type);
		rv.setLayoutManager(new LinearLayoutManager(this));
		rv.setAdapter(mAdapter);
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()){
					// Benefits-card month row: its month is expanded to the first and last day,
					// and both are joined in dotted form, e.g. 2020-03-01 and 2020-03-31 give
					// 2020.03.01-2020.03.31.
					case R.id.cl_root:{
						String start= DateUtils.getFirstDayOfMonth(mAdapter.getItem(position).getRightsCardHistoryMonth().getMonth()+"");
						String end=DateUtils.getLastDayOfMonth(mAdapter.getItem(position).getRightsCardHistoryMonth().getMonth()+"");
						DataChartForBenefitsCardActivity.getNewInstance(aty,start,end,start.replace("-", ".") + "-" + end.replace("-", "."));
						break;
					} case R.id.tv_card_sale_amount:{
						String start= DateUtils.getFirstDayOfMonth(mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth()+"");
						String end=DateUtils.getLastDayOfMonth(mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth()+"");
						if (type== MonthRangeType.TrainingCourse.value()){
							DataChartForTrainingClassSaleActivity2.getNewInstance(aty,start,end,start.replace("-", ".") + "-" + end.replace("-", "."));
						}else {
							DataChartForSaleActivity2.getNewInstance(aty,isTraining,start,end,start.replace("-", ".") + "-" + end.replace("-", "."));
						}
						break;
					} case R.id.tv_deposit_sale_amount:{
						String start= DateUtils.getFirstDayOfMonth(mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth()+"");
						String end=DateUtils.getLastDayOfMonth(mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth()+"");
						if (type== MonthRangeType.TrainingCourse.value()){
							DataChartForTrainingClassDepositActivity2.getNewInstance(aty,start,end,start.replace("-", ".") + "-" + end.replace("-", "."));
						}else {
							DataChartForDepositActivity2.getNewInstance(aty,isTraining,start,end,start.replace("-", ".") + "-" + end.replace("-", "."));
						}
						break;
					} case R.id.tv_date_range:{
						SelectTimeActivity.getNewInstance2(aty,startDate,endDate,true);
						break;
					}
				}
			}
		});
		// No label was supplied, so both dates come from DateUtils in yyyy-MM form and are joined
		// as, e.g., 2020.01-2020.04.
		if (TextUtils.isEmpty(dateDesc)) {
			startDate = DateUtils.getYearStartDate(0, "yyyy-MM");
			endDate = DateUtils.getNowTime("yyyy-MM");
			dateDesc = startDate.replace("-", ".") + "-" + endDate.replace("-", ".");
		}
		mAdapter.setDateRangeDesc(dateDesc);
		getSummary();
	}

	@Subscribe
	public void onEvent(DataChartTimeEvent event) {
		startDate = event.getStartDate();
		endDate=event.getEndDate();
		mAdapter.setDateRangeDesc(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
		getSummary();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		Utils.setWhiteTheme(aty);
		titleBar.setWhiteTheme();
		// The left-slot back button closes the screen.
		titleBar.setTitle("历史业绩");
		titleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
	}


	/**
	 * Hides the empty layout, then sends one of two requests depending on type; both use the
	 * callback below, which parses the response as the model for the current type.
	 */
	public void getSummary() {
		el.dismiss();
		HttpCallBack callBack = new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				ViewInject.toast(strMsg);
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// The other model is cleared so that setData never shows leftover data from a
				// different type.
				if (type== MonthRangeType.BenefitsCard.value()){
					rightsCardHistory= JsonUtils.object(t, RightsCardHistory.class);
					employeeMonthSummary=null;
				}else {
					employeeMonthSummary = JsonUtils.object(t, EmployeeMonthSummary.class);
					rightsCardHistory=null;
				}

				setData();
			}
		};
		if (type== MonthRangeType.BenefitsCard.value()){
			MonthRangeChartRequest.getInstance().getRightsCardHistory(aty,startDate,endDate,callBack);
		}else {
			MonthRangeChartRequest.getInstance().getEmpMonthRangedAchievements(aty, type,startDate,endDate, callBack);
		}

	}

	/**
	 * Rebuilds the rows from scratch: a summary row and a Line separator when the model exists,
	 * then one item per month; a null model gives an empty list, and a null month list leaves only
	 * the two header rows.
	 */
	private void setData() {
		multipleChartItems.clear();
		if (type== MonthRangeType.BenefitsCard.value()){
			if (rightsCardHistory!=null){
				multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.BenefitsMonthRangeSummary.value()).rightsCardHistory(rightsCardHistory).build());
				multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
			}
			if (rightsCardHistory!=null&&rightsCardHistory.getMonths()!=null) {
				for (RightsCardHistoryMonth rightsCardHistoryMonth : rightsCardHistory.getMonths()) {
					multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.BenefitsMonthRangeItem.value()).rightsCardHistoryMonth(rightsCardHistoryMonth).build());
				}
			}
		}else {
			if (employeeMonthSummary!=null){
				multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.MonthRangeSummary.value()).employeeMonthSummary(employeeMonthSummary).build());
				multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
			}
			if (employeeMonthSummary!=null&&employeeMonthSummary.getData()!=null) {
				for (EmployeeMonthPerformance employeeMonthPerformance : employeeMonthSummary.getData()) {
					multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.MonthRangeItem.value()).employeeMonthPerformance(employeeMonthPerformance).build());
				}
			}
		}


		// The same list instance is passed each time, after being cleared and refilled above.
		mAdapter.setNewData(multipleChartItems);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

}
