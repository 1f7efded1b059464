/*
 * Base activity that lets subclasses pick or capture photos and videos, compress images, and
 * upload the result to Aliyun OSS while a progress dialog is shown. Each picker method stores a
 * CallBack in permissionCallBack and then calls requestCamera. The picker itself opens only from
 * that callback's finish. The picker's result comes back through onActivityResult, which branches
 * on the request code, compresses images or makes a video cover, and then calls uploadImg or
 * uploadVideo. Upload callbacks post to the UI thread and pass results to hook methods such as
 * uploadImageFinish and uploadVideoFinish, which are empty here for subclasses to override.
 * bmpPath and isUploadFinish hold the state of the current upload.
 */
package com.tortelin.consultant.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.Utils;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class BasePermissionActivity extends BaseActivity {
    /**
     * Camera output file; the TAKE_PHOTO_CODE branch of onActivityResult compresses from its path,
     * so it must be set before that result arrives.
     */
    public File photoTemFile;
    /**
     * Request codes matched in onActivityResult alongside the literals 1000 and 1001, so all of
     * these values must stay distinct or a result lands in the wrong branch.
     */
    public int TAKE_PHOTO_CODE = 0;
    public int ALBUMS_CODE = 1;
    public int TAKE_VIDEO_CODE = 2;
    public int VIDEO_ALBUMS_CODE = 3;
    public int VIDEO_AND_PHOTO_ALBUMS_CODE = 4;
    /**
     * Target file for the compressed image, recreated by PhotoUtils.createDefaultImageFile for
     * each image result.
     */
    public File compressFile;
    public int quality = 100;
    /**
     * Reset to false at the start of each uploadImg and uploadVideo call.
     */
    public boolean isUploadFinish = false;
    /**
     * Path last passed to uploadImg, or the video cover path passed to uploadVideo.
     */
    public String bmpPath;

    @Override
    public void setRootView() {

    }

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * 获取所有权限
     */
    public void getAllPermission() {
    }


    //视频预览拍照经过处理后返回路径
    public UploadCallBack videoUploadCallBack = new UploadCallBack() {
        // On error, the dialog is dismissed and the message is shown in an error toast, both
        // posted with runOnUiThread so the view calls run on the UI thread.
        @Override
        public void error(String s) {
            super.finish(s);
            aty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadDialogDismiss();
                    ViewInject.create().toastError(new StringBuilder("图片上传错误:").append(s).toString());
                }
            });
        }

        @Override
        public void finish(String s) {
            super.finish(s);
            // With no activity to post to, only the dialog is dismissed and uploadVideoFinish is
            // not called.
            if (aty == null) {
                uploadDialogDismiss();
            } else {
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadVideoFinish(s);
                    }
                });

            }
        }

        @Override
        public void getOSSAsyncTask(OSSAsyncTask task) {

        }

        @Override
        public void progress(long currentSize, long totalSise) {
            super.progress(currentSize, totalSise);
            // The percentage is computed in long arithmetic with the multiply first: 512 of 2048
            // bytes gives 512*100/2048 = 25, where dividing first would give 0.
            setUploadProgress(currentSize * 100 / totalSise, getString(R.string.upload_video));
        }
    };
    //拍照经过处理后返回路径
    public UploadCallBack imageUploadCallBack = new UploadCallBack() {
        @Override
        public void error(String s) {
            super.finish(s);
            aty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadDialogDismiss();
                    ViewInject.create().toastError(new StringBuilder("图片上传错误:").append(s).toString());
                }
            });
        }

        @Override
        public void finish(String s) {
            super.finish(s);
            // The dialog is dismissed before uploadImageFinish gets the result, both on the UI
            // thread.
            aty.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadDialogDismiss();
                    uploadImageFinish(s);
                }
            });
        }

        @Override
        public void progress(long currentSize, long totalSise) {
            super.progress(currentSize, totalSise);
            setUploadProgress(currentSize * 100 / totalSise, getString(R.string.upload_img));


        }

        @Override
        public void getOSSAsyncTask(OSSAsyncTask task) {

        }
    };

    /**
     * 处理完视频
     *
     * @param videoPath
     */
    public void dealVideo(String videoPath) {
        // Saves a thumbnail frame of the video as a bitmap file and passes its path to uploadVideo
        // as the cover.
        String shotImagePath = FileUtil.saveBitmap("TortelinConsultant", PhotoUtils.getVideoThumbnail(videoPath));
        uploadVideo(videoPath, shotImagePath);
    }

    /**
     * 这个需要处理 和  视频上传 逻辑
     *
     * @param videoPath
     */
    public void uploadVideoFinish(String videoPath) {
    }

    /**
     * 这个需要处理 图片上传 逻辑
     *
     * @param imgPath
     */
    public void uploadImageFinish(String imgPath) {

    }


    /**
     * 视频
     * 参数：封面图  视频地址
     */
    public void uploadVideo(String videoPath, String bctPath) {
        // Only the video file is uploaded here; the cover path is just stored in bmpPath.
        bmpPath = bctPath;
        isUploadFinish = false;
        showUploadProgressDialog();
        // Empty hook here; subclasses can override it to attach a listener to the upload dialog.
        setDialogDismissListener();
        // Videos go under "tortelin-videos" with a key from getVideoObject. Images go under
        // "tortelin-center".
        Utils.uploadFileToAliyun(AppContext.oss, "tortelin-videos", videoPath, Utils.getVideoObject(), videoUploadCallBack);
    }

    /**
     * 设置Dialog消散的监听
     */
    public void setDialogDismissListener() {
    }

    /**
     * 上传图片
     */
    public void uploadImg(String url) {
        bmpPath = url;
        isUploadFinish = false;
        showUploadProgressDialog();
        setDialogDismissListener();
        // The object key comes from Utils.getObject, and progress and completion go to
        // imageUploadCallBack.
        Utils.uploadFileToAliyun(AppContext.oss, "tortelin-center", url, Utils.getObject(), imageUploadCallBack);
    }


    public void setImage(String url) {
    }

    //H5选择文件专用
    public void webViewChooseFile(String url) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored entirely, whatever the request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO_CODE || requestCode == ALBUMS_CODE) {
                try {
                    // A fresh target file is created for both the camera and album branches; on
                    // IOException a toast is shown.
                    compressFile = PhotoUtils.createDefaultImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    ViewInject.toast("创建图片失败");
                }
                if (requestCode == TAKE_PHOTO_CODE) {
                    if (compressFile != null) {
                        // Compresses the camera file into compressFile and uploads the path that
                        // compressImage returns.
                        uploadImg(PhotoUtils.compressImage(photoTemFile.getAbsolutePath(), compressFile.getAbsolutePath()));
                    }
                } else if (requestCode == ALBUMS_CODE) {
                    if (compressFile != null) {
                        // A null intent from the picker ends handling without an upload.
                        if (data == null) {
                            return;
                        }
                        List<String> mSelected = Matisse.obtainPathResult(data);
                        if (mSelected != null && mSelected.size() > 0) {
                            // Only the first selection is used: the compressed copy is uploaded,
                            // while the original path goes to webViewChooseFile.
                            uploadImg(PhotoUtils.compressImage(mSelected.get(0), compressFile.getAbsolutePath()));
                            webViewChooseFile(mSelected.get(0));
                        }
                    }
                }
            } else if (requestCode == 1000) {//图片
                // Resolves the returned content Uri to a file path before upload.
                String imgUrl = PhotoUtils.getRealPathFromURI(aty, data.getData());
                uploadImg(imgUrl);
            } else if (requestCode == 1001) {
                // From Android 10 (API 29) the path is resolved from imageUri; on older versions
                // it is resolved from a file Uri built from photoFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String imgUrl = PhotoUtils.getRealPathFromURI(aty, imageUri);
                    uploadImg(imgUrl);
                } else {
                    Uri mUri = Uri.fromFile(photoFile);
                    String imgUrl = PhotoUtils.getRealPathFromURI(aty, mUri);
                    uploadImg(imgUrl);
                }

            } else if (requestCode == VIDEO_AND_PHOTO_ALBUMS_CODE) {
                //视频或者照片
                if (data == null) {
                    return;
                }
                List<String> mSelected = Matisse.obtainPathResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    // The extension is the text after the last dot, lowercased, so /sdcard/a.MP4
                    // gives mp4. With no dot, lastIndexOf returns -1 and the whole path is taken
                    // as the extension.
                    String tail = mSelected.get(0).substring(mSelected.get(0).lastIndexOf(".") + 1, mSelected.get(0).length()).toLowerCase();
                    if (tail.equals("jpg") || tail.equals("png") || tail.equals("jpeg")) {
                        //图片
                        try {
                            compressFile = PhotoUtils.createDefaultImageFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            ViewInject.toast("创建图片失败");
                            return;
                        }
                        String url = PhotoUtils.compressImage(mSelected.get(0), compressFile.getAbsolutePath());
                        uploadImg(url);
                    } else if (tail.equals("mp4") || tail.equals("avi") || tail.equals("3gp") || tail.equals("rmvb") || tail.equals("mov")) {
                        // The limit is 1024*1024*20 = 20,971,520 bytes; a larger video only gets a
                        // toast and is not uploaded.
                        if (new File(mSelected.get(0)).length() > 1024 * 1024 * 20) {
                            ViewInject.toast("文件最多20M");
                        } else {
                            dealVideo(mSelected.get(0));
                        }
                    } else {
                        ViewInject.toast("不支持该类型文件");
                    }
                }
            } else if (requestCode == VIDEO_ALBUMS_CODE) {
                if (data == null) {
                    return;
                }
                // Videos from this request code skip the size check applied in the mixed branch
                // above.
                List<String> mSelected = Matisse.obtainPathResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    dealVideo(mSelected.get(0));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /************************************************************
     * Matisse 选择图片视频等
     */

    /**
     * 选择图片
     */
    public void chooseAlbumPhoto() {
        // The picker opens only when this callback's finish runs, after requestCamera; it allows
        // one image, and the result returns under ALBUMS_CODE.
        permissionCallBack = new CallBack() {
            @Override
            public void finish(String s) {
                super.finish(s);
                Matisse.from(aty)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1)
                        .thumbnailScale(0.5f)
                        .showSingleMediaType(true)
                        .imageEngine(new GlideEngine())
                        .forResult(ALBUMS_CODE);
            }
        };
        requestCamera();
    }
    /**
     * 选择图片
     */
    public void chooseAlbumPhoto2() {
        permissionCallBack = new CallBack() {
            @Override
            public void finish(String s) {
                super.finish(s);
                // Calls pickPhoto in place of the Matisse picker once the callback finishes.
                pickPhoto();
            }
        };
        requestCamera();
    }

    /**
     * 选择视频
     */
    public void chooseAlbumVideo() {
        permissionCallBack = new CallBack() {
            @Override
            public void finish(String s) {
                super.finish(s);
                // Although the picker is video-only, the result returns under
                // VIDEO_AND_PHOTO_ALBUMS_CODE, so the extension check and the 20 MB limit in
                // onActivityResult apply.
                Matisse.from(aty)
                        .choose(MimeType.ofVideo())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1)
                        .thumbnailScale(0.5f)
                        .showSingleMediaType(true)
                        .imageEngine(new GlideEngine())
                        .forResult(VIDEO_AND_PHOTO_ALBUMS_CODE);
            }
        };
        requestCamera();
    }

    /**
     * 选择视频或者图片
     */
    public void chooseAlbumPhotoAndVideo() {
        permissionCallBack = new CallBack() {
            @Override
            public void finish(String s) {
                super.finish(s);
                // Without showSingleMediaType, images and videos both appear, and onActivityResult
                // sorts the chosen file by its extension.
                Matisse.from(aty)
                        .choose(MimeType.ofAll())
                        .theme(R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1)
                        .thumbnailScale(0.5f)
                        .imageEngine(new GlideEngine())
                        .forResult(VIDEO_AND_PHOTO_ALBUMS_CODE);
            }
        };
        requestCamera();
    }

    /**
     * PermissionsDispatcher runs this only once all four listed permissions are held, either
     * straight from its check or from its result handler.
     */
    @NeedsPermission({
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    })
    public void requestBlePermission() {

    }

    /**
     * 所有权限
     */
    @NeedsPermission({
            // This list must match PERMISSION_REQUESTPERMISSION in the dispatcher, which grants it
            // under request code 7.
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO
    })
    public void requestPermission() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the dispatcher is what runs requestBlePermission or requestPermission once
        // the user grants them; without it, a granted request has no effect.
        BasePermissionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
