/*
 * Shows one member's photo and name and loads that member's course list, on opening and on each
 * pull-to-refresh. initData reads the extras, and initWidget builds the header and list and starts
 * the first load. getData sends the request whose callback fills the list. The empty layout starts
 * in its loading state and is switched by setNoDataUI after each attempt.
 */
package com.tortelin.consultant.ui.trainee.privateClass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineePrivateClassAdapter;
import com.tortelin.consultant.domain.CourseTraineeMember;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.List;

/**
 * 会员的私教课：列出会员购买的各门私教课及总课时、剩余课时（下拉刷新）。
 */
public class TraineePrivateClassActivityV2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.iv_head)
    public ImageView ivHead;
    @BindView(id = R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(id = R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    public String name;
    public String photo;
    /**
     * Read with getLong, so a missing extra leaves 0, which getData treats as having no member.
     */
    public long traineeId;
    public TraineePrivateClassAdapter mAdapter;

    /**
     * traineeId must be non-null, since putLong unboxes it.
     */
    public static void getNewInstance(Activity activity, String name, String photo, Long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("photo", photo);
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) activity).showActivity(activity, TraineePrivateClassActivityV2.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_private_class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("name");
            photo = bundle.getString("photo");
            traineeId = bundle.getLong("traineeId");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("私教课");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Utils.showCircleImage(photo, ivHead);
        tvTraineeName.setText(name);
        refreshLayout.setOnRefreshListener(this);
        // The list starts empty; rows arrive only from getData.
        mAdapter = new TraineePrivateClassAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    public void getData() {
        // Without a member id no request is sent. The spinner stops and the current, possibly
        // empty, data decides the empty view, the same end state onFinish produces.
        if (traineeId == 0) {
            ViewInject.toast("会员id为空");
            refreshLayout.setRefreshing(false);
            setNoDataUI(mAdapter.getData(), emptyLayout);
            return;
        }
        ServerApiManager.getInstance().getTraineeCourseForDeposit2(aty, traineeId, true, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response that arrives after the screen has begun finishing is dropped, leaving
                // the adapter untouched.
                if (isFinishing()) return;
                List<CourseTraineeMember> list = JsonUtils.arrayListObject(t, new TypeToken<List<CourseTraineeMember>>() {
                }.getType());
                // setNewData replaces the whole list, so a refresh does not append rows to the old
                // ones.
                mAdapter.setNewData(list);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure. Once the spinner stops, the
                // adapter's data decides between the list and the empty view.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                setNoDataUI(mAdapter.getData(), emptyLayout);
            }
        });
    }
}
