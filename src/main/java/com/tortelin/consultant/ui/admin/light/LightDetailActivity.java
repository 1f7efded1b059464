/*
 * Shows the relays of one lamp controller in a four-column grid and switches a relay on or off
 * when it is tapped. getNewInstance packs the device into the launch bundle, and initData reads it
 * back, requests the relay list by device id and shows the device name. initWidget creates the
 * adapter that both getData and changeLightStatus write into, so the adapter must exist before
 * their callbacks fire. A successful toggle updates only the tapped item locally instead of
 * reloading the list.
 */
package com.tortelin.consultant.ui.admin.light;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.light.LightDetailAdapter;
import com.tortelin.consultant.domain.admin.light.LampCtrDevice;
import com.tortelin.consultant.domain.admin.light.LampRelayInfoLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.LampRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LightDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout emptyLayout;
    public LightDetailAdapter mAdapter;
    public LampCtrDevice lampCtrDevice;
    public List<LampRelayInfoLight> lampRelayInfoLights;
    /**
     * Starts this screen with the device stored under the key "lampCtrDevice", which initData
     * reads back; aty must be a BaseActivity or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity aty, LampCtrDevice  lampCtrDevice) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("lampCtrDevice", lampCtrDevice);
        ((BaseActivity) aty).showActivity(aty, LightDetailActivity.class, bundle);
    }

    /**
     * Sends the opposite of the item's current state, so a relay shown as on is sent false. The
     * local flag flips only after the server accepts, so the grid does not show a state the server
     * has not confirmed.
     */
    public void changeLightStatus(final int position) {
        showProgressDialog();
        LampRequest.getInstance().setLightStatus(mAdapter.getItem(position).getLampRelayId(),!mAdapter.getItem(position).getOnOffStatus(),new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the progress dialog opened at the start of changeLightStatus.
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips touching the adapter once the screen is closing.
                if (isFinishing()) return;
                // Negates the same flag that was sent negated in the request, so local and server
                // state end up equal.
                mAdapter.getItem(position).setOnOffStatus(!mAdapter.getItem(position).getOnOffStatus());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getData() {
        LampRequest.getInstance().getRelayList(lampCtrDevice.getId(),new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Passes the adapter's list as it stands when the request ends, whatever the
                // outcome.
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) return;
                // Parses the response body as a JSON array of relays; the parsed list then
                // replaces the adapter contents entirely.
                lampRelayInfoLights = JsonUtils.arrayListObject(t, new TypeToken<List<LampRelayInfoLight>>() {}.getType());
                mAdapter.setNewData(lampRelayInfoLights);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // The device is expected in the launch extras; without it lampCtrDevice stays null, and
        // both getData and the name lookup below dereference it.
        Bundle b =getIntent().getExtras();
        if(b!=null){
            lampCtrDevice = b.getParcelable("lampCtrDevice");
        }
        getData();
        tvName.setText(lampCtrDevice.getDeviceName());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("灯控设备详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts with no items; getData fills it through setNewData.
        mAdapter = new LightDetailAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        // A 14 dp gap, converted to pixels for this device's density, is used for both spacing
        // arguments.
        rv.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 14), DensityUtils.dip2px(aty, 14)));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes straight from the adapter, so it indexes the same list that
                // changeLightStatus reads and updates.
                changeLightStatus(position);
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.light_detail);
        // Binding must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
    }
}
