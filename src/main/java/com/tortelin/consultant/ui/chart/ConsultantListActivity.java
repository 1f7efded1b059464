/*
 * Shows a list to pick a consultant; tapping an entry posts a SelectConsultantEvent with it
 * through EventBus and closes the screen. After loading, group names come first as entries with
 * only a name set, followed by the consultants, so one list holds both kinds. The empty view
 * depends only on the consultants, so groups alone still show it.
 */
package com.tortelin.consultant.ui.chart;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ConsultantListAdapter;
import com.tortelin.consultant.domain.preCard.CenterConsultant;
import com.tortelin.consultant.domain.chart.ReportConsultants;
import com.tortelin.consultant.event.SelectConsultantEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConsultantListActivity extends BaseActivity{
    public ReportConsultants reportConsultants;
    public List<CenterConsultant> datas = new ArrayList<>();
    public ConsultantListAdapter consultantListAdapter ;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_consultant_list);
    }
    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.consultant_list));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        consultantListAdapter = new ConsultantListAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(consultantListAdapter);
        consultantListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // datas is the same list the adapter shows, so the position indexes the tapped
                // entry; a group row posts its name-only entry too.
                EventBus.getDefault().post(new SelectConsultantEvent(datas.get(position)));
                finish();
            }
        });
        getData();
    }

    public void getData() {
        ServerApiManager.getInstance().getConsultants(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String error) {
                // On failure only a toast is shown; the list and empty view keep their previous
                // state.
                super.onFailure(errorNo, error);
                ViewInject.toast(error);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                reportConsultants = JsonUtils.object(response, ReportConsultants.class);
                // Clearing first keeps a reload from duplicating rows, and setGroup runs before
                // addAll so groups lead: groups [A, B] and consultants [x] give A, B, x.
                datas.clear();
                setGroup();
                if(reportConsultants != null && reportConsultants.getConsultants() != null){
                    datas.addAll(reportConsultants.getConsultants());
                }
                consultantListAdapter.setNewData(datas);
                setEmptyLayout();
            }
        });
    }
    /**
     * Appends to datas, so it depends on the clear just before it in onSuccess.
     */
    public void setGroup(){
        if(reportConsultants != null && reportConsultants.getGroups() != null){
            for (String s : reportConsultants.getGroups()) {
                CenterConsultant centerConsultant = new CenterConsultant();
                centerConsultant.setName(s);
                datas.add(centerConsultant);
            }
        }
    }
    public void setEmptyLayout() {
        if (reportConsultants == null || reportConsultants.getConsultants() == null || reportConsultants.getConsultants().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA); // 数据为空
            emptyLayout.setErrorImag(android.R.color.transparent);
            emptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
        } else {
            emptyLayout.dismiss();
        }
    }


}
