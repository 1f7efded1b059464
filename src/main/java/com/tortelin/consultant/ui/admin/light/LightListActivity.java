/*
 * Lists lamp controllers in a two-column grid with pull-to-refresh, and opens a controller's
 * detail screen on tap. initWidget wires the refresh layout, title bar and adapter, then starts
 * the first load itself; initData adds nothing beyond the base class. Both the first load and each
 * pull call getData, whose callbacks replace the adapter contents, stop the refresh spinner and
 * hand the result to setNoDataUI.
 */
package com.tortelin.consultant.ui.admin.light;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.light.LightListAdapter;
import com.tortelin.consultant.domain.admin.light.LampCtrDevice;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.LampRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Acts as its own refresh listener, so each pull-down gesture runs onRefresh.
 */
public class LightListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener  {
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
    public LightListAdapter mAdapter;
    public List<LampCtrDevice> lampCtrDevices;
    /**
     * Fetches the full controller list with no paging. A successful response replaces the
     * adapter's items wholesale, so a refresh never appends duplicates.
     */
    public void getData() {
        LampRequest.getInstance().getList(new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guards against the field having been cleared, for example by unbinding, before
                // the response arrives.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Drops responses that arrive while the screen is closing.
                if (isFinishing()) return;
                // Keeps the parsed list in lampCtrDevices as well as giving it to the adapter.
                lampCtrDevices = JsonUtils.arrayListObject(t, new TypeToken<List<LampCtrDevice>>() {}.getType());
                mAdapter.setNewData(lampCtrDevices);
            }
        });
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
        titleBar.setTitle("智能灯控列表");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new LightListAdapter(null);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // A 10 dp gap, converted to pixels for this device's density, is used for both spacing
        // arguments.
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), DensityUtils.dip2px(aty, 10)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped controller object; the detail screen reads it from the bundle
                // and queries its relays by id.
                LightDetailActivity.getNewInstance(aty,mAdapter.getItem(position));
            }
        });

        rlBg.setBackgroundColor(aty.getResources().getColor(R.color.colorWhite));
        // Runs after the adapter is set, because the callbacks write into mAdapter.
        getData();

    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Reloads the whole list; the spinner is turned off in getData's onFinish.
        getData();
    }
}
