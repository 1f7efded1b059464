/*
 * Abstract fragment base that keeps the host activity from onAttach and offers shared helpers.
 * These are a progress dialog shown and dismissed through one field, lazy loading driven by the
 * visibility hint, a camera-or-gallery photo picker, an empty-state toggle for lists, and activity
 * launching that ignores double clicks. Subclasses implement lazyLoad, which runs each time the
 * fragment becomes visible. pickPhoto only starts the capture or pick. Results come back to
 * onActivityResult under REQUEST_CODE_TAKE_PHOTO or REQUEST_CODE_PICK_IMAGE, with the camera
 * output in imageUri or photoFile depending on the Android version.
 */
package com.tortelin.consultant.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.EmptyLayout;

import java.io.File;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public abstract class BaseFragment extends Fragment {

    public Activity mActivity;
    public ProgressDialog progressDialog; //加载框
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    public boolean isVisible;  //是否可见

    public final int REQUEST_CODE_PICK_IMAGE = 1000;
    public final int REQUEST_CODE_TAKE_PHOTO = 1001;
    /**
     * Camera output target below Android 10, while imageUri is the target from Android 10 on; read
     * the one that matches the running version when handling REQUEST_CODE_TAKE_PHOTO.
     */
    public File photoFile;
    public Uri imageUri;

    public BaseFragment() {
        // Required empty public constructor
    }

    /**
     * 关闭进度条
     */
    public void dialogDismiss() {
        // Dismisses only when a dialog is showing and the host activity is present and not
        // finishing, so a call after the activity starts finishing does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (mActivity != null && !mActivity.isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so this fragment must be attached to an activity host.
        this.mActivity = (Activity) context;
    }


    /**
     * 懒加载部分
     * 所有继承BaseFragment的子类都将在这个方法中实现数据加载
     */
    public abstract void lazyLoad();

    /**
     * Runs lazyLoad on every transition to visible, not just the first, so lazyLoad
     * implementations must tolerate repeated calls.
     */
    public void onVisible() {
        lazyLoad();
    }

    public void onInvisible(){

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after the super call, and isVisible is set before the matching
        // callback runs, so lazyLoad already sees isVisible as true.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    public void pickPhoto() {
        String[] photos = {"拍照", "从相册选择"};
        UIHelper.create().getListDialog(mActivity, "请选择", photos, new CallBack() {
            @Override
            public void finish(int result) {
                super.finish(result);
                // Index 0 of photos is the camera option; any other result opens the gallery.
                if (result == 0) {  //拍照
                    Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //适配Android 10
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = mActivity.getContentResolver();
                        // 设置文件参数
                        ContentValues cv = new ContentValues();
                        // A timestamped display name gives each capture its own MediaStore entry
                        // under the Pictures directory.
                        cv.put(MediaStore.Images.Media.DISPLAY_NAME, "JPEG_" + System.currentTimeMillis() + ".jpg");
                        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        cv.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        // 插入媒体库,获取图片Uri
                        imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        // 创建File对象,用于存储拍照后的图片
                        photoFile = FileUtils.createDefaultImageFile(mActivity);
                        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    }
                    startActivityForResult(takeIntent, REQUEST_CODE_TAKE_PHOTO);
                } else {
                    // ACTION_PICK over external images returns the chosen image's Uri in the
                    // result data rather than in imageUri or photoFile.
                    Intent choosePictureIntent = new Intent(Intent.ACTION_PICK, null);
                    choosePictureIntent.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(choosePictureIntent, REQUEST_CODE_PICK_IMAGE);
                }
            }
        });
    }

    public void setNoDataUI(EmptyLayout emptyLayout, String title, String detail, List listData) {
        if (emptyLayout != null) {
            // A null or empty list shows the NODATA empty state, with "暂无数据" when no title is given.
            if (listData == null || listData.size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
                emptyLayout.setErrorImag(R.mipmap.ic_empty_4);
                emptyLayout.setErrorMessage(TextUtils.isEmpty(title) ? "暂无数据" : title);
                emptyLayout.setErrorDetailMessage(detail);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    public void showActivity(Activity aty, Class<?> cls) {
        // Returns without launching when NoDoubleClickUtils reports a repeated click; the overload
        // with extras applies the same guard.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(aty, cls);
        aty.startActivity(intent);
    }

    public void showActivity(
            Activity aty, Class<?> cls, Bundle extras) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtras(extras);
        intent.setClass(aty, cls);
        aty.startActivity(intent);
    }


    /**
     * 显示Progress加载框
     */
    public void showProgressDialog() {
        // Each call replaces the progressDialog reference, so dialogDismiss only closes the most
        // recently shown dialog.
        progressDialog = ViewInject.getprogress(mActivity, mActivity.getString(R.string.network_waiting_hint), true);
    }
}
