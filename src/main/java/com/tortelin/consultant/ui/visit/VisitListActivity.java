/*
 * Shows the visit check-in records for a date range and an optional keyword, and opens the detail
 * screen for a tapped record. Every load goes through getData, which reads the keyword box and the
 * stored startDate and endDate. It runs on start, on a search key, when SelectTimeActivity reports
 * a new range through DataChartTimeEvent, and when VisitDetaiUpdateEvent reports a saved edit.
 * EventBus registration in initData and unregistration in onDestroy bound when those events
 * arrive.
 */
package com.tortelin.consultant.ui.visit;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.visit.VisitListAdapter;
import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;
import com.tortelin.consultant.event.VisitDetaiUpdateEvent;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.VisitRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.edt)
    public ClearEditText edt;
    @BindView(R.id.tv_date_range)
    public TextView tvDateRange;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Last parsed server result; the adapter holds the list actually shown.
     */
    public List<ProposedMemberCheckInRecordLight> datas;
    public VisitListAdapter mAdapter;
    /**
     * Range sent with each request. initWidget sets both ends in yyyy-MM-dd form, and
     * DataChartTimeEvent replaces them.
     */
    public String startDate;
    public String endDate;

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("到访记录");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with no data; the first getData result fills it.
        mAdapter = new VisitListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VisitDetailActivity.getNewInstance(aty, mAdapter.getItem(position));
            }
        });
        // Both ends default to today, so the first load covers only the current day.
        startDate = DateUtils.getNowTime("yyyy-MM-dd");
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        getData();
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the search or done action, or to an Enter key-down from a hardware
                // keyboard. Enter key-up is ignored, so one press loads once.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) ||
                        (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Repeated actions counted as a double click are dropped, so they do not start
                    // a second request.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return false;
                    }
                    Utils.hiddenSoftInput(edt, aty);
                    el.setErrorType(EmptyLayout.NETWORK_LOADING);
                    getData();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.visit_list);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_date_range)
    public void onClick() {
        // Passes the current range in; the new range comes back through DataChartTimeEvent below.
        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvDateRange.setText(event.getDateDesc());
        // Shows the loading state, then reloads with the new range and the current keyword.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        getData();
    }

    /**
     * Loads the records for the current keyword and range. A failure leaves the adapter's previous
     * list in place. onFinish then shows the empty or error state based on whatever the adapter
     * holds.
     */
    private void getData() {
        VisitRequest.getInstance().getLogHistory(aty, edt.getText().toString(), startDate, endDate, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setNoDataUI(mAdapter.getData(), el);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips replacing the data if the screen is already closing when the response
                // arrives.
                if (isFinishing()) {
                    return;
                }
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<ProposedMemberCheckInRecordLight>>() {
                }.getType());
                // Replaces the whole list, so results are not appended across searches.
                mAdapter.setNewData(datas);
            }
        });
    }

    @Subscribe
    public void onEvent(VisitDetaiUpdateEvent event) {
        getData();
    }
}
