/*
 * Collects a date range, a target number of new orders and a number of working days, then fetches
 * the account's work report for that range from the server and opens WorkEstimateResultActivity
 * with the report and the two numbers. Clicks on the bound views go through widgetClick: the two
 * date rows open date dialogs, and the next button runs the field checks before getData sends the
 * request. Without launch extras the range defaults to last month's first and last day; with
 * extras, the passed range label fills the hint instead. The start and end getters fall back to
 * today's date while a field still shows its placeholder text.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.WorkReport;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

public class WorkEstimateActivity extends BaseActivity {

	@BindView(id = R.id.edt_new_order_num)
	public EditText edt_new_order_num;

	@BindView(id = R.id.edt_work_days)
	public EditText edt_work_days;

	@BindView(id = R.id.tv_start_time)
	public TextView tv_start_time;

	@BindView(id = R.id.tv_end_time)
	public TextView tv_end_time;

	@BindView(click = true, id = R.id.btn_next)
	public Button btn_next;

	@BindView(id = R.id.titleBar)
	public TitleBar titlebar;

	@BindView(id = R.id.tv_hint)
	public TextView tv_hint;

	@BindView(click = true, id = R.id.rl_end_time)
	public RelativeLayout rl_end_time;

	@BindView(click = true, id = R.id.rl_start_time)
	public RelativeLayout rl_start_time;

	/**
	 * Range label shown in the hint when launched with extras; after a successful request it is
	 * rebuilt from the two date fields and passed on.
	 */
	public String date;

	/**
	 * Report from the extras or from the last successful request; getData overwrites it before
	 * opening the result screen.
	 */
	public WorkReport workReport;

	/**
	 * Shared by both number fields: when a field gains focus and holds exactly "0", it is emptied
	 * so typed digits don't follow the zero; any other text is left alone.
	 */
	public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

		@Override
		public void onFocusChange(View paramView, boolean hasFocus) {
			if (hasFocus) {
				EditText edt = (EditText) paramView;
				if (edt.getText().toString().equals("0")) {
					edt.setText("");
				}
			}

		}
	};

	/**
	 * Requests the report for the dates currently shown, for the current account. Both numbers are
	 * parsed before the request is sent, from what the fields hold at that time.
	 */
	private void getData() {
		final int newOrderNum;
		final int workDays;
		try {
			// The trimmed text must parse as an int; text outside the int range also throws
			// NumberFormatException here and gets the same toast.
			newOrderNum = Integer.parseInt(edt_new_order_num.getText().toString().trim());
		} catch (NumberFormatException e) {
			ViewInject.toast("请输入新单数");
			return;
		}
		try {
			workDays = Integer.parseInt(edt_work_days.getText().toString().trim());
		} catch (NumberFormatException e) {
			ViewInject.toast("请输入工作天数");
			return;
		}
		// Date strings are sent exactly as the text views show them, which is why widgetClick
		// first refuses the placeholder texts.
		ServerApiManager.getInstance().getWorkReport(aty, tv_start_time.getText().toString(), tv_end_time.getText().toString(), AppHelper.getAccountId(), null, true, new HttpCallBack() {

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
			public void onSuccess(String result) {
				super.onSuccess(result);
				workReport = JsonUtils.object(result, WorkReport.class);
				// Label joins the two date texts with a separator character and becomes the hint
				// date on the result screen.
				date = tv_start_time.getText().toString() + "至" + tv_end_time.getText().toString();
				WorkEstimateResultActivity.startActivity(aty, workReport, date, newOrderNum,
						workDays);

			}
		});
	}

	/**
	 * 选择结束时间
	 */
	private void pickEndTime() {
		// The dialog opens on the current end date (today while unset) and gets the start date,
		// parsed with yyyy-MM-dd into a timestamp, in its fifth argument; pickStartTime passes the
		// end date in the fourth argument instead.
		ViewInject.create().getDateDialog(aty, getEndTime(), "", null, Utils.getTimestamp(getStartTime(), "yyyy-MM-dd"), new CallBack() {
			@Override
			public void finish(String result) {
				super.finish(result);
				// Slashes become dashes so the stored text matches the yyyy-MM-dd pattern that the
				// other picker parses with getTimestamp.
				tv_end_time.setText(result.replace("/", "-"));
			}
		});
	}

	/**
	 * 选择开始时间
	 */
	private void pickStartTime() {
		ViewInject.create().getDateDialog(aty, getStartTime(), "", Utils.getTimestamp(getEndTime(), "yyyy-MM-dd"), null, new CallBack() {
			@Override
			public void finish(String result) {
				super.finish(result);
				tv_start_time.setText(result.replace("/", "-"));
			}
		});
	}

	/**
	 * Puts the range label and report under the keys initData reads back; the caller must be a
	 * BaseActivity, or the cast throws ClassCastException.
	 */
	public static void startActivity(Activity aty, String date, WorkReport workReport) {
		Bundle bundle = new Bundle();
		bundle.putString("date", date);
		bundle.putParcelable("workReport", workReport);
		((BaseActivity) aty).showActivity(aty, WorkEstimateActivity.class, bundle);
	}

	/**
	 * Returns the shown end date, or today's date in yyyy-MM-dd while the field still holds the
	 * end_time placeholder string.
	 */
	public String getEndTime() {
		String time = DateUtils.getNowTime("yyyy-MM-dd");
		if (!tv_end_time.getText().toString().equals(getString(R.string.end_time))) {
			time = tv_end_time.getText().toString();
		}
		return time;
	}

	/**
	 * Same fallback as getEndTime, checked against the start_time placeholder.
	 */
	public String getStartTime() {
		String time = DateUtils.getNowTime("yyyy-MM-dd");
		if (!tv_start_time.getText().toString().equals(getString(R.string.start_time))) {
			time = tv_start_time.getText().toString();
		}
		return time;
	}

	@Override
	public void initData() {
		super.initData();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			workReport = bundle.getParcelable("workReport");
			date = bundle.getString("date");
			// The passed range label is the hint string's only format argument.
			tv_hint.setText(String.format(getString(R.string.work_estimate_hint), date));
		}else{
			// Without extras the fields start on last month's first and last day, so widgetClick's
			// placeholder checks already pass.
			tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
			tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
			tv_hint.setText(R.string.work_estimate_hint_3);
		}
		
		// Attached in both branches, so the zero-clearing applies however the screen was opened.
		edt_work_days.setOnFocusChangeListener(focusChangeListener);
		edt_new_order_num.setOnFocusChangeListener(focusChangeListener);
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
		titlebar.setTitle(getString(R.string.work_estimate));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_work_estimate);

	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.rl_end_time:
			pickEndTime();

			break;
		case R.id.rl_start_time:
			pickStartTime();

			break;
		case R.id.btn_next:

			// Empty text or exactly "0" is refused here; anything else, including non-numeric
			// text, goes on to getData, whose parse rejects what is not an int.
			if (StringUtils.isEmpty(edt_new_order_num.getText().toString().trim()) || edt_new_order_num.getText().toString().trim().equals("0")) {
				ViewInject.toast("请输入新单数");
				return;
			}
			if (StringUtils.isEmpty(edt_work_days.getText().toString().trim()) || edt_work_days.getText().toString().trim().equals("0")) {
				ViewInject.toast("请输入工作天数");
				return;
			}
			// A field still showing its placeholder means no date was picked or set as a default.
			if (tv_start_time.getText().toString().equals(getString(R.string.start_time))) {
				ViewInject.toast("请选择开始时间");
				return;
			}
			if (tv_end_time.getText().toString().equals(getString(R.string.end_time))) {
				ViewInject.toast("请选择结束时间");
				return;
			}

			getData();

			break;
		}
	}

}
