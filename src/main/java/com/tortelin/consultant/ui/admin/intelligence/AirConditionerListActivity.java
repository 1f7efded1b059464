/*
 * Shows the air conditioner list in a two-column grid and opens the detail screen for a tapped
 * item. initWidget sets up the title bar, the refresh layout and an adapter that starts empty;
 * getData then requests the list through AirConditionRequest, parses the JSON reply into
 * AirConditionCtrDeviceLight items and gives them to the adapter. The request runs on every
 * onResume and on each pull-to-refresh. onFinish stops the refresh spinner and shows or hides the
 * empty layout according to the adapter's data.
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
import com.tortelin.consultant.adapter.admin.ac.AirConditionListAdapter;
import com.tortelin.consultant.domain.admin.ac.AirConditionCtrDeviceLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.AirConditionRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.List;

//空调列表页
public class AirConditionerListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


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
     * The last parsed list; each successful fetch replaces it rather than appending to it.
     */
    public List<AirConditionCtrDeviceLight> datas;

    public AirConditionListAdapter mAdapter;

    /**
     * ButterKnife.bind must follow setContentView, because the bindings look up views in the
     * layout just set.
     */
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
        titleBar.setTitle("空调列表");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created with null so the grid is empty until the first getData reply arrives.
        mAdapter = new AirConditionListAdapter(null);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), DensityUtils.dip2px(aty, 10)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the tapped item comes from the
                // latest list given to setNewData.
                AirConditionerDetailActivity.getNewInstance(aty, mAdapter.getItem(position));

            }
        });

    }


    /**
     * Sends one request per call; nothing stops a refresh and an onResume from both having
     * requests in flight, and whichever succeeds last decides the shown list.
     */
    public void getData() {
        AirConditionRequest.getInstance().getAirConditionList(new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guards against the view field already being null when the callback runs.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // The empty state is judged from mAdapter.getData(); the failure path does not
                // touch the adapter, so after a failed fetch the list shown before still decides
                // it.
                setNoDataUI(emptyLayout, R.mipmap.ic_ac_empty, "空调列表为空", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A reply that arrives while the activity is finishing is dropped without parsing.
                if (isFinishing()) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the element type
                // List<AirConditionCtrDeviceLight> past erasure so the parser can build typed
                // items.
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<AirConditionCtrDeviceLight>>() {
                }.getType());
                mAdapter.setNewData(datas);

            }
        });

    }

    @Override
    public void onRefresh() {
        getData();
    }


    /**
     * Fetching here rather than in initData covers the first display and also reloads the list
     * each time the user returns, for example from the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
