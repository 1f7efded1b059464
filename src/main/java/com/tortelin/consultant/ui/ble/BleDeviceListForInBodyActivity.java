/*
 * Lets the user find a Bluetooth InBody device, pick it and connect, while the actual scanning and
 * connecting happen elsewhere and are driven only through EventBus. The screen posts start, stop,
 * select and restart events and receives scan batches, connection status, errors and a close
 * request. If it is opened with a ScanResult while the InBody manager is connected, it shows that
 * device as connected. Otherwise startScan clears the list, shows a searching animation and posts
 * a start event; a 10-second Handler timeout then stops the scan and shows either the device list
 * or an empty panel. Scan batches are merged into results, with no duplicate addresses, and
 * results also backs the adapter.
 */
package com.tortelin.consultant.ui.ble;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ble.BleDeviceAdapter;
import com.tortelin.consultant.base.BaseInbodyBleActivity;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.event.ble.BleConnectErrorEvent;
import com.tortelin.consultant.event.ble.BleConnectStatusEvent;
import com.tortelin.consultant.event.ble.BleRestartEvent;
import com.tortelin.consultant.event.ble.BleScanResultEvent;
import com.tortelin.consultant.event.ble.BleSelectDeviceEvent;
import com.tortelin.consultant.event.ble.BleStartScanEvent;
import com.tortelin.consultant.event.ble.BleStopScanEvent;
import com.tortelin.consultant.event.ble.InbodySelectDeviceEvent;
import com.tortelin.consultant.event.body.CloseScanInbodyEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.GpsUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDeviceListForInBodyActivity extends BasePermissionActivity {

    /**
     * Backs the adapter. filterList adds devices that have a name and an address not yet listed,
     * and startScan clears it.
     */
    public List<ScanResult> results = new ArrayList<>();
    public BleDeviceAdapter mBleDeviceAdapter;
    public Handler mHandler = new Handler();
    /**
     * The device that is selected or connected; null when nothing is selected or after a
     * disconnect.
     */
    public ScanResult scanResult;
    /**
     * The same code launches GPS settings and is matched in onActivityResult to retry the scan.
     */
    public int GPS_REQUEST_CODE = 1;
    public Bundle mBundle;

    @BindView(R.id.rv)
    public RecyclerView rvList;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.tv_disconnect)
    public TextView tvDisconnect;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.cl_inbody_device)
    public ConstraintLayout clInbodyDevice;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.iv_inbody_device)
    public ImageView ivInbodyDevice;
    @BindView(R.id.tv_device)
    public TextView tvDevice;
    @BindView(R.id.cl_empty_device)
    public ConstraintLayout clEmptyDevice;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    public static void getNewInstance(Activity aty, ScanResult scanResult){
        Bundle bundle = new Bundle();
        bundle.putParcelable("scanResult", scanResult);
        ((BaseActivity)aty).showActivity(aty, BleDeviceListForInBodyActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.ble_inbody);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);

        // Registering first means scan results and status events reach this screen. Posting a stop
        // at once halts any scan still running before this screen starts its own.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new BleStopScanEvent());

        mBundle = getIntent().getExtras();
        if(mBundle!=null)
            scanResult = mBundle.getParcelable("scanResult");

        // 设置RecyclerView列表
        mBleDeviceAdapter = new BleDeviceAdapter(results);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mBleDeviceAdapter);

        // 设置RecyclerView监听
        mBleDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected row again deselects it, so scanResult goes back to null and
                // the confirm button is hidden.
                if(position == mBleDeviceAdapter.getSelectPos()){
                    scanResult = null;
                    mBleDeviceAdapter.setSelectPos(-1);
                    tvConfirm.setVisibility(View.GONE);
                }else {
                    // Selecting a device stops the scan and cancels the pending 10-second timeout,
                    // so the list stays as it is while the user confirms.
                    scanResult = (ScanResult) adapter.getData().get(position);
                    mBleDeviceAdapter.setSelectPos(position);
                    EventBus.getDefault().post(new BleStopScanEvent());
                    mHandler.removeCallbacks(runnable);
                    tvConfirm.setVisibility(View.VISIBLE);
                }
            }
        });

        tvHint.setText(new SpanUtils()
                .append("找不到想要的设备？")
                .setFontSize(17, true)
                .setForegroundColor(getResources().getColor(R.color.colorSecondaryText))
                .append("重新搜索")
                .setForegroundColor(getResources().getColor(R.color.colorBlue3))
                .setFontSize(17, true)
                .setUnderline()
                .create());

        // Without the InBody manager nothing here can run, so Utils.restart is called and the
        // method returns before any scan or permission request.
        if(BaseInbodyBleActivity.mIBManager == null){
            Utils.restart();
            return;
        }

        // A device passed in while the manager reports a connection is shown alone at index 0,
        // preselected, in the connected view, and no scan starts.
        if(scanResult != null && BaseInbodyBleActivity.mIBManager.isConnected()){
            results.add(scanResult);
            mBleDeviceAdapter.setNewData(results);
            mBleDeviceAdapter.setSelectPos(0);
            unbindUI();
        }else {
            startScan();
        }

        requestBlePermission();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from GPS settings retries the scan; startScan checks GPS again and shows the
        // dialog again if it is still off.
        if(requestCode == GPS_REQUEST_CODE){
            startScan();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan, unregisters and cancels the timeout so that no event or delayed runnable
        // touches this screen after it is destroyed.
        EventBus.getDefault().post(new BleStopScanEvent());
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(runnable);
        if(wifiFrameAnim != null && wifiFrameAnim.isRunning()){
            wifiFrameAnim.stop();
            wifiFrameAnim = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleScanResultEvent event){
        filterList(event.getResults());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseScanInbodyEvent event){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleConnectErrorEvent event){
        ViewInject.toast("设备连接出错，请重试");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BleConnectStatusEvent event){
        // Closes the progress dialog that the confirm button opened, whatever the outcome.
        dialogDismiss();
        if(event.isConnected()){
            // The connected device is passed on in an InbodySelectDeviceEvent, and this screen
            // then closes.
            EventBus.getDefault().post(new InbodySelectDeviceEvent(scanResult));
            aty.finish();
        }else {
            startScan();    // 重新开始扫描
            // A failed connection starts a fresh scan and posts a BleSelectDeviceEvent carrying
            // null.
            EventBus.getDefault().post(new BleSelectDeviceEvent(null, 0));
        }
    }

    /**
     * 把有名称且未在列表中的设备加入列表
     */
    private void filterList(List<ScanResult> scanResult){
        // An empty batch changes nothing, so the panels keep their state.
        if(scanResult.size() > 0){
            boolean isChange = false;
            for(ScanResult r: scanResult){
                // Results without a scan record or device name are dropped, so only named devices
                // are listed.
                if(r.getScanRecord()==null || TextUtils.isEmpty(r.getScanRecord().getDeviceName()))
                    continue;
                boolean isExist = false;
                // Duplicates are found by comparing device addresses with every listed entry. For
                // example, a batch [A, B] after results [A] adds only B.
                for(ScanResult r2: results)
                    if(r2.getDevice().getAddress().equals(r.getDevice().getAddress()))
                        isExist = true;
                if(!isExist) {
                    results.add(r);
                    isChange = true;
                }
            }
            // The adapter is refreshed only when at least one device was added.
            if(isChange)
                mBleDeviceAdapter.setNewData(results);
            // Once any device is listed, both the searching panel and the empty panel are hidden
            // so the list itself shows.
            if(results.size()>0){
                clInbodyDevice.setVisibility(View.GONE);
                clEmptyDevice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 开始扫描的ui
     */
    public void searchUI(){
        tvTitle.setText("正在搜索...");
        clInbodyDevice.setVisibility(View.VISIBLE);
        clEmptyDevice.setVisibility(View.GONE);

        // The frame animation is loaded once and reused by later scans; each call only restarts it
        // if it is stopped.
        if (wifiFrameAnim == null) {
            wifiFrameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.wifi);
            ivStatus.setBackgroundDrawable(wifiFrameAnim);
        }
        if (!wifiFrameAnim.isRunning()) {
            wifiFrameAnim.start();
        }

        tvHint.setVisibility(View.GONE);
        tvDisconnect.setVisibility(View.GONE);
        ivCheck.setVisibility(View.GONE);
        ivStatus.setVisibility(View.VISIBLE);
        tvDevice.setText("");
    }

    /**
     * 结束扫描的ui
     */
    public void stopSearchUI(){
        // Called by the timeout. With no devices it shows the empty panel; otherwise it asks the
        // user to choose and shows the tappable retry hint.
        if(results.size() == 0) {
            clEmptyDevice.setVisibility(View.VISIBLE);
            clInbodyDevice.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            tvTitle.setText("没有搜索到蓝牙inbody设备");
        }else {
            tvTitle.setText("请选择设备");
            clEmptyDevice.setVisibility(View.GONE);
            clInbodyDevice.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        }

        if(wifiFrameAnim != null && wifiFrameAnim.isRunning()){
            wifiFrameAnim.stop();
        }
    }

    /**
     * 已连接的ui
     */
    public void unbindUI(){
        // Dereferences scanResult, so it must only be called after a device is known.
        clEmptyDevice.setVisibility(View.GONE);
        clInbodyDevice.setVisibility(View.VISIBLE);
        tvDisconnect.setVisibility(View.VISIBLE);
        ivCheck.setVisibility(View.VISIBLE);
        ivStatus.setVisibility(View.GONE);

        // The device name comes from the BluetoothDevice, not from the scan record name that
        // filterList checks.
        tvDevice.setText(scanResult.getDevice().getName());
        tvTitle.setText("已连接\n等待体测数据...");
    }

    /**
     * The scan timeout: after 10 seconds it switches to the end-of-scan view and posts a stop
     * event.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            stopSearchUI();
            EventBus.getDefault().post(new BleStopScanEvent());
        }
    };

    public AnimationDrawable wifiFrameAnim;

    @OnClick({R.id.tv_hint, R.id.tv_restart_ble, R.id.iv_back, R.id.tv_disconnect, R.id.tv_research, R.id.tv_confirm, R.id.tv_set_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hint:
                startScan();
                break;
            case R.id.tv_restart_ble:
                ViewInject.toast("正在重启蓝牙");
                EventBus.getDefault().post(new BleRestartEvent());
                break;
            case R.id.iv_back:
                aty.finish();
                break;
            case R.id.tv_set_gps:
                GpsUtils.goToSetGps(aty, GPS_REQUEST_CODE);
                break;
            case R.id.tv_confirm:
                showProgressDialog();
                EventBus.getDefault().post(new BleSelectDeviceEvent(scanResult, 0));
                // Confirm posts the connect request and saves the address as the last device used.
                // The result comes back as a BleConnectStatusEvent. The button is shown only once
                // a row has been selected.
                PreferUtils.setLastConnectInbodyDevice(scanResult.getDevice().getAddress());
                break;
            case R.id.tv_disconnect:
                // Only disconnects and clears the selection; the view is not changed here.
                BaseInbodyBleActivity.mIBManager.disconnect();
                scanResult = null;
                break;
            case R.id.tv_research:
                startScan();
                break;
        }
    }

    private void startScan(){
        // With GPS off, no scan starts. Only the dialog's confirm opens the settings, which
        // come back through onActivityResult.
        if(!GpsUtils.checkGPSIsOpen()) {
            UIHelper.create().getHintDialog(aty, "蓝牙搜索需要地理信息权限,是否打开？", new CallBack() {
                @Override
                public void finish(String result) {
                    super.finish(result);
                    GpsUtils.goToSetGps(aty, GPS_REQUEST_CODE);
                }
            });
            return;
        }
        // Each new scan starts from an empty list with no selection.
        results.clear();
        mBleDeviceAdapter.setNewData(results);
        mBleDeviceAdapter.setSelectPos(-1);
        searchUI();
        EventBus.getDefault().post(new BleStartScanEvent()); // 扫描蓝牙
        // Removing before posting keeps a single timeout pending, so a rescan restarts the
        // 10-second window. A scan at 0 s retried at 4 s stops at 14 s.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 10000);  // 10秒后停止扫描并更新界面
    }
}
