/*
 * Shows the door-access devices returned by the server in a two-column grid, and lets a tap on a
 * device send it an open-door command. initWidget sets up the title bar, the adapter and the
 * pull-to-refresh listener, then makes the first call to getData. Each pull-to-refresh calls
 * getData again. A successful response is sorted and replaces the adapter's list. After success or
 * failure, onFinish stops the refresh spinner and updates the empty-state view from whatever the
 * adapter still holds. The "使用记录" entry to the usage-records screen appears only when the shared
 * permission module grants report access-log permission.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.light.GateDeviceAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.light.Device;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.LampRequest;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.GateDeviceComparator;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;

public class GateDeviceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.rl_bg)
    public RelativeLayout rlBg;

    /**
     * Created with null data, so the grid starts empty until the first successful getData call
     * calls setNewData.
     */
    public GateDeviceAdapter mAdapter;
    /**
     * Holds the most recently parsed response; it is replaced on each successful fetch.
     */
    public Device device;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview);
        // Binding must follow setContentView because the generated binding looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        titleBar.setWhiteTheme();

        // The permission module is a static field read from WorkTopFragment; when it is null, the
        // title bar falls back to a plain back button with no records entry.
        PermissionModule permissionModule = WorkTopFragment.permissionModule;
        if (permissionModule != null && permissionModule.getPermission().isHasPermission(FeaturePermissionConst.Feature.Report.toString(), FeaturePermissionConst.FeatureItem.Report_ACCESS_LOG)) {
            titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            titleBar.setRightText("使用记录");
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GateDeviceChartActivity.getNewInstance(aty);
                }
            });
        } else {
            titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        }
        titleBar.setTitle("智能门禁列表");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new GateDeviceAdapter(null);
        recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        // Ten dp of horizontal and vertical gap, converted to pixels for the current screen
        // density.
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty,10), DensityUtils.dip2px(aty,10)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only devices whose status equals 1 get an open-door request; taps on other
                // devices do nothing.
                if (mAdapter.getItem(position).getStatus() == 1){
                    openDoor(mAdapter.getItem(position).getId());
                }
            }
        });

        rlBg.setBackgroundColor(aty.getResources().getColor(R.color.colorWhite));
        // First load runs without the swipe spinner; later loads come from onRefresh.
        getData();
    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * 开门
     */
    private void openDoor(Long lockId) {
        // The dialog is closed in onFinish, which runs after both success and failure.
        showProgressDialog();
        LampRequest.getInstance().openCenterGate(lockId, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips the confirmation dialog when the activity is already closing.
                if (isFinishing()) {
                    return;
                }
                // The dialog only reports that the command was sent; its callback adds nothing
                // beyond the base behaviour.
                UIHelper.create().getHintDialog(aty, "已发送开门命令", new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                    }
                });
            }
        });
    }
    public void getData() {
        LampRequest.getInstance().getDeviceList(new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Null-checked because the bound views are cleared on unbind and the callback may
                // arrive later.
                if (mRefreshLayout != null)
                    mRefreshLayout.setRefreshing(false);
                // Uses the adapter's current data, so after a failed request the previous list
                // stays and the empty view reflects it.
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                // If parsing yields null or the device list is missing, the adapter keeps its old
                // contents.
                device = JsonUtils.object(t, Device.class);
                if (device != null && device.getAccessControlApps() != null) {
                    // Sorts the parsed list in place with GateDeviceComparator before handing that
                    // same list to the adapter.
                    Collections.sort(device.getAccessControlApps(), new GateDeviceComparator());
                    mAdapter.setNewData(device.getAccessControlApps());
                }
            }
        });
    }

    /**
     * Called by the swipe gesture; it reloads through the same path as the first load.
     */
    @Override
    public void onRefresh() {
        getData();
    }
}
