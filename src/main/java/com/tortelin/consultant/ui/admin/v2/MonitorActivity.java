/*
 * Lists the active video monitors from the admin server and opens the chosen one in a web view.
 * initWidget sets up the title bar and starts getDataList. The result of getDataList replaces
 * monitorList and the adapter data, and the empty layout is re-evaluated from monitorList when a
 * request finishes. Tapping a row passes its name and address to getToken. getToken fetches a
 * monitor token once, caches it and builds the monitor URL from the address and that token.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.MonitorAdapter;
import com.tortelin.consultant.base.Url_Admin;
import com.tortelin.consultant.domain.admin.Monitor;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.MonitorWebViewActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MonitorActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(click = true, id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;

    /**
     * Starts empty, so a failed first load shows the empty layout. Each successful load replaces
     * the list rather than filling it in place.
     */
    public List<Monitor> monitorList = new ArrayList<>();
    public MonitorAdapter mAdapter;

    /**
     * Cached monitor token. It is empty until the first successful getMonitorToken call and is
     * reused for every later tap in this activity.
     */
    public String token;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_2);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter starts without data; getDataList supplies it through setNewData.
        mAdapter = new MonitorAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter, which holds the same list as monitorList
                // after a load.
                getToken(mAdapter.getItem(position).getMonitorName(),mAdapter.getItem(position).getMonitorAddress());
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle("视频监控");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setWhiteTheme();
        getDataList();
    }

    private void getDataList() {
        AdminServerApiManager.getInstance().getActiveMonitors(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                monitorList = JsonUtils.arrayListObject(result, new TypeToken<List<Monitor>>() {
                }.getType());
                mAdapter.setNewData(monitorList);
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the empty layout reflects whatever
                // monitorList holds at that point.
                setNoDataUI(mEmptyLayout, "暂无数据", "", monitorList);
            }
        });
    }

    private void getToken(String title, String monitorAddress) {
        // A cached token skips the request. Otherwise the first tap fetches and stores the token,
        // then opens the monitor.
        if (!TextUtils.isEmpty(token)) {
            MonitorWebViewActivity.getInstance(aty, title, Url_Admin.getMonitorUrl(monitorAddress, token));
        } else {
            AdminServerApiManager.getInstance().getMonitorToken(aty, new HttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    token = result;
                    MonitorWebViewActivity.getInstance(aty, title, Url_Admin.getMonitorUrl(monitorAddress, token));
                }

                @Override
                public void onFailure(int errorNo, String message) {
                    super.onFailure(errorNo, message);
                    ViewInject.toast(message);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Re-applies the empty-state UI from monitorList, which this request leaves
                    // unchanged.
                    setNoDataUI(mEmptyLayout, "暂无数据", "", monitorList);
                }
            });
        }
    }

}
