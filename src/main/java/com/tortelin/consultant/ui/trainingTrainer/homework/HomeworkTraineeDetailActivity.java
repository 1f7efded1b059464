/*
 * Shows one trainee's homework submission and lets the trainer reject or accept it. initData reads
 * the submission id and calls getData; the response fills the name and time line, the text and a
 * horizontal strip of media. Tapping a media item plays it as a video when it has a video URL, and
 * otherwise shows it as an image. Reject asks for confirmation first, while confirm does not; both
 * go through changeStatus. changeStatus posts a list-refresh event, opens the comment list for the
 * same submission and closes this screen.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.PhotoAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.homework.HomeworkTraineeDetail;
import com.tortelin.consultant.enums.HomeworkStatus;
import com.tortelin.consultant.event.homework.RefreshHomeworkListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

public class HomeworkTraineeDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;

    public PhotoAdapter mPhotoAdapter;

    /**
     * Id of the submission being reviewed; it is used both to load the detail and to send the
     * review.
     */
    public Long traineeHomeworkId;
    public HomeworkTraineeDetail homeworkTraineeDetail;

    public static void getNewInstance(Activity aty, Long traineeHomeworkId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeHomeworkId", traineeHomeworkId);
        ((BaseActivity) aty).showActivity(aty, HomeworkTraineeDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields 0, because Bundle.getLong defaults to 0.
            traineeHomeworkId = bundle.getLong("traineeHomeworkId");
        }
        // The response handler writes into the views and into mPhotoAdapter, which initWidget
        // creates, so those must exist by the time the response arrives.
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
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("作业详情");
        mPhotoAdapter = new PhotoAdapter(null);
        // The media strip scrolls horizontally, and a horizontal divider separates the thumbnails.
        rvImage.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        rvImage.addItemDecoration(new DividerItemDecoration(aty, LinearLayoutManager.HORIZONTAL));
        rvImage.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.riv_photo) {
                    // Items with a video URL play the video, others show the image
                    if (!TextUtils.isEmpty(mPhotoAdapter.getItem(position).getvUrl())) {
                        VideoPlayActivity.getNewInstance(aty, mPhotoAdapter.getItem(position).getvUrl(), true, false);
                    } else {
                        ShowImageActivity.startActivity(aty, mPhotoAdapter.getItem(position).getfUrl());
                    }

                }
            }
        });
        // Hides the delete control on the media items, because here they are only viewed.
        mPhotoAdapter.setShowDelete(false);
    }

    private void getData() {
        // The progress dialog opened here is dismissed in onFinish, which runs after both success
        // and failure.
        showProgressDialog();
        CoursePlanRequest.getInstance().getTraineeHomework(aty, traineeHomeworkId, new HttpCallBack() {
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
                homeworkTraineeDetail = JsonUtils.object(t, HomeworkTraineeDetail.class);
                // Builds one line out of two spans: the name at 15 in bold primary colour, then
                // the publish-time text at 12 in a lighter colour.
                tvTraineeName.setText(new SpanUtils()
                        .append(homeworkTraineeDetail.getTraineeHomework().getTraineeName())
                        .setFontSize(15, true)
                        .setForegroundColor(getResources().getColor(R.color.colorPrimaryText))
                        .setBold()
                        .append(AppHelper.startBuilder("　发布于").append(homeworkTraineeDetail.getTraineeHomework().getNotesTimeStr()).toString())
                        .setFontSize(12, true)
                        .setForegroundColor(getResources().getColor(R.color.colorFont20))
                        .create());
                tvContent.setText(homeworkTraineeDetail.getTraineeHomework().getNotesContent());
                // The media list from the response replaces whatever the adapter held before.
                mPhotoAdapter.setNewData(homeworkTraineeDetail.getTraineeHomework().getMaterials());
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.homework_trainee_detail);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_reject, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reject:
                // Rejecting goes through a confirmation dialog; the status is sent only once the
                // dialog's callback fires.
                UIHelper.create().getHintDialog(aty, "确定拒绝该作业？", new CallBack() {
                    @Override
                    public void finish(String s) {
                        super.finish(s);
                        changeStatus(HomeworkStatus.Rejected.value());
                    }
                });
                break;
            case R.id.tv_confirm:
                // Accepting sends the Completed status straight away, with no confirmation.
                changeStatus(HomeworkStatus.Completed.value());
                break;
        }
    }

    /**
     * Sends the chosen HomeworkStatus value for this submission, with a progress dialog shown
     * until the request finishes.
     */
    private void changeStatus(int status) {
        showProgressDialog();
        CoursePlanRequest.getInstance().reviewTraineeHomework(aty, status, traineeHomeworkId, new HttpCallBack() {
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
                // Tells list screens to reload, moves on to the comment list for the same
                // submission, then closes this detail screen.
                EventBus.getDefault().post(new RefreshHomeworkListEvent());
                HomeworkCommentListActivity.getNewInstance(aty, traineeHomeworkId);
                aty.finish();
            }
        });
    }
}
