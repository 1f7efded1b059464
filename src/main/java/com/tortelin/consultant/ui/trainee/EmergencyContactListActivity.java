/*
 * Shows the contacts of one trainee, loaded from the server each time the screen resumes and on
 * every pull-to-refresh. initData reads traineeId from the launch Bundle and wires the adapter,
 * the row click handlers and the add button. getData asks for the contacts and, on success,
 * replaces the list, posts it on EventBus and hands it to the adapter. onFinish then stops the
 * refresh spinner and shows or hides the empty view. Tapping a row's call icon dials the contact,
 * and tapping the row opens the add/edit screen with that contact; the bottom button opens the
 * same screen with none.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.EmergencyContactListAdapter;
import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;
import com.tortelin.consultant.event.UpdateTraineeRelationLinkerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.EmergencyContactRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人列表
 */
public class EmergencyContactListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;


    public EmergencyContactListAdapter mAdapter;
    public List<TraineeRelationLinker> datas = new ArrayList<>();

    public Long traineeId;

    /**
     * Callers must pass a non-null traineeId, because putLong takes a primitive and unboxing null
     * throws. aty must also be a BaseActivity or the cast fails.
     */
    public static void getNewInstance(Activity aty, Long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) aty).showActivity(aty, EmergencyContactListActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made on the add/edit screen show up when the user
        // comes back.
        getData();
    }


    private void getData() {
        EmergencyContactRequest.getInstance().getLinkmans(aty, traineeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guards against the bound view field already having been set to null when the
                // response arrives.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // Runs after both success and failure, so the empty view always reflects datas.
                // After a failure datas still holds the previous list.
                setNoDataUI(emptyLayout, "暂无联系人", "", datas);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Replaces the list reference instead of filling the old one. The same new list is
                // then shared with the adapter and the event.
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<TraineeRelationLinker>>() {
                }.getType());

                // Broadcasts the fresh list so any subscriber to this event sees the same contacts
                // as this screen.
                EventBus.getDefault().post(new UpdateTraineeRelationLinkerEvent(datas));

                mAdapter.setNewData(datas);
            }
        });
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);

        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // 接收参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras traineeId stays null. getLong returns 0 when the key is absent.
            traineeId = bundle.getLong("traineeId");
        }

        refreshLayout.setOnRefreshListener(this);
        // Starts with no data; the list is filled by the first successful getData.
        mAdapter = new EmergencyContactListAdapter(null);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_call: //拨打电话
                        // Reads the phone from the adapter's current list, so position must index
                        // that list and not datas from an older response.
                        Utils.callPhone(aty, mAdapter.getData().get(position).getPhone(), null);
                        break;
                    case R.id.rl: //紧急联系人详情页面
                        // Passing the tapped contact opens the screen for that existing entry,
                        // while the add button below passes null.
                        EmergencyContactAddActivity.getNewInstance(aty, traineeId, mAdapter.getItem(position));
                        break;
                }
            }
        });

        // The layout hides this button by default, so it is shown here and relabelled as the
        // add-contact action.
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText("添加联系人");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmergencyContactAddActivity.getNewInstance(aty, traineeId, null);
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("联系人列表");

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
