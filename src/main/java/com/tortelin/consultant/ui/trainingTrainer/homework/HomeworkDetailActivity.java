/*
 * Shows one homework assignment (title, content, author and date, and a grid of attached
 * materials) together with trainee submissions split across three tabs: pending review, reviewed
 * and not submitted. initData registers with EventBus, reads homeworkId and calls getData. getData
 * stores the parsed HomeworkDetail, fills the header, writes counts into the tab labels and loads
 * the list for the selected tab. Switching tabs later swaps lists from that cached response
 * without a new request. A RefreshHomeworkTraineeListEvent triggers a full refetch. Tapping a row
 * opens the comment list for a reviewed submission or the trainee detail for a pending one.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.PhotoAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.HomeworkTraineeAdapter;
import com.tortelin.consultant.domain.homework.HomeworkDetail;
import com.tortelin.consultant.event.homework.RefreshHomeworkTraineeListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：作业详情
 */

public class HomeworkDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.rv_trainee)
    public RecyclerView rvTrainee;
    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * Null when the intent has no extras; getLong returns 0 if extras exist but lack the key.
     */
    public Long homeworkId;

    public PhotoAdapter mPhotoAdapter;
    public HomeworkTraineeAdapter mHomeworkTraineeAdapter;

    /**
     * Cached response that tab switches read from; it is null until the first fetch succeeds.
     */
    public HomeworkDetail homeworkDetail;

    @Override
    public void setRootView() {
        setContentView(R.layout.homework_detail);
        ButterKnife.bind(this);
    }

    public static void getNewInstance(Activity aty, Long homeworkId) {
        Bundle bundle = new Bundle();
        bundle.putLong("homeworkId", homeworkId);
        ((BaseActivity) aty).showActivity(aty, HomeworkDetailActivity.class, bundle);

    }

    @Override
    public void initData() {
        super.initData();

        // Paired with the unregister in onDestroy, so onEvent can reload the screen only while it
        // exists.
        EventBus.getDefault().register(this);

        Bundle bundle;
        bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.homeworkId = bundle.getLong("homeworkId");
        }

        // The callback uses the tabs and both adapters from initWidget, so these must exist before
        // a response is handled.
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle("作业详情");

        // Positions 0, 1 and 2 map to the pending, revised and uncommitted lists; onTabSelected,
        // onSuccess and the row click all depend on this order. Passing true selects the first
        // tab.
        tl.addTab(tl.newTab().setText("待批改"), true);
        tl.addTab(tl.newTab().setText("已批改"));
        tl.addTab(tl.newTab().setText("未提交"));

        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The adapter gets the new position before the null check, so it matches the tab
                // even before any data has loaded.
                mHomeworkTraineeAdapter.setPos(tab.getPosition());

                // Before the first successful fetch there is nothing to swap in; onSuccess later
                // fills the list for whatever tab is then selected.
                if (homeworkDetail == null) {
                    return;
                }

                if (tab.getPosition() == 0) {
                    mHomeworkTraineeAdapter.setNewData(homeworkDetail.getPending());
                } else if (tab.getPosition() == 1) {
                    mHomeworkTraineeAdapter.setNewData(homeworkDetail.getRevised());
                } else {
                    mHomeworkTraineeAdapter.setNewData(homeworkDetail.getUncommitted());
                }
                setNoDataUI(el, "", "", mHomeworkTraineeAdapter.getData());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mPhotoAdapter = new PhotoAdapter(null);
        rvImage.setLayoutManager(new GridLayoutManager(aty, 4));
        rvImage.addItemDecoration(new DividerGridItemDecoration(aty, 2));
        rvImage.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.riv_photo:
                        // An item with a non-empty vUrl opens as a video; otherwise its fUrl opens
                        // as an image.
                        if (!TextUtils.isEmpty(mPhotoAdapter.getItem(position).getvUrl())) {
                            VideoPlayActivity.getNewInstance(aty, mPhotoAdapter.getItem(position).getvUrl(), true, false);
                        } else {
                            ShowImageActivity.startActivity(aty, mPhotoAdapter.getItem(position).getfUrl());
                        }
                        break;
                }
            }
        });
        mPhotoAdapter.setShowDelete(false);

        mHomeworkTraineeAdapter = new HomeworkTraineeAdapter(null);
        rvTrainee.setLayoutManager(new LinearLayoutManager(this));
        rvTrainee.setAdapter(mHomeworkTraineeAdapter);

        mHomeworkTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows on tab 2 (not submitted) do nothing when tapped; the other two tabs pass
                // the row's traineeHomeworkId to their screen.
                if (tl.getSelectedTabPosition() == 1) {
                    HomeworkCommentListActivity.getNewInstance(aty, mHomeworkTraineeAdapter.getItem(position).getTraineeHomeworkId());
                } else if (tl.getSelectedTabPosition() == 0) {
                    HomeworkTraineeDetailActivity.getNewInstance(aty, mHomeworkTraineeAdapter.getItem(position).getTraineeHomeworkId());
                }
            }
        });

    }

    private void getData() {

        CoursePlanRequest.getInstance().getHomework(aty, homeworkId, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Assumes the homework and all three lists are present; if any is missing, the
                // lines below throw NullPointerException.
                homeworkDetail = JsonUtils.object(result, HomeworkDetail.class);
                tvName.setText(homeworkDetail.getHomework().getName());
                tvContent.setText(homeworkDetail.getHomework().getContent());
                tvDate.setText(homeworkDetail.getHomework().getTrainerName() + " 布置于" + homeworkDetail.getHomework().getCreateTimeStr());

                // Each label becomes its status text plus a count; for example, 3 pending entries
                // give "待批改 3".
                tl.getTabAt(0).setText(AppHelper.startBuilder("待批改 ").append(homeworkDetail.getPending().size()).toString());
                tl.getTabAt(1).setText(AppHelper.startBuilder("已批改 ").append(homeworkDetail.getRevised().size()).toString());
                tl.getTabAt(2).setText(AppHelper.startBuilder("未提交 ").append(homeworkDetail.getUncommitted().size()).toString());

                mPhotoAdapter.setNewData(homeworkDetail.getHomework().getMaterials());
                int pos = tl.getSelectedTabPosition();
                // Uses the same 0/1/else mapping as onTabSelected, so a reload keeps the user's
                // current tab and does not jump back to the first one.
                mHomeworkTraineeAdapter.setNewData(pos == 0 ? homeworkDetail.getPending() : pos == 1 ? homeworkDetail.getRevised() : homeworkDetail.getUncommitted());
                // Shows the empty layout when the chosen tab's list has no rows.
                setNoDataUI(el, "", "", mHomeworkTraineeAdapter.getData());
            }
        });

    }

    /**
     * Any posted RefreshHomeworkTraineeListEvent refetches the whole detail, which updates the tab
     * counts as well as the current list.
     */
    @Subscribe
    public void onEvent(RefreshHomeworkTraineeListEvent event) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
