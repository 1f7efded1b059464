/*
 * Shows ground types in a two-column grid that refreshes on pull-down and opens a detail screen
 * when an item is tapped. initWidget sets up the refresh listener, the title bar and the adapter,
 * then calls getData once, and onRefresh calls the same getData again. getData requests the data
 * through GroundRequest, parses the response string into a list of GroundType and hands it to the
 * adapter. On failure it toasts the message, and onFinish then dismisses the empty layout and
 * stops the refresh spinner.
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
import com.tortelin.consultant.adapter.admin.ground.GroundListAdapter;
import com.tortelin.consultant.domain.admin.ground.GroundType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.GroundRequest;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 场地类型列表
 */
public class GroundTypeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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
     * Created in initWidget over groundTypes; each successful fetch swaps its contents through
     * setNewData.
     */
    public GroundListAdapter mAdapter;
    /**
     * Starts as an empty list so the adapter has data before the first response arrives; onSuccess
     * points this field at the newly parsed list.
     */
    public List<GroundType> groundTypes = new ArrayList<>();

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
        titleBar.setTitle("场地概况");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built on the still-empty groundTypes list, so the grid stays blank until the first
        // response.
        mAdapter = new GroundListAdapter(groundTypes);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // Both the horizontal and vertical gaps are 10dp, converted to pixels for the current
        // screen density.
        recyclerview.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10), DensityUtils.dip2px(aty, 10)));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the name and id from the adapter rather than from groundTypes, so the
                // position always matches the list currently on screen.
                GroundDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getName(), mAdapter.getItem(position).getId());
            }
        });

        rlBg.setBackgroundColor(aty.getResources().getColor(R.color.colorWhite));

        // The first fetch runs only after the adapter and refresh layout exist, because the
        // callbacks use both.
        getData();
    }

    @Override
    public void setRootView() {
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // annotated view by id inside this layout.
        setContentView(R.layout.activity_refresh_recyclerview);
        ButterKnife.bind(this);
    }

    public void getData() {
        GroundRequest.getInstance().getProject(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty layout and the spinner are touched only while emptyLayout is still
                // non-null, so this does nothing once unbind has cleared the view fields.
                if(emptyLayout != null){
                    emptyLayout.dismiss();
                    mRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The TypeToken subclass captures the generic type List<GroundType>, so JsonUtils
                // can build typed elements instead of raw maps.
                groundTypes = JsonUtils.listObject(t, new TypeToken<List<GroundType>>() {}.getType());
                mAdapter.setNewData(groundTypes);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-down reuses the initial request, and the callback's onFinish stops the spinner
        // again.
        getData();
    }
}
