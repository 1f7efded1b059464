/*
 * Shows the deposit templates fetched from the server in a pull-to-refresh list, with an add
 * button that opens DepositTemplateEditActivity. getData loads the whole list and replaces the
 * adapter contents. It runs at startup, on each pull and whenever a RefreshListEvent arrives,
 * which the edit screen posts after saving. Row buttons open a QR-code screen or, after a confirm
 * dialog, delete a template and drop its row locally. The EventBus registration made in initWidget
 * is released in onDestroy.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.deposit.DepositTemplateListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.deposit.DepositTemplate;
import com.tortelin.consultant.event.RefreshListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DepositTemplateListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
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
    public DepositTemplateListAdapter mAdapter;
    /**
     * Last list parsed from the server; it is handed to the adapter directly by setNewData.
     */
    public List<DepositTemplate> depositTemplateList;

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
        // Registered here and unregistered in onDestroy, so onEvent can reload the list after a
        // template is added on the edit screen.
        EventBus.getDefault().register(this);

        Utils.setWhiteTheme(this.aty);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        titleBar.setWhiteTheme();
        titleBar.setTitle("定金模板");
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titleBar.setRightBackground(R.mipmap.ic_add_black);

        titleBar.setRightListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showActivity(aty, DepositTemplateEditActivity.class);
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts with no data; the getData call at the end of initWidget fills it.
        mAdapter = new DepositTemplateListAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // item and position are captured at tap time and reused by the delete callback
                // once the confirm dialog finishes.
                final DepositTemplate item = mAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_create_qr_code:
                        //创建二维码
                        DepositTemplateQrCodeActivity.startActivity(aty, item);

                        break;
                    case R.id.tv_delete:
                        //删除此模板
                        UIHelper.create().getHintDialog(aty, "确定删除该模板吗？", new CallBack() {
                            @Override
                            public void finish(String content) {
                                super.finish(content);
                                deleteDepositTemplate(item.getId(), position);
                            }
                        });
                        break;
                }
            }
        });
        rlBg.setBackgroundColor(aty.getResources().getColor(R.color.colorWhite));
        getData();
    }


    /**
     * Deletes on the server, then removes the row at position from the adapter without refetching,
     * and updates the empty view from the rows that remain.
     */
    private void deleteDepositTemplate(long id, final int position) {
        showProgressDialog();
        DepositRequest.getInstance().deleteDepositTemplate(aty, id, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                dialogDismiss();
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                dialogDismiss();
                ViewInject.toast("删除成功");
                mAdapter.remove(position);
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }
        });
    }

    public void getData() {
        DepositRequest.getInstance().getDepositTemplateList(aty, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null check covers the field being cleared by the binding's unbind; after a
                // failure the adapter keeps its old rows, so the empty view reflects those.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing()) {
                    return;
                }
                // Parses the response as a JSON array of DepositTemplate through a TypeToken,
                // because a generic list type can't be passed as a plain class.
                depositTemplateList = JsonUtils.arrayListObject(t, new TypeToken<List<DepositTemplate>>() {
                }.getType());
                mAdapter.setNewData(depositTemplateList);
                setNoDataUI(emptyLayout, "", "", mAdapter.getData());
            }
        });
    }


    /**
     * Handles each posted RefreshListEvent, including the one DepositTemplateEditActivity posts
     * after a successful save.
     */
    @Subscribe
    public void onEvent(RefreshListEvent event) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-to-refresh triggers the same full reload as startup.
     */
    @Override
    public void onRefresh() {
        getData();
    }
}
