/*
 * Shows the user's own card deposit achievement for a date range as one RecyclerView with several
 * item types: a summary row, a divider line and one row per trainee. getSummary and
 * getCardDepositAchievementDetailForPersonal run independently; each stores its parsed result in a
 * field and calls setData, which rebuilds the whole list from both fields. Because of that
 * rebuild, the rows keep the same order whichever response arrives first. The range comes from
 * intent extras or defaults to the current month, and a DataChartTimeEvent received over EventBus
 * replaces it and re-runs both requests. isTraining chooses between training-card and member-card
 * deposits.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.DepositListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.DepositUsedType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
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

public class DataChartForDepositActivity2 extends BaseActivity {

	@BindView(id = R.id.titleBar) public TitleBar titleBar;
	@BindView(id = R.id.el) public EmptyLayout el;
	/**
	 * Rebuilds from scratch: the summary and its line are added only once the summary has arrived.
	 * Detail rows come after them, so a late summary still lands on top.
	 */
	private void setData(){
		multipleChartItems.clear();
		if (courseAchievementForAppTeam != null){//部分数据（总计）
			multipleChartItems.add(new MultipleChartItem.Builder()
       				.itemType(ChartItemType.DepositSummary.value())
					.courseAchievementForAppTeam(courseAchievementForAppTeam)
					.build());
			multipleChartItems.add(new MultipleChartItem.Builder()
					.itemType(ChartItemType.Line.value())
					.build());
		}
		if (dataDataInPage != null && dataDataInPage.getData() != null){
			for (AchievementData data:dataDataInPage.getData()){
				multipleChartItems.add(new MultipleChartItem.Builder()
       				.itemType(ChartItemType.DepositDetailItem.value())
					.achievementData(data)
					.build());
			}
		}
		// The same list instance is handed over on every call after being cleared and refilled.
		mAdapter.setNewData(multipleChartItems);
	}

	/**
	 * Passes no dates or description, so initData falls back to the current month.
	 */
	public static void getNewInstance(Activity aty, boolean isTraining) {
		Bundle b = AppHelper.bundleWithBoolean("isTraining",isTraining);
		((BaseActivity)aty).showActivity(aty,DataChartForDepositActivity2.class,b);
	}

	/**
	 * An empty dateDesc still triggers the month default in initData, overwriting the dates passed
	 * here.
	 */
	public static void getNewInstance(Activity aty, boolean isTraining,String startDate,String endDate,String dateDesc) {
		Bundle b = new Bundle();
		b.putBoolean("isTraining",isTraining);
		b.putString("startDate",startDate);
		b.putString("endDate",endDate);
		b.putString("dateDesc",dateDesc);
		((BaseActivity)aty).showActivity(aty,DataChartForDepositActivity2.class,b);
	}

    @Override
    public void setRootView() {
		setContentView(R.layout.activity_chart_list);
    }

    @Override
    public void initWidget() {
        super.initWidget();
		Utils.setWhiteTheme(aty);
		titleBar.setWhiteTheme();
        titleBar.setTitle("定金业绩");
		titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
		titleBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@BindView(id = R.id.rv) public RecyclerView rv;
	public DepositListAdapter mAdapter;
	public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
	/**
	 * These literals never reach a request: initData replaces them from the extras or with the
	 * current month.
	 */
	public String startDate = "2019-01-01";
	public String endDate = "2020-04-01";
	public String dateDesc = "";
	public boolean isTraining = true;
	public int selectPos = 0;
    @Override
    public void initData() {
        super.initData();
    	Bundle b = getIntent().getExtras();
		if (b != null) {
			// isTraining defaults to true when the extra is absent.
			isTraining = b.getBoolean("isTraining",true);
			startDate = b.getString("startDate");
			endDate = b.getString("endDate");
			dateDesc = b.getString("dateDesc");
		}
		EventBus.getDefault().register(this);
        // Starts with no data; setData supplies the items once a response arrives.
        mAdapter = new DepositListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					// Opens the range picker with the current range; the new range comes back as a
					// DataChartTimeEvent.
					case R.id.tv_date_range: {
						SelectTimeActivity.getNewInstance(aty, startDate, endDate,false);
					}
					break;
					case R.id.tv_name: {
						// Any exception while reading the row's trainee id is swallowed, so the
						// tap then does nothing.
						try {
							TraineeAndPreTraineeDetailActivity.startActivity(
									aty, mAdapter.getItem(position).getAchievementData().getTraineeId().longValue());
						} catch(Exception e) {}
					}
					break;
					case R.id.v_detail: {
						// The detail page gets the adapter's range label, the range itself and a
						// card type derived from isTraining.
						DataChartForTrainingClassDepositDetailActivity.getNewInstance(aty,
								mAdapter.getDateRangeDesc(), startDate, endDate, isTraining ? DepositUsedType.TrainingCard.value() : DepositUsedType.MemberCard.value());
					}
					break;
				}
			}
		});
		// A null or empty description means no usable range was passed, so the current month is
		// used.
		if (TextUtils.isEmpty(dateDesc)){
			dateDesc = "本月";
			startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
			endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
		}
		mAdapter.setDateRangeDesc(dateDesc);

		// Both requests start together; neither waits for the other.
		getSummary();
		getCardDepositAchievementDetailForPersonal();
    }

	@Override public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	public DataInPage<AchievementData> dataDataInPage;
	public void getCardDepositAchievementDetailForPersonal() {
		ServerApiManager.getInstance().getCardDepositAchievementDetailForPersonal(aty, startDate,endDate, AppHelper.getAccountId(),0,isTraining,
				new HttpCallBack() {
					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// A TypeToken keeps the element type of the generic page, which a plain
						// class literal would lose.
						dataDataInPage = JsonUtils.object(t,new TypeToken<DataInPage<AchievementData>>(){}.getType());
						setData();
					}

					@Override
					public void onFailure(int error, String msg) {
						// On failure the previous detail data stays in the field and setData is
						// not called.
						super.onFailure(error, msg);
						ViewInject.toast(msg);
					}
				});
	}

	public CourseAchievementForAppTeam courseAchievementForAppTeam;
	public void getSummary() {
		// The empty layout is dismissed before the request, so no loading state is shown while
		// waiting.
		el.dismiss();
		ServerApiManager.getInstance().getCardDepositAchievementForPersonal(aty, startDate,endDate, AppHelper.getAccountId(),isTraining,
				new HttpCallBack() {
					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						courseAchievementForAppTeam = JsonUtils.object(t,CourseAchievementForAppTeam.class);
						setData();
					}

					@Override
					public void onFailure(int error, String msg) {
						super.onFailure(error, msg);
						ViewInject.toast(msg);
					}
				});
	}

	/**
	 * Without a thread mode, EventBus delivers this on the posting thread.
	 */
	@Subscribe public void onEvent(DataChartTimeEvent event) {
		startDate = event.getStartDate();
		endDate = event.getEndDate();

		// The label is chosen by matching the presets. For example, the first and last days of
		// last month give "上月"; any other range gives "自定义".
		if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd")) && endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))){
			mAdapter.setDateRangeDesc("今日");
		}else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd"))&& endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))){
			mAdapter.setDateRangeDesc("本月");
		}else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"))&& endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))){
			mAdapter.setDateRangeDesc("上月");
		}else {
			mAdapter.setDateRangeDesc("自定义");
		}
		// Both requests are repeated for the new range, and each rebuilds the list when it
		// returns.
		getSummary();
		getCardDepositAchievementDetailForPersonal();
	}
}
