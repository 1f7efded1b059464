/*
 * Screen where a trainer assembles homework for one class (a name, chosen trainees, text content
 * and media items) and submits it to the server. Media reach coursePlanHomework's materials list
 * by three routes: items picked on the material screen arrive as a SelectMaterialEvent, an album
 * photo arrives through uploadImageFinish, and an album video first gets its vUrl in
 * uploadVideoFinish and then its fUrl when bmpPath is uploaded as an image. Trainee choices come
 * back as an UpdateTraineeEvent. EventBus registration in initData is paired with unregistration
 * in onDestroy. A successful save posts RefreshHomeworkListEvent and closes the screen.
 */
package com.tortelin.consultant.ui.trainingTrainer.homework;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.tortelin.consultant.domain.homework.CoursePlanHomework;
import com.tortelin.consultant.event.homework.RefreshHomeworkListEvent;
import com.tortelin.consultant.event.homework.SelectMaterialEvent;
import com.tortelin.consultant.event.homework.UpdateTraineeEvent;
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

public class AddHomeworkActivity extends BasePermissionActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.rv_select_media)
    public RecyclerView rvSelectMedia;
    @BindView(R.id.rv_image)
    public RecyclerView rvImage;

    public SelectMediaAdapter mSelectMediaAdapter;
    public PhotoAdapter mPhotoAdapter;

    /**
     * classId is unboxed by putLong, so passing null throws here; initData reads it back with
     * getLong, which yields 0 if the extra is missing.
     */
    public static void getNewInstance(Activity aty, Long classId) {
        Bundle bundle = new Bundle();
        bundle.putLong("classId", classId);
        ((BaseActivity) aty).showActivity(aty, AddHomeworkActivity.class, bundle);
    }

    /**
     * Accumulates everything the user enters; the code calls size() on getMaterials() and
     * getTraineeIds() with no null check, so both lists must exist from construction.
     */
    public CoursePlanHomework coursePlanHomework = new CoursePlanHomework();
    public Long classId;
    /**
     * Media item still being built between the video upload and the follow-up image upload; it is
     * reset to null after each image result so the next pick starts fresh.
     */
    public CourseImgAdd courseImgAdd;

    @Override
    public void setRootView() {
        setContentView(R.layout.homework_add);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classId = bundle.getLong("classId");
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
                // Picker cell 0 opens the material screen and passes the current item count; cell
                // 1 picks an album photo, and any other cell picks an album video.
                if (position == 0) {
                    MaterialActivity.getNewInstance(aty, coursePlanHomework.getMaterials().size());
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
                        // Removing an item drops the count below the six that hides the picker, so
                        // the picker is shown again unconditionally.
                        mPhotoAdapter.remove(position);
                        mPhotoAdapter.notifyDataSetChanged();
                        rvSelectMedia.setVisibility(View.VISIBLE);
                        break;
                    case R.id.riv_photo:
                        // An item with a video URL plays the video; an item with only an image URL
                        // opens the image viewer.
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

    @OnClick({R.id.v_trainee, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_trainee:
                // Passes the homework object so the trainee screen can see the current selection;
                // the new selection returns through UpdateTraineeEvent.
                HomeworkSelectTraineeActivity.getNewInstance(aty, classId, coursePlanHomework);
                break;
            case R.id.tv_confirm:
                // Checks run in order (name, then trainees, then content), and only the first
                // failure is reported before returning.
                if (AppHelper.isEditTextEmpty(edtName)) {
                    ViewInject.toast("请输入作业名称");
                    return;
                }
                if (coursePlanHomework.getTraineeIds().size() == 0) {
                    ViewInject.toast("请选择会员");
                    return;
                }
                if (AppHelper.isEditTextEmpty(edtContent)) {
                    ViewInject.toast("请输入内容");
                    return;
                }
                coursePlanHomework.setContent(edtContent.getText().toString());
                coursePlanHomework.setName(edtName.getText().toString());
                add();
                break;
        }
    }

    @Subscribe
    public void onEvent(UpdateTraineeEvent updateTraineeEvent) {
        // Replaces the whole selection rather than merging, so an empty list clears the label; for
        // three ids the label shows the number 3 between its fixed prefix and suffix.
        coursePlanHomework.setTraineeIds(updateTraineeEvent.getTraineeIds());
        if (coursePlanHomework.getTraineeIds().size() == 0) {
            tvTraineeNum.setText("");
        } else {
            tvTraineeNum.setText(AppHelper.startBuilder("已选")
                    .append(coursePlanHomework.getTraineeIds().size()).append("人").toString());
        }
    }

    @Subscribe
    public void onEvent(SelectMaterialEvent selectMaterialEvent) {
        // Appends the picked items, then rebinds the adapter. The picker hides only when the total
        // is exactly 6: for example, 4 existing + 2 picked hides it, while 4 + 3 = 7 leaves it
        // visible.
        coursePlanHomework.getMaterials().addAll(selectMaterialEvent.getCourseImgAdds());
        mPhotoAdapter.setNewData(coursePlanHomework.getMaterials());
        if (coursePlanHomework.getMaterials().size() == 6) {
            rvSelectMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadImageFinish(String imgUrl) {
        super.uploadImageFinish(imgUrl);
        // The upload dialog is closed first so it is dismissed even when the activity has already
        // gone and the method returns early.
        uploadDialogDismiss();
        if (aty == null) {
            return;
        }
        // An empty URL drops the pending item, including any video URL stored on it by
        // uploadVideoFinish.
        if (StringUtils.isEmpty(imgUrl)) {
            ViewInject.toast("图片上传失败");
            courseImgAdd = null;
        } else {
            // After a successful upload the local file at bmpPath is deleted; the pending item, or
            // a new one for a plain photo, gets the image URL and is added.
            FileUtils.deleteFile(bmpPath);
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }
            courseImgAdd.setfUrl(imgUrl);
            coursePlanHomework.getMaterials().add(courseImgAdd);
            courseImgAdd = null;
            mPhotoAdapter.setNewData(coursePlanHomework.getMaterials());
            if (coursePlanHomework.getMaterials().size() == 6) {
                rvSelectMedia.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void uploadVideoFinish(String videoUrl) {
        super.uploadVideoFinish(videoUrl);
        // On failure the upload dialog is closed here; on success it stays open until the
        // follow-up image upload reports back to uploadImageFinish.
        if (StringUtils.isEmpty(videoUrl)) {
            uploadDialogDismiss();
            ViewInject.toast("视频上传失败");
        } else {
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }
            courseImgAdd.setvUrl(videoUrl);
            // The video item is not added here; it joins the list only once the image upload of
            // bmpPath succeeds.
            uploadImg(bmpPath);
        }
    }

    /**
     * Saves the homework under classId behind a progress dialog; onFinish dismisses that dialog,
     * and failure shows the server message while keeping the screen open for a retry.
     */
    private void add() {
        showProgressDialog();
        CoursePlanRequest.getInstance().saveHomework(aty, classId, coursePlanHomework, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("添加成功");
                EventBus.getDefault().post(new RefreshHomeworkListEvent());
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
