/*
 * Shows a pull-to-refresh list of approvers fetched from the server and hands the tapped one back
 * to the caller. getNewInstance packs the approval type, the substitute flag and a center id into
 * the extras, and initData reads them back. initWidget starts the first load. getData sends the
 * request to one of two request classes, and both the first load and every pull-to-refresh share
 * httpCallBack. The callback parses the JSON into approvalers and swaps it into the adapter. A tap
 * posts a SelectApprovalerEvent on the default EventBus and closes the screen, so whoever opened
 * it gets the choice as an event rather than an activity result.
 */
package com.tortelin.consultant.ui.approval;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.approval.ApprovalTraineeAdapter;
import com.tortelin.consultant.domain.approval.Approvaler;
import com.tortelin.consultant.enums.approval.ApprovalType;
import com.tortelin.consultant.event.SelectApprovalerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.ApprovalRequest;
import com.tortelin.consultant.http.ApprovalSubstitueRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApprovalerListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener  {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    /**
     * Default only; initData always overwrites it with the "type" extra.
     */
    public int type = ApprovalType.CARD.value();
    public boolean isSubstitute;
    public List<Approvaler> approvalers = new ArrayList<>();
    public Long centerId;

    public ApprovalTraineeAdapter mAdapter;

    /**
     * A null centerId falls back to the logged-in user's center, so the extras always carry a
     * "centerId" entry.
     */
    public static void getNewInstance(Activity aty, boolean isSubstitute, int type, Long centerId){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isSubstitute", isSubstitute);
        bundle.putLong("centerId", centerId==null? UserInfoManager.getInstance().getCenterId(): centerId);
        ((BaseActivity)aty).showActivity(aty, ApprovalerListActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the screen was opened through getNewInstance; without extras, bundle is null and
        // the next line throws.
        Bundle bundle = getIntent().getExtras();
        isSubstitute = bundle.getBoolean("isSubstitute");
        type = bundle.getInt("type");
        centerId = bundle.getLong("centerId");

        // Starts empty; rows appear only after onSuccess calls setNewData.
        mAdapter = new ApprovalTraineeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen row's name, id, image and account id travel in the event, and
                // finish() closes the picker right after posting.
                EventBus.getDefault().post(new SelectApprovalerEvent(mAdapter.getItem(position).getName(),
                        mAdapter.getItem(position).getId(), mAdapter.getItem(position).getImg(), mAdapter.getItem(position).getAccountId()));
                finish();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        Utils.setWhiteTheme(aty);

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("选择审批人");
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setWhiteTheme();

        // getData depends on isSubstitute, centerId and type, which initData has already read from
        // the extras.
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
        ButterKnife.bind(this);
    }

    private void getData() {
        // Substitute mode asks ApprovalSubstitueRequest for the list and the normal mode asks
        // ApprovalRequest; both get the same arguments and callback.
        if (isSubstitute)
            ApprovalSubstitueRequest.getInstance().getApprovalerList(aty, centerId, type, httpCallBack);
        else
            ApprovalRequest.getInstance().getApprovalerList(aty, centerId, type, httpCallBack);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * A single callback instance serves the first load and every refresh, so each response
     * replaces the list shown.
     */
    public HttpCallBack httpCallBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);

            // The server message is only toasted, and approvalers keeps whatever the last
            // successful load put there.
            ViewInject.toast(strMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            // The empty view is driven by the current approvalers field, which after a failed
            // refresh is still the previous result.
            setNoDataUI(emptyLayout, "", "", approvalers);

            if (mRefreshLayout != null)
                mRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onSuccess(String json) {
            super.onSuccess(json);

            // Ignores responses that arrive while the activity is closing, so the adapter is not
            // touched.
            if (isFinishing())
                return;
            // Replaces the field with a fresh list rather than filling the old one, and the
            // adapter is then pointed at that new list.
            approvalers = JsonUtils.arrayListObject(json, new TypeToken<List<Approvaler>>(){}.getType());
            mAdapter.setNewData(approvalers);
        }
    };
}
