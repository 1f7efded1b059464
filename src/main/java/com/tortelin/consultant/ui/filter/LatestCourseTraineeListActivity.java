/*
 * Lists trainees who attended classes in a date range, defaulting to the current month in
 * yyyy-MM-dd form. startDate and endDate keep that form for the request and are shown with dots
 * only through showDate. The date bar opens the time picker with the current range. A
 * DataChartTimeEvent carrying both dates replaces the range, redraws the date text and reloads.
 * Each load shows the loading state, fills the count and the adapter from the returned JSON array,
 * and in onFinish hands the adapter's rows to the empty-state check.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.filter.LatestCourseTraineeAdapter;
import com.tortelin.consultant.domain.filter.LatestCourseTrainee;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.widget.EmptyLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 最近上课会员（教练工作台）：默认本月，日期栏打开 SelectTimeActivity 换时间段（yyyy-MM-dd），点会员进详情。
 */
public class LatestCourseTraineeListActivity extends BaseActivity {

    @BindView(id = R.id.tv_title)
    public TextView tvTitle;
    @BindView(id = R.id.tv_date)
    public TextView tvDate;
    @BindView(id = R.id.tv_hint)
    public TextView tvHint;
    @BindView(id = R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.ll_date, click = true)
    public LinearLayout llDate;
    @BindView(id = R.id.iv_back, click = true)
    public View ivBack;

    public String startDate;
    public String endDate;
    public LatestCourseTraineeAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.filter_trainee_list);
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy. While registered, every posted
        // DataChartTimeEvent reaches this screen, whichever screen is in front.
        EventBus.getDefault().register(this);
        // Full dates, unlike the MM-dd birthday range, because these values go unchanged into the
        // request.
        startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
        endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new LatestCourseTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId());
            }
        });
        tvTitle.setText("最近上课会员");
        // The hint text is fixed here; the changing range is shown in tvDate.
        tvHint.setText("上课会员");
        showDate();
        getLatestCourseTrainees();
    }

    public void showDate() {
        // String.replace swaps every hyphen, so yyyy-MM-dd is displayed as yyyy.MM.dd while the
        // stored values keep their hyphens.
        tvDate.setText(startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
    }

    public void getLatestCourseTrainees() {
        // Shows the loading state before each request; onFinish replaces it based on the adapter's
        // rows.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ServerApiManager.getInstance().getLatestCourseTrainees(aty, startDate, endDate, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips a reply that arrives after the views are unbound or while the screen is
                // closing.
                if (tvTraineeNum == null || isFinishing()) {
                    return;
                }
                List<LatestCourseTrainee> trainees = JsonUtils.listObject(t, new TypeToken<List<LatestCourseTrainee>>() {
                }.getType());
                // The count is simply the number of returned rows, and a null list shows 0.
                tvTraineeNum.setText(String.valueOf(trainees == null ? 0 : trainees.size()));
                // A null list is passed as it is; onFinish then judges the empty state from the
                // adapter's data.
                mAdapter.setNewData(trainees);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the empty-state check also follows a failed
                // request.
                setNoDataUI(el, "", "", mAdapter.getData());
            }
        });
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // An event missing either date leaves the current range untouched and makes no request.
        if (event.getStartDate() == null || event.getEndDate() == null) {
            return;
        }
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // Redraws the dates before the reload, so the bar shows the new range while the request is
        // in flight.
        showDate();
        getLatestCourseTrainees();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date:
                // The picker starts from the current full-date range.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
