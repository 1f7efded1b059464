/*
 * Shows a full-screen camera that takes a photo or records a video, as featureState chooses,
 * uploads the result and then saves it as a record for instanceId. initData reads the extras, sets
 * up JCameraView and registers its listeners. A photo goes captureSuccess, then uploadImg, then
 * uploadImageFinish, then add. A video goes recordSuccess, then uploadVideo, then
 * uploadVideoFinish, which stores the video URL and sends the thumbnail through the same image
 * path, so courseImgAdd carries both URLs before add saves it. The inherited upload state
 * (isUploadFinish, bmpPath, the upload callbacks) links these steps, and resetVideo re-enables
 * capture after each attempt.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.domain.CourseImgAdd;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.http.studio.CoursePlanRequest;
import com.tortelin.consultant.utils.PhotoUtils;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoAndPhotoActivity extends BasePermissionActivity {
    @BindView(R.id.jcameraview)
    public JCameraView jCameraView;
    /**
     * The record for the current capture. Each capture replaces it with a new object, the upload
     * callbacks fill in vUrl and fUrl, and add sends it.
     */
    public CourseImgAdd courseImgAdd;
    /**
     * Path of the saved thumbnail for the last recording, not of the video file, because
     * saveBitmap receives getVideoThumbnail(url).
     */
    public String videoPath;
    public boolean isVisible = true;
    /**
     * Items passed in by the caller. Only the size is read here, against maxNum in resetVideo.
     */
    public List<CourseImgAdd> courseImgAdds;
    // 259: capture and record, 257: capture only, 258: record only
    public int featureState = 259;
    public OSSAsyncTask ossAsyncTask;
    public boolean isUpload = false;
    public int quality = 100;
    /**
     * When courseImgAdds holds this many items, resetVideo closes the screen instead of allowing
     * another capture.
     */
    public int maxNum = 100;
    public boolean isMultiPhotos = false;
    public ArrayList<String> urls;
    public int pos;
    public long traineeId = 0;
    /**
     * Id that add attaches the saved record to. It is 0 when the extra is absent.
     */
    public long instanceId;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColorNoTranslucent(aty, aty.getResources().getColor(R.color.colorBlack));
        // Each scalar extra falls back to a default. The two lists may come back null, and a
        // missing bundle leaves the field initializers in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseImgAdds = bundle.getParcelableArrayList("courseImgAdds");
            traineeId = bundle.getLong("traineeId", 0);
            featureState = bundle.getInt("featureState", 259);
            pos = bundle.getInt("pos");
            instanceId = bundle.getLong("instanceId",0);
            quality = bundle.getInt("quality", 100);
            maxNum = bundle.getInt("maxNum", 100);
            isMultiPhotos = bundle.getBoolean("isMultiPhotos", isMultiPhotos);
            urls = bundle.getStringArrayList("urls");
        }
        // Ensures the list is not null, so the size check in resetVideo never reads null.
        if(courseImgAdds == null){
            courseImgAdds = new ArrayList<>();
        }

        // Recordings are written under this folder, the same one that
        // VideoPlayActivity.controlCache trims.
        jCameraView.setSaveVideoPath(FileUtils.getSavePath("TortelinConsultant/video"));
        jCameraView.setFeatures(featureState);
        jCameraView.setMediaQuality(2000000);
        // 257 is photo-only mode. It shows the tap tip and, unless several photos are allowed,
        // puts the newest gallery photo, read from the String path in photoPair.second, on the
        // right-hand image view.
        if (featureState == 257) {
            jCameraView.setTip("点击拍照");
            Pair photoPair = PhotoUtils.getLatestPhoto(aty);
            if(photoPair != null && !isMultiPhotos){
                jCameraView.getRightImageView().setImageBitmap(PhotoUtils.getBitmapFromPath((String) photoPair.second));
            }
        } else if (featureState == 258) {
            jCameraView.setTip("长按拍视频");
        }

        // A camera error closes the screen. A missing audio permission only shows a toast and
        // keeps the screen open.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                finish();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(aty, "需要录音权限", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            // Saves the bitmap to a file, blocks further capture until resetVideo re-enables it,
            // starts the upload with the file path and then recycles the bitmap.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmap("TortelinConsultant", bitmap);
                jCameraView.setCanCapture(false);
                courseImgAdd = new CourseImgAdd();
                uploadImg(path);
                FileUtil.recycle(bitmap);
            }

            // Saves a thumbnail taken from the recorded file at the requested quality, then
            // uploads the video together with that thumbnail path. The camera's firstFrame is only
            // recycled.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                videoPath = FileUtil.saveBitmap("TortelinConsultant", PhotoUtils.getVideoThumbnail(url), quality);
                jCameraView.setCanCapture(false);
                courseImgAdd = new CourseImgAdd();
                uploadVideo(url, videoPath);
                FileUtil.recycle(firstFrame);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void takePicture() {

            }
        });
        //左边按钮监听
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                aty.finish();
            }
        });
    }

    /**
     * Saves courseImgAdd for instanceId. On success the screen closes. On failure the server
     * message is shown and the camera stays usable. onFinish dismisses the progress dialog in both
     * cases.
     */
    private void add() {
        showProgressDialog();
        CoursePlanRequest.getInstance().saveRecord(aty, instanceId, courseImgAdd, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                finish();
            }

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
        });
    }

    /**
     * Called when an image upload ends, with an empty path meaning failure. It sets
     * isUploadFinish, which the dismiss listener reads, and returns early if aty is gone. On
     * success it deletes the local bmpPath file, stores the remote path as fUrl and saves the
     * record. For a video this step runs second, so the record holds both vUrl and fUrl.
     */
    @Override
    public void uploadImageFinish(String path) {
        uploadDialogDismiss();
        isUploadFinish = true;
        if (aty == null) {
            return;
        }
        if (StringUtils.isEmpty(path)) {
            ViewInject.toast("图片上传失败");
            resetVideo();
        } else {
            resetVideo();
            FileUtils.deleteFile(bmpPath);
            courseImgAdd.setfUrl(path);
            add();
        }
    }

    /**
     * Makes the camera capturable again. If the caller's list already reaches maxNum the screen
     * closes instead: with maxNum 3 and three items passed in, the first reset finishes the
     * activity.
     */
    private void resetVideo() {
        jCameraView.resetState(2);
        jCameraView.setCanCapture(true);

        if (courseImgAdds.size() >= maxNum) {
            aty.finish();
        }
    }

    /**
     * On failure it dismisses the upload dialog and resets the camera. On success it keeps the
     * dialog open, stores the video URL and starts the thumbnail upload from bmpPath, whose result
     * arrives in uploadImageFinish.
     */
    @Override
    public void uploadVideoFinish(String vpath) {

        if (StringUtils.isEmpty(vpath)) {
            uploadDialogDismiss();
            ViewInject.toast("视频上传失败");
            resetVideo();
        } else {
            // Recreates the record if it is null; recordSuccess normally sets it.
            if (courseImgAdd == null) {
                courseImgAdd = new CourseImgAdd();
            }

            courseImgAdd.setvUrl(vpath);
            uploadImg(bmpPath);
        }
    }

    /**
     * Opens the screen for a plan instance. A null list becomes empty, and a non-null list must be
     * an ArrayList or the cast throws ClassCastException. Because only these two extras are set,
     * the screen opens in mode 259 with maxNum 100.
     */
    public static void getNewInstance(Activity aty, long planInstanceEntityId, List<CourseImgAdd> list) {
        Bundle bundle = new Bundle();
        if(list == null){
            list = new ArrayList<>();
        }
        bundle.putLong("instanceId", planInstanceEntityId);
        bundle.putParcelableArrayList("courseImgAdds", (ArrayList<CourseImgAdd>)list);
        ((BaseActivity) aty).showActivity(aty, VideoAndPhotoActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.video_and_photo);
        ButterKnife.bind(this);
    }

    /**
     * If the progress dialog is dismissed while isUploadFinish is still false, this counts as a
     * user cancel. It shows a toast, cancels any OSS task and re-enables capture.
     */
    @Override
    public void setDialogDismissListener() {
        if (progressDialog != null) {
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isUploadFinish) {
                        ViewInject.toast("已取消上传");
                        if(ossAsyncTask != null){
                            ossAsyncTask.cancel();
                        }
                        jCameraView.resetState(2);
                        jCameraView.setCanCapture(true);
                    }
                }
            });
        }
    }

    /**
     * Cancels a pending upload and clears both callbacks, so no upload result is delivered after
     * the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(ossAsyncTask != null){
            ossAsyncTask.cancel();
            ossAsyncTask = null;
        }
        imageUploadCallBack = null;
        videoUploadCallBack = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Passes pause and resume to the camera view, and isVisible tracks whether the screen is in
     * front.
     */
    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
        isVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        jCameraView.onResume();
        isVisible = true;
    }
}
