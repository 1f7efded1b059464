/*
 * Shows the activity needed per day to reach a target of new orders over a number of days, scaled
 * from a past WorkReport. initData reads the report, target, day count and range label from the
 * launch extras, fills the hint and then calls initUI. initUI derives each figure from one ratio
 * or from the report's counts and rates. Most figures fall back to "--" when an input or the
 * result is zero.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.WorkReport;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

public class WorkEstimateResultActivity extends BaseActivity {
	@BindView(id = R.id.titleBar)
	public TitleBar titlebar;

	@BindView(id = R.id.tv_hint)
	public TextView tv_hint;

	@BindView(id = R.id.tv_visit_num)
	public TextView tv_visit_num;

	@BindView(id = R.id.tv_wi_di)
	public TextView tv_wi_di;

	@BindView(id = R.id.tv_order_quorum_num)
	public TextView tv_order_quorum_num;

	@BindView(id = R.id.tv_attended_num)
	public TextView tv_attended_num;

	@BindView(id = R.id.tv_call_phone_num)
	public TextView tv_call_phone_num;

	@BindView(id = R.id.tv_call_phone_success_num)
	public TextView tv_call_phone_success_num;

	@BindView(id = R.id.tv_potential_customer)
	public TextView tv_potential_customer;

	public WorkReport workReport;

	public int newOrder;

	public int days;

	public String date;

	private void initUI() {
		// Target orders per day as a share of the report's sign count: newOrder 10, days 2 and
		// signCount 5 give 10 / (5 * 2) = 1.0. A zero sign count makes the ratio 0, which zeroes
		// every figure scaled by it below.
		double ratio = workReport.getSignCount() == 0 ? 0 : (double) newOrder / (workReport.getSignCount() * days);// 比率
		int visitNum;
		if (workReport.getSignRate() == 0) {
			tv_visit_num.setText("--");
			visitNum = 0;
		} else {
			// Visits needed per day at the report's sign rate taken as a percentage: newOrder 10,
			// signRate 50 and days 2 give 10 / (0.5 * 2) = 10, truncated by the int cast.
			visitNum = (int) (newOrder / (workReport.getSignRate() / 100.0 * days));
			tv_visit_num.setText(visitNum + "");// 盘访人次
		}
		// Sum of the three counts, multiplied by visitNum below; for example, 3 * 10 = 30.
		int allWI = workReport.getDiCount();
		allWI += workReport.getWiCount();
		allWI += workReport.getBrCount();// 盘户数
		if (allWI != 0 && visitNum != 0) {
			tv_wi_di.setText(allWI * visitNum + "");// wi/di
		} else {
			tv_wi_di.setText("--");
		}

		// Scaled by ratio and truncated toward zero; for example, planArriveCount 8 with ratio 1.0
		// gives 8.
		int planArraiveNum = (int) (workReport.getPlanArriveCount() * ratio);
		if (planArraiveNum == 0) {
			tv_order_quorum_num.setText("--");// 预约量
		} else {
			tv_order_quorum_num.setText(AppHelper.concatIntString(planArraiveNum, ""));// 预约量
		}

		// The arrive rate is taken as a percentage of the planned count; for example, 50 with 8
		// planned gives 4.
		int attendedNum = (int) (workReport.getArriveRate() / 100.0 * planArraiveNum);
		if (attendedNum == 0) {
			tv_attended_num.setText("--");// 预到场量
		} else {
			tv_attended_num.setText(AppHelper.concatIntString(attendedNum, ""));// 预到场量
		}

		// Checking signCount as well covers a ratio of 0. The dial-count check also keeps the
		// success-count division below from dividing by zero.
		if (workReport.getDialCount() == 0 || workReport.getSignCount() == 0) {
			tv_call_phone_num.setText("--");// 电话量
			tv_call_phone_success_num.setText("--");// 电话成功量
		} else {
			int phoneNum = (int) (workReport.getDialCount() * ratio);
			tv_call_phone_num.setText(phoneNum + "");// 电话量
			// Successful calls keep the report's connected-to-dialed proportion: 10 calls with 3
			// of 10 dials connected give 3.
			tv_call_phone_success_num.setText((phoneNum * workReport.getDialConnectedCount() / workReport.getDialCount()) + "");// 电话成功量
		}

		if (workReport.getClientIncreasedCount() == 0) {
			tv_potential_customer.setText("--");// 潜客数
		} else {
			int customerNum = (int) (workReport.getClientIncreasedCount() * ratio);// 潜客数
			if (customerNum == 0) {
				tv_potential_customer.setText("--");// 潜客数
			} else {
				tv_potential_customer.setText(AppHelper.concatIntString(customerNum, ""));// 潜客数
			}
		}

	}

	/**
	 * These extras keys match the ones initData reads.
	 */
	public static void startActivity(Activity aty, WorkReport workReport, String date, int newOrder, int days) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("workReport", workReport);
		bundle.putInt("newOrder", newOrder);
		bundle.putInt("days", days);
		bundle.putString("date", date);
		((BaseActivity) aty).showActivity(aty, WorkEstimateResultActivity.class, bundle);
	}

	@Override
	public void initData() {
		super.initData();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// initUI runs only when extras exist, because it reads workReport, which stays null
			// otherwise.
			workReport = bundle.getParcelable("workReport");
			newOrder = bundle.getInt("newOrder");
			days = bundle.getInt("days");
			date = bundle.getString("date");
			// The hint formats the range label, the day count and the target in that argument
			// order.
			tv_hint.setText(String.format(getString(R.string.work_estimate_hint_2), date, days, newOrder));
			initUI();
		}
	}

	@Override
	public void initWidget() {
		super.initWidget();
		titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
		titlebar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});
		titlebar.setTitle(getString(R.string.work_estimate_day));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_work_estimate_result);

	}

}
