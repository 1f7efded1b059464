/*
 * Offers a fixed menu of smart device types in a two-column grid and opens the matching screen
 * when an entry is tapped. initWidget builds the label list, adding the locker entry only when
 * WorkTopFragment's shared permission module grants the remote open locker feature item, then
 * attaches the adapter. The click handler maps each label back to an activity by comparing
 * strings. Because the list is built locally, pull-to-refresh only stops the spinner and the empty
 * layout is dismissed at once.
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
import com.tortelin.consultant.adapter.admin.light.ChooseDeviceTypeAdapter;
import com.tortelin.consultant.domain.admin.permission.FeaturePermissionConst;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.admin.intelligence.password.PasswordManageActivity;
import com.tortelin.consultant.ui.admin.light.LightListActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeviceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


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
     * Menu labels in display order; the click handler indexes this same list, so positions in the
     * grid and entries here always match.
     */
    public List<String> datas = new ArrayList<>();

    public ChooseDeviceTypeAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("智能设备");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        datas.add("智能门禁");
        datas.add("门禁密码");
        // Read from a static field of WorkTopFragment; when it is null the locker entry is left
        // out.
        PermissionModule permissionModule = WorkTopFragment.permissionModule;
        // With the permission there are five entries and without it four, so every later entry
        // moves; for example position 2 is the locker entry in one case and the light control
        // entry in the other. This is why clicks are matched by label, not position.
        if (permissionModule != null && permissionModule.getPermission()
                .isHasPermission(FeaturePermissionConst.Feature.LockerMgmt.toString(), FeaturePermissionConst.FeatureItem.LockerMgmt_Remote_Open_Locker)) {
            datas.add("智能更衣柜");
        }
        datas.add("智能灯控");
        datas.add("智能空调");

        // The adapter is given the same list object as datas, so the labels it shows are the ones
        // the click handler reads.
        mAdapter = new ChooseDeviceTypeAdapter(datas);


        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), DensityUtils.dip2px(aty, 10)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label text picks the target, so a label changed above must be changed here
                // too; a label with no matching branch does nothing on tap.
                String s = datas.get(position);
                if (s.equals("智能门禁")) {
                    showActivity(aty, GateDeviceListActivity.class);
                } else if (s.equals("智能灯控")) {
                    showActivity(aty, LightListActivity.class);
                } else if (s.equals("智能更衣柜")){
                    showActivity(aty, LockerDeviceListActivity.class);
                } else if (s.equals("门禁密码")) {
                    showActivity(aty, PasswordManageActivity.class);
                } else if (s.equals("智能空调")) {
                    showActivity(aty, AirConditionerListActivity.class);
                }

            }
        });

        // The shared layout's background is set to white and its empty view hidden, since no fetch
        // here would decide an empty state.
        rlBg.setBackgroundColor(aty.getResources().getColor(R.color.colorWhite));
        emptyLayout.dismiss();

    }

    /**
     * There is nothing to reload; this only stops the indicator that the pull gesture started.
     */
    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(false);
    }


}
