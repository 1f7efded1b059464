/*
 * Shows the raw text of one InBody report. It reads a report id from the launch extras, fetches
 * the raw data for that id through BodyCheckRequest and puts the returned text into tvContent. On
 * failure or an empty reply, the EmptyLayout switches to its no-data state instead. Both callbacks
 * use the views bound in setRootView.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.studio.BodyCheckRequest;
import com.tortelin.consultant.widget.EmptyLayout;

public class InBodyDataSourceActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Stays null when the activity starts without extras, and that null is passed as-is to the
     * request.
     */
    public Long inbodyRptId;

    /**
     * Opens the screen through BaseActivity.showActivity, so the calling activity has to be a
     * BaseActivity or the cast fails.
     */
    public static void getNewInstance(Activity activity, Long inbodyRptId) {
        Bundle bundle = new Bundle();
        bundle.putLong("inbodyRptId", inbodyRptId);
        ((BaseActivity) activity).showActivity(activity, InBodyDataSourceActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.body_check_inbody_data);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without the id yields
            // 0, not null.
            inbodyRptId = bundle.getLong("inbodyRptId");
        }
        getData();
    }

    private void getData() {
        BodyCheckRequest.getInstance().getInbodyRawData(aty, inbodyRptId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String resultInfo) {
                super.onFailure(errorNo, resultInfo);
                ViewInject.toast(resultInfo);
                // A failure shows the server message as a toast and leaves the empty state on
                // screen with blank texts.
                setNoDataUI(el, "", "", null);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Skips the update if el is null, so a late reply does not touch views that are
                // gone.
                if (el == null) return;
                if (!TextUtils.isEmpty(result)) {
                    el.dismiss();
                    tvContent.setText(result);
                } else {
                    setNoDataUI(el, "", "", null);
                }
            }
        });

    }


    @Override
    public void initWidget() {
        super.initWidget();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
