/*
 * Lists the comments on one trainee's homework, with the trainee's own submission shown as the
 * first row. initData reads traineeHomeworkId from the launch extras. initWidget sets up the title
 * bar and an empty adapter. Every onResume then calls getData, so the list also reloads when the
 * user comes back from AddHomeworkCommentActivity. On success the response is parsed and the
 * submission is copied into a CoursePlanComment that is inserted at the head of the comment list.
 * onFinish stops the refresh spinner and updates the empty state from that same list.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.HomeworkCommentAdapter;
import com.tortelin.consultant.domain.homework.CoursePlanComment;
import com.tortelin.consultant.domain.homework.HomeworkTraineeDetail;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

/**
 * 描述：作业评论列表
 */
public class HomeworkCommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Stays null if the intent has no extras; if extras exist without this key, getLong returns 0.
     */
    public Long traineeHomeworkId;
    public HomeworkCommentAdapter mAdapter;
    /**
     * Holds the last parsed response and is null until the first fetch succeeds; onFinish checks
     * it before setting the empty state.
     */
    public HomeworkTraineeDetail homeworkTraineeDetail;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle;
        bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.traineeHomeworkId = bundle.getLong("traineeHomeworkId");
        }
        // The layout's confirm view is reused as the "add comment" action, which onViewClicked
        // handles.
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText("评论");
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("评论列表");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mAdapter = new HomeworkCommentAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(this);

    }

    /**
     * aty must be a BaseActivity or the cast throws; a null traineeHomeworkId throws
     * NullPointerException when it is unboxed for putLong.
     */
    public static void getNewInstance(Activity aty, Long traineeHomeworkId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeHomeworkId", traineeHomeworkId);
        ((BaseActivity) aty).showActivity(aty, HomeworkCommentListActivity.class, bundle);

    }

    /**
     * Pull-to-refresh only hides the spinner and never refetches; fresh data comes only from
     * onResume.
     */
    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        AddHomeworkCommentActivity.getNewInstance(aty, traineeHomeworkId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in initData means a comment added on the next screen
        // shows up when the user returns.
        getData();
    }

    public void getData() {

        CoursePlanRequest.getInstance().getTraineeHomework(aty, traineeHomeworkId, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ViewInject.toast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The null check skips all UI work if the view fields have been cleared before the
                // callback runs.
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                    // getComment is the same list object that onSuccess prepends the submission
                    // to.
                    if (null != homeworkTraineeDetail) {
                        setNoDataUI(emptyLayout, "暂无评论", "", homeworkTraineeDetail.getComment());
                    }
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Assumes the response includes both traineeHomework and comment; if either is
                // missing, the lines below throw NullPointerException.
                homeworkTraineeDetail = JsonUtils.object(result, HomeworkTraineeDetail.class);
                // the trainee's own submission is shown as the first entry of the list
                CoursePlanComment coursePlanComment = new CoursePlanComment();
                // The synthetic row gets flag type 0 and the submission's materials, notes text,
                // trainee name and time in its comment fields.
                coursePlanComment.setFlagType(0);
                coursePlanComment.setPhotos(homeworkTraineeDetail.getTraineeHomework().getMaterials());
                coursePlanComment.setComment(homeworkTraineeDetail.getTraineeHomework().getNotesContent());
                coursePlanComment.setTraineeName(homeworkTraineeDetail.getTraineeHomework().getTraineeName());
                coursePlanComment.setCreateTimeStr(homeworkTraineeDetail.getTraineeHomework().getNotesTimeStr());
                // The insert changes the parsed list in place, so a response with 2 comments
                // yields 3 rows, and later reads of getComment include the submission.
                homeworkTraineeDetail.getComment().add(0, coursePlanComment);
                mAdapter.setNewData(homeworkTraineeDetail.getComment());
            }
        });
    }

}
