/*
 * Lists locker groups in a two-column grid with pull-to-refresh and opens LockerDetailListActivity
 * for a tapped group. initWidget sets up the title bar, the refresh listener and an adapter with
 * no data, then calls getData; onRefresh calls getData again. getData fetches through
 * LockerRequest, parses the response as one LockerType and shows its typeLockers. onFinish stops
 * the spinner and passes the adapter's current data to setNoDataUI together with the empty layout.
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
import com.tortelin.consultant.adapter.admin.light.LockerListAdapter;
import com.tortelin.consultant.domain.admin.locker.LockerType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.LockerRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Description: 智能更衣柜列表
 */
public class LockerDeviceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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

    public LockerListAdapter mAdapter;
    /**
     * Holds the most recently parsed response; it is replaced on each successful fetch that
     * parses.
     */
    public LockerType lockerType;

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
        titleBar.setTitle("智能更衣柜列表");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created without a list, so the grid gets its rows only from setNewData in onSuccess.
        mAdapter = new LockerListAdapter(null);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), DensityUtils.dip2px(aty, 10)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped LockerList, which the detail screen reads back from its
                // Bundle.
                LockerDetailListActivity.getNewInstance(aty, mAdapter.getItem(position));
            }
        });

        rlBg.setBackgroundColor(aty.getResources().getColor(R.color.colorWhite));

        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview);
        ButterKnife.bind(this);
    }

    public void getData() {
        LockerRequest.getInstance().getLockerList(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checked for null so the spinner is reset only while the view is still bound.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // Checks whatever the adapter currently holds, so after a failed refresh the
                // earlier list is what gets tested.
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives while the screen is closing is ignored.
                if (isFinishing()) {
                    return;
                }
                lockerType = JsonUtils.object(t, LockerType.class);
                // If parsing yields null, the adapter keeps the data it already showed.
                if (lockerType == null) {
                    return;
                }
                mAdapter.setNewData(lockerType.getTypeLockers());
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-down repeats the same request, and onFinish stops the spinner.
        getData();
    }
}
