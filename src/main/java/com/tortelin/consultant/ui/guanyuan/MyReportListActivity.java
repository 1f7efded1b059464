/*
 * Shows a list of report templates and opens the chosen report in a web view. initData reads a
 * JSON template list from the launching intent into reportTemplates and builds the adapter over
 * that list. initWidget, which relies on the adapter from initData and the views bound in
 * setRootView, attaches the adapter. If the intent supplied no templates, initWidget asks the
 * server for the user's personal templates by center id and club type. Tapping an item requests
 * that template's report URL and launches WebViewActivity with it.
 */
package com.tortelin.consultant.ui.guanyuan;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.guanyuan.MyReportListAdapter;
import com.tortelin.consultant.domain.guanyuan.GuanYuanRptTemplate;
import com.tortelin.consultant.domain.guanyuan.GuanYuanRptUrlData;
import com.tortelin.consultant.domain.guanyuan.PersonalReportType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.GuanYuanRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MyReportListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Bundle key under which getNewInstance stores the template JSON and initData reads it back.
     */
    public static final String EXTRA_TEMPLATE_JSON = "extra_template_json";

    /**
     * The caller must be a BaseActivity, because the cast would throw otherwise; the JSON string
     * is stored unparsed and only decoded in initData.
     */
    public static void getNewInstance(Activity aty, String templateJson) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TEMPLATE_JSON, templateJson);
        ((BaseActivity) aty).showActivity(aty, MyReportListActivity.class, bundle);
    }

    public MyReportListAdapter myReportListAdapter;
    /**
     * One final list instance is handed to the adapter and refilled in place by both request
     * callbacks, so the adapter and setNoDataUI always see the same object.
     */
    public final List<GuanYuanRptTemplate> reportTemplates = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // With no intent, the JSON is null and the list stays empty, which later makes initWidget
        // fetch from the server.
        String templateJson = getIntent() == null ? null :
                getIntent().getStringExtra(EXTRA_TEMPLATE_JSON);
        List<GuanYuanRptTemplate> templates = JsonUtils.object(templateJson,
                new TypeToken<List<GuanYuanRptTemplate>>() {
                }.getType());
        // A null parse result adds nothing, leaving an empty list rather than failing.
        if (templates != null) {
            reportTemplates.addAll(templates);
        }
        myReportListAdapter = new MyReportListAdapter(reportTemplates);
        myReportListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GuanYuanRptTemplate item = myReportListAdapter.getItem(position);
                // Skip the click when no item is returned for the position.
                if (item == null) return;
                getRptUrl(item);
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_report_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("我的报表");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(this));
        // myReportListAdapter was created in initData, so this needs initData to have run first.
        rv.setAdapter(myReportListAdapter);

        // Updates the empty layout for the list as it stands after parsing the intent, before any
        // server fetch.
        setNoDataUI(reportTemplates, el);

        // Only fetch from the server when no templates were passed in
        if (reportTemplates.isEmpty()) {
            loadReportTemplates();
        }
    }

    private void loadReportTemplates() {
        // The loading state stays until one of the callbacks below calls setNoDataUI.
        el.setLoading();
        GuanYuanRequest.getInstance().getPersonalRpts(aty, UserInfoManager.getInstance().getCenterId(),
                PersonalReportType.resolveByClubType(UserInfoManager.getInstance().getFitnessCenter().getClubType()),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // Do nothing once the activity is finishing, so its views are not updated
                        // after it closes.
                        if (isFinishing()) return;
                        // On failure the list is emptied so the empty state shows, and the server
                        // message is toasted.
                        reportTemplates.clear();
                        myReportListAdapter.setNewData(reportTemplates);
                        setNoDataUI(reportTemplates, el);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isFinishing()) return;
                        List<GuanYuanRptTemplate> templates = JsonUtils.arrayListObject(t,
                                new TypeToken<List<GuanYuanRptTemplate>>() {
                                }.getType());
                        // Clearing before addAll replaces the list instead of appending to it; a
                        // null or unparseable response leaves it empty and shows the empty state.
                        reportTemplates.clear();
                        if (templates != null) {
                            reportTemplates.addAll(templates);
                        }
                        myReportListAdapter.setNewData(reportTemplates);
                        setNoDataUI(reportTemplates, el);
                    }
                });
    }

    private void getRptUrl(GuanYuanRptTemplate rptTemplate) {
        GuanYuanRequest.getInstance().getRptUrl(aty, UserInfoManager.getInstance().getCenterId(),
                rptTemplate.getId(), true, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isFinishing()) return;
                        GuanYuanRptUrlData urlData = JsonUtils.object(t, GuanYuanRptUrlData.class);
                        // A missing response or blank URL only toasts, and no web view is opened.
                        if (urlData == null || TextUtils.isEmpty(urlData.getRptUrl())) {
                            ViewInject.toast("报表链接为空");
                            return;
                        }
                        // The server's report name wins; for example, an empty rptName falls back
                        // to the template's own name as the web view title.
                        String rptName = TextUtils.isEmpty(urlData.getRptName()) ?
                                rptTemplate.getName() : urlData.getRptName();
                        WebViewActivity.getNewInstance(aty, rptName, urlData.getRptUrl());
                    }
                });
    }

}
