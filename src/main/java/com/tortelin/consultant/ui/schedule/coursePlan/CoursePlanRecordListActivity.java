/*
 * Shows the photo and video records attached to one course instance in a four-column grid, fetched
 * from the server each time the screen resumes. The launching bundle picks one of two modes. In
 * browse mode a tap opens a video player or an image viewer. In select mode a null placeholder at
 * position 0 opens the media picker, other taps toggle entries in selectImgList, and the confirm
 * button posts that list as a SelectCommentImageEvent and closes. New media goes through the
 * inherited upload callbacks, where a finished image upload calls add() to save the record and
 * append it to the grid.
 */
package com.tortelin.consultant.ui.schedule.coursePlan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.coursePlan.CoursePlanRecordAdapter;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.domain.studio.StudioCourseInstance;
import com.tortelin.consultant.event.studio.SelectCommentImageEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.VideoPlayActivity;
import com.tortelin.consultant.utils.DividerGridItemDecoration;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 相册
 */
public class CoursePlanRecordListActivity extends BasePermissionActivity implements SwipeRefreshLayout.OnRefreshListener {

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
    public CoursePlanRecordAdapter mAdapter;

    /**
     * Its instance id keys both the list request in getData and the save request in add.
     */
    public StudioCourseInstance studioCourseInstance;
    // 是否是选择操作
    public boolean isSelect;
    /**
     * The record being built across the upload callbacks. The video callback creates it and sets
     * vUrl, and the image callback reuses it and sets fUrl. It is reset to null only when an image
     * upload fails or a save succeeds, so after a failed save the next upload fills the same
     * object.
     */
    public CourseImgAdd courseImgAdd;
    /**
     * selectImgList gets its value in initData. tempList is rebuilt in getData and then replaces
     * selectImgList, so after each load the selection holds the adapter's own objects.
     */
    public List<CourseImgAdd> selectImgList, tempList = new ArrayList<>();
    /**
     * The latest server list, with a leading null in select mode. add() appends saved records to
     * it.
     */
    public List<CourseImgAdd> courseImgAddList;

