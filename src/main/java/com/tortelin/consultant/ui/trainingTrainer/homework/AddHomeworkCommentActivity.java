/*
 * Screen where a trainer writes a comment, with optional media, on one trainee's homework and
 * submits it. It follows the same media flow as the add-homework screen, but items collect in
 * coursePlanComment's photo list and only the comment text is required. Material picks arrive as
 * SelectMaterialEvent while registered with EventBus between initData and onDestroy. Photo and
 * video uploads complete through uploadImageFinish and uploadVideoFinish, with a video item
 * finished by the image upload of bmpPath.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.PhotoAdapter;
import com.tortelin.consultant.adapter.trainingTrainer.SelectMediaAdapter;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.domain.homework.CoursePlanComment;
import com.tortelin.consultant.event.homework.SelectMaterialEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddHomeworkCommentActivity extends BasePermissionActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.rv_select_media)
    public RecyclerView rvSelectMedia;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;

    public SelectMediaAdapter mSelectMediaAdapter;
    public PhotoAdapter mPhotoAdapter;

    /**
     * The id is unboxed by putLong, so null throws; when the extra is missing, getLong in initData
     * returns 0.
     */
    public static void getNewInstance(Activity aty, Long traineeHomework) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeHomework", traineeHomework);
        ((BaseActivity) aty).showActivity(aty, AddHomeworkCommentActivity.class, bundle);
    }

    /**
     * Holds the comment text and media; getPhotos() is used without a null check, so the list must
     * exist from construction.
     */
    public CoursePlanComment coursePlanComment = new CoursePlanComment();
    public Long traineeHomework;
    /**
     * Item in progress between a video upload and its follow-up image upload; nulled after every
     * image result.
     */
    public CourseImgAdd courseImgAdd;

    @Override
    public void setRootView() {
        setContentView(R.layout.homework_add_comment);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeHomework = bundle.getLong("traineeHomework");
        }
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
        titleBar.setTitle("添加作业");

        mSelectMediaAdapter = new SelectMediaAdapter(SelectMediaAdapter.initData());
        rvSelectMedia.setLayoutManager(new GridLayoutManager(this, 3));
        rvSelectMedia.addItemDecoration(new DividerGridItemDecoration(aty, 2));
        rvSelectMedia.setAdapter(mSelectMediaAdapter);
        mSelectMediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cell 0 opens the material screen with the current photo count, cell 1 picks an
                // album photo, and other cells pick an album video.
                if (position == 0) {
                    MaterialActivity.getNewInstance(aty, coursePlanComment.getPhotos().size());
                } else if (position == 1) {
                    chooseAlbumPhoto();
                } else {
                    chooseAlbumVideo();
                }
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
                    case R.id.iv_delete:
                        // Deleting always re-shows the picker, since the count can no longer be at
                        // the six that hid it.
                        mPhotoAdapter.remove(position);
                        mPhotoAdapter.notifyDataSetChanged();
                        rvSelectMedia.setVisibility(View.VISIBLE);
                        break;
                    case R.id.riv_photo:
                        // Items with a video URL open the player; otherwise the image URL is
                        // shown.
                        if (!TextUtils.isEmpty(mPhotoAdapter.getItem(position).getvUrl())) {
                            VideoPlayActivity.getNewInstance(aty, mPhotoAdapter.getItem(position).getvUrl(), true, false);
                        } else {
                            ShowImageActivity.startActivity(aty, mPhotoAdapter.getItem(position).getfUrl());
                        }

                        break;
                }
            }
        });
        mPhotoAdapter.setShowDelete(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_confirm:
                // Content is the only check; an empty comment stops submission with a prompt and
                // keeps the screen open.
                if (AppHelper.isEditTextEmpty(edtContent)) {
                    ViewInject.toast("请输入内容");
                    return;
                }
                coursePlanComment.setComment(edtContent.getText().toString());
                add();
                break;
        }
    }

    @Subscribe
    public void onEvent(SelectMaterialEvent selectMaterialEvent) {
        // Appends picks and rebinds; the picker hides only at exactly 6, so 5 + 2 = 7 leaves it
        // visible.
        coursePlanComment.getPhotos().addAll(selectMaterialEvent.getCourseImgAdds());
        mPhotoAdapter.setNewData(coursePlanComment.getPhotos());
        if (coursePlanComment.getPhotos().size() == 6) {
            rvSelectMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadImageFinish(String imgUrl) {
        super.uploadImageFinish(imgUrl);
        // Dismissed before the activity check so the dialog closes even when returning early.
        uploadDialogDismiss();
        if (aty == null) {
            return;
        }
        // Failure discards the pending item, losing a video URL set earlier; success deletes the
        // local bmpPath file and adds the item with its image URL.
        if (StringUtils.isEmpty(imgUrl)) {
            ViewInject.toast("图片上传失败");
            courseImgAdd = null;
        } else {
            FileUtils.deleteFile(bmpPath);
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }
            courseImgAdd.setfUrl(imgUrl);
            coursePlanComment.getPhotos().add(courseImgAdd);
            courseImgAdd = null;
            mPhotoAdapter.setNewData(coursePlanComment.getPhotos());
            if (coursePlanComment.getPhotos().size() == 6) {
                rvSelectMedia.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void uploadVideoFinish(String videoUrl) {
        super.uploadVideoFinish(videoUrl);
        // Only the failure path closes the dialog here; success leaves it open for the image
        // upload that follows.
        if (StringUtils.isEmpty(videoUrl)) {
            uploadDialogDismiss();
            ViewInject.toast("视频上传失败");
        } else {
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }
            courseImgAdd.setvUrl(videoUrl);
            // The video item is added to the photo list only when this image upload of bmpPath
            // succeeds.
            uploadImg(bmpPath);
        }
    }

    private void add() {
        showProgressDialog();
        // Sends the comment for the traineeHomework id; unlike the add-homework screen, success
        // posts no refresh event and just closes, and onFinish always clears the progress dialog.
        CoursePlanRequest.getInstance().commentTraineeHomework(aty, traineeHomework, coursePlanComment, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("添加成功");
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }
}
