/*
 * Shows the follow-up status options from FollowupStatusAdapter.getItems(), with the incoming
 * status passed to the adapter, and saves whichever row is tapped. A tap turns the row position
 * into a 1-based status and sends it through one of two server calls, chosen by
 * isFromTraineeDetail. Both calls share the callBack field. On success it refreshes the adapter,
 * posts a TraineeStatusRefreshEvent carrying the new status, and closes the screen.
 */
package com.tortelin.consultant.ui.followup;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.FollowupStatusAdapter;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class FollowupStatusActivity extends BaseActivity {
    @BindView(id = R.id.listView)
    public ListView mListView;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    public FollowupStatusAdapter adapter;
    /**
     * The defaults, status 1 and trainee id 0, remain only when the Intent carries no extras.
     */
    public int status = 1;
    public long traineeId = 0;
    public boolean isFromTraineeDetail = false;

    /**
     * The keys written here must match those read back in initData.
     */
    public static void startActivity(BaseActivity aty, long traineeId, int status, boolean isFromTraineeDetail) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putInt("status", status);
        bundle.putBoolean("isFromTraineeDetail", isFromTraineeDetail);
        aty.showActivity(aty, FollowupStatusActivity.class, bundle);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_listview);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            status = bundle.getInt("status");
            isFromTraineeDetail = bundle.getBoolean("isFromTraineeDetail", false);
        }
        adapter = new FollowupStatusAdapter(mListView, FollowupStatusAdapter.getItems(), status);
        mListView.setAdapter(adapter);
        // The options come from a local list rather than the network, so the empty layout is
        // dismissed at once.
        emptyLayout.dismiss();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty layout only switches it to its loading state; no request is
                // made here.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map to 1-based statuses, so row 0 is status 1 and row 2 is status 3. The
                // field is overwritten before the request, so callBack reads the tapped value.
                status = position + 1;
                if (isFromTraineeDetail) {
                    updateTraineeStatus();
                } else {
                    updateStatus();
                }
            }
        });
    }

    private void updateStatus() {
        ServerApiManager.getInstance().saveProposedMemberFollowupStatus(aty, traineeId, status, callBack);
    }

    private void updateTraineeStatus() {
        ServerApiManager.getInstance().updateTraineeFollowupStatus(aty, traineeId, status, callBack);
    }

    /**
     * Because status is read when the response arrives, a second tap before the first reply would
     * change the value that gets displayed and posted.
     */
    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            ViewInject.toast(strMsg);
        }

        @Override
        public void onSuccess(String t) {
            super.onSuccess(t);
            adapter.refreshData(status);
            TraineeStatusRefreshEvent event = new TraineeStatusRefreshEvent(status);
            EventBus.getDefault().post(event);
            finish();
        }
    };

}