    /**
     * The cast only changes the static type, so a list that is not an ArrayList throws
     * ClassCastException here. aty must also be a BaseActivity.
     */
    public static void getNewInstance(Activity aty, StudioCourseInstance studioCourseInstance, List<CourseImgAdd> selectImgList, boolean isSelect) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("studioCourseInstance", studioCourseInstance);
        bundle.putBoolean("isSelect", isSelect);
        if (selectImgList != null) {
            bundle.putParcelableArrayList("selectImgList", (ArrayList<? extends Parcelable>) selectImgList);
        }
        ((BaseActivity) aty).showActivity(aty, CoursePlanRecordListActivity.class, bundle);
    }

    @Override
    public void chooseAlbumPhoto() {
        super.chooseAlbumPhoto();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studioCourseInstance = bundle.getParcelable("studioCourseInstance");
            selectImgList = bundle.getParcelableArrayList("selectImgList");
            isSelect = bundle.getBoolean("isSelect");
        }
        // List.remove(Object) drops only the first null. getData calls getfId() on every selected
        // entry, so a null entry there would throw.
        if (selectImgList == null) {
            selectImgList = new ArrayList<>();
        } else {
            selectImgList.remove(null);
        }
        // Only select mode needs the confirm button that posts the selection.
        if (isSelect) {
            tvConfirm.setVisibility(View.VISIBLE);
        } else {
            tvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_3);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("相册");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter starts with no data and is filled by getData's response.
        mAdapter = new CoursePlanRecordAdapter(null);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.addItemDecoration(new DividerGridItemDecoration(aty));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is the placeholder that getData puts at index 0 in select mode.
                if (mAdapter.getItem(position) == null) {
                    chooseAlbumPhotoAndVideo();
                } else {
                    if (isSelect) {
                        // Toggling the flag and the list together keeps selectImgList equal to the
                        // set of selected items. remove works on the same instance because getData
                        // made selectImgList hold the adapter's objects.
                        mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
                        if (mAdapter.getItem(position).isSelected()) {
                            selectImgList.add(mAdapter.getItem(position));
                        } else {
                            selectImgList.remove(mAdapter.getItem(position));
                        }
                        mAdapter.notifyItemChanged(position);
                    } else {
                        // A non-empty vUrl marks the record as a video. Otherwise fUrl is shown as
                        // an image.
                        if (!TextUtils.isEmpty(mAdapter.getItem(position).getvUrl())) {
                            VideoPlayActivity.getNewInstance(aty, mAdapter.getItem(position).getvUrl(), true, false);
                        } else {
                            ShowImageActivity.startActivity(aty, mAdapter.getItem(position).getfUrl());
                        }
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only stops the spinner. Data is reloaded in onResume.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refetches after returning from the picker or a viewer,
        // and the selection is applied again each time.
        getData();
    }

    /**
     * Fetches the records and, in select mode, marks the ones already chosen by matching fId. For
     * example, if the selection holds fIds A and C and the server returns A, B, C, then A and C
     * are marked, the selection becomes those two server objects, and the grid shows [null, A, B,
     * C]. Chosen entries missing from the response, or with a null fId, are dropped. A duplicated
     * fId in the selection is added twice.
     */
    public void getData() {
        CoursePlanRequest.getInstance().recordList(aty, studioCourseInstance.getInstanceId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseImgAddList = JsonUtils.arrayListObject(t, new TypeToken<List<CourseImgAdd>>() {
                }.getType());
                if (isSelect) {
                    // 如果是选择相册图片，有之前已选的，把已选的打勾
                    tempList = new ArrayList<>();
                    // Clears stale flags first, so only fId matches end up selected.
                    for (CourseImgAdd courseImgAdd : courseImgAddList) {
                        courseImgAdd.setSelected(false);
                    }
                    for (CourseImgAdd s : selectImgList) {
                        for (CourseImgAdd courseImgAdd : courseImgAddList) {
                            if (s.getfId() != null && s.getfId().equals(courseImgAdd.getfId())) {
                                courseImgAdd.setSelected(true);
                                tempList.add(courseImgAdd);
                            }
                        }
                    }
                    selectImgList = tempList;
                }
                if (isSelect) {
                    // The placeholder goes in after matching, so the loops never see it.
                    courseImgAddList.add(0, null);
                }
                mAdapter.setNewData(courseImgAddList);
            }

            @Override
            public void onFinish() {
                // onFinish runs after success or failure. refreshLayout is null once the binding's
                // unbind has run.
                super.onFinish();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                    setNoDataUI(emptyLayout, "", "", courseImgAddList);
                }
            }
        });
    }

    /**
     * An empty URL means the upload failed, and the pending record, including any vUrl already
     * set, is dropped. On success the local file at bmpPath is deleted and the record is saved.
     */
    @Override
    public void uploadImageFinish(String imgUrl) {
        super.uploadImageFinish(imgUrl);
        uploadDialogDismiss();
        if (aty == null) {
            return;
        }
        if (StringUtils.isEmpty(imgUrl)) {
            ViewInject.toast("图片上传失败");
            courseImgAdd = null;
        } else {
            FileUtils.deleteFile(bmpPath);
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }
            courseImgAdd.setfUrl(imgUrl);
            add();
        }
    }

    /**
     * On success the video URL is stored and bmpPath is uploaded as an image. So a video record
     * also gets an fUrl, and it reaches add() only through uploadImageFinish, which also dismisses
     * the upload dialog.
     */
    @Override
    public void uploadVideoFinish(String videoUrl) {
        super.uploadVideoFinish(videoUrl);
        if (StringUtils.isEmpty(videoUrl)) {
            uploadDialogDismiss();
            ViewInject.toast("视频上传失败");
        } else {
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }
            courseImgAdd.setvUrl(videoUrl);
            uploadImg(bmpPath);
        }
    }

    /**
     * 新增
     */
    private void add() {
        // On success the saved object is appended at the end, after the placeholder in select mode
        // and unselected. The grid is then reset from the list.
        showProgressDialog();
        CoursePlanRequest.getInstance().saveRecord(aty, studioCourseInstance.getInstanceId(), courseImgAdd, new HttpCallBack() {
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
                courseImgAddList.add(courseImgAdd);
                courseImgAdd = null;
                mAdapter.setNewData(courseImgAddList);
            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // After a load the posted list holds the server objects whose selected flag is set.
        EventBus.getDefault().post(new SelectCommentImageEvent(selectImgList));
        finish();
    }

}
