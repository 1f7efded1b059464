/*
 * Lists potential customers for a consultant, date range and group. It loads them once from the
 * address work-report request and then filters them by address on the device as the user types.
 * initData reads the launch arguments, attaches the text watcher and starts the fetch. Each text
 * change builds a new filtered list from the full `datas` and shows its size in the counter.
 * Tapping a row opens the member detail screen.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.WorkReportAddressSearchAdapter;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.domain.WorkReportAddressSearch;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchActivity extends BaseActivity {

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(id = R.id.edt_search)
    public EditText edt_search;
    @BindView(id = R.id.tv_potential_customer)
    public TextView tv_potential_customer;

    public WorkReportAddressSearchAdapter adapter;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    public String dateFrom;
    public String dateTo;
    public Long consultantId;
    public int new_pretrainee_num;
    public String group;
    public WorkReportAddressSearch workReportAddressSearch;
    public List<ProposedMemberLight> datas = new ArrayList<>();

    /**
     * consultantId is unboxed by putLong, so a null id throws NullPointerException; aty must be a
     * BaseActivity or the cast fails.
     */
    public static void startActivity(Activity aty, String dateFrom, String dateTo, Long consultantId, int new_pretrainee_num,String group) {
        Bundle args = AppHelper.bundleOfTwoStrings("dateFrom", dateFrom, "dateTo", dateTo);
        args.putLong("consultantId", consultantId);
        args.putInt("new_pretrainee_num", new_pretrainee_num);
        args.putString("group", group);
        ((BaseActivity)aty).showActivity(aty, AddressSearchActivity.class, args);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_data_chart_work_address);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        v.getId();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.potential_customer));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new WorkReportAddressSearchAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current list rather than datas, so after filtering the
                // position maps to the row actually shown.
                TraineeAndPreTraineeDetailActivity.startActivity(aty, ((ProposedMemberLight) adapter.getData().get(position)).getId());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras the range, id and group stay null or zero, yet getData still sends the
        // request.
        if (bundle != null) {
            dateFrom = bundle.getString("dateFrom");
            dateTo = bundle.getString("dateTo");
            consultantId = bundle.getLong("consultantId");
            new_pretrainee_num = bundle.getInt("new_pretrainee_num");
            group = bundle.getString("group");
            // The counter starts at the launch value and is replaced once data arrives or a filter
            // runs.
            tv_potential_customer.setText("" + new_pretrainee_num);
            emptyLayout.dismiss();
        }
        edt_search.addTextChangedListener(textWatcher);
        getData();
    }
    /**
     * Returns early when nothing is loaded; an empty query keeps every entry, otherwise it keeps
     * entries whose address contains the text, case-sensitively, e.g. "Road" keeps "5 Oak Road"
     * but not "5 oak road". setEmptyLayout checks the full datas, not the filtered list.
     */
    public void filterData(String str){
        List<ProposedMemberLight> proposedMembers = new ArrayList<>();
        if(datas.size() <= 0){
            return;
        }
        for (ProposedMemberLight dealsMember : datas) {
            if(StringUtils.isEmpty(str)){
                proposedMembers.add(dealsMember);
            }else if(dealsMember.getAddress().contains(str)){
                proposedMembers.add(dealsMember);
            }
        }
        setEmptyLayout();
        adapter.setNewData(proposedMembers);
        tv_potential_customer.setText(proposedMembers.size()+"");
    }
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filters on every keystroke; the server is not queried again.
            filterData(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void getData() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING); // 数据加载中
        // The current search text is sent along with the range, consultant and group.
        ServerApiManager.getInstance().getWorkReportByAddress(aty, dateFrom, dateTo, consultantId, edt_search.getText().toString(), group, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String error) {
                super.onFailure(errorNo, error);
                setEmptyLayout();
                ViewInject.toast(error);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                workReportAddressSearch = JsonUtils.object(response, WorkReportAddressSearch.class);
                // datas now refers to the response's list, the same instance given to the adapter,
                // and it stays the unfiltered source for filterData.
                datas = workReportAddressSearch.getTrainees();
                adapter.setNewData(datas);
                setEmptyLayout();
                tv_potential_customer.setText(datas.size() + "");
            }
        });
    }
    /**
     * Shows the no-data view when datas is empty, otherwise hides it; both filtering and load
     * results call this.
     */
    public void setEmptyLayout() {
        if (datas.size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA); // 数据为空
            emptyLayout.setErrorImag(android.R.color.transparent);
            emptyLayout.setErrorMessage(getString(R.string.empty_data_hint));
        } else {
            emptyLayout.dismiss();
        }
    }
}
