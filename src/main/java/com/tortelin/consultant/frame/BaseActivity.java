/*
 * Base activity that the app's screens extend. On creation it registers itself in the activity
 * stack, sets and binds the views, and starts initDataFromThread on a worker thread while initData
 * and initWidget run on the main thread; it then registers broadcasts. One shared Handler carries
 * the worker's completion message back to the main thread, where the callback fires
 * threadDataInited. The same Handler queues the MQTT service starter, which starts the service
 * only after startMqttService has asked for it and the activity is resumed. It also offers
 * navigation helpers, empty-state and progress dialogs, a take-or-pick photo flow that uploads the
 * image and ends in uploadFinish, and runtime permission requests through the generated
 * BaseActivityPermissionsDispatcher, each reporting a grant through permissionCallBack.
 */
package com.tortelin.consultant.frame;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.I_BroadcastReg;
import com.tortelin.consultant.frame.ui.I_KJActivity;
import com.tortelin.consultant.frame.ui.I_SkipActivity;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.service.MyMqttService;
import com.tortelin.consultant.ui.StartActivity;
import com.tortelin.consultant.utils.CompressBitmapUtils;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class BaseActivity extends SupportActivity implements I_BroadcastReg, I_KJActivity, I_SkipActivity, View.OnClickListener {

    /**
     * Message code the worker thread sends when initDataFromThread returns; KJActivityHandle
     * reacts to no other code.
     */
    public static final int WHICH_MSG = 225808;

    public Intent mIntent;
    /**
     * Created while the activity is constructed, so the Handler is bound to that thread's Looper,
     * the main thread, and its messages and posted Runnables run there.
     */
    public KJActivityHandle threadHandle = new KJActivityHandle(this);
    public ProgressDialog progressDialog;
    public Dialog uploadProgressDialog;
    public RingProgressBar ringProgressBar;
    public TextView tvUploadHint;
    /**
     * Assigned by initDataFromThread and invoked by KJActivityHandle on WHICH_MSG. A subclass that
     * overrides initDataFromThread must call super or assign it, because handleMessage calls
     * callback.onSuccess() without a null check.
     */
    public ThreadDataCallBack callback;
    /**
     * Lifecycle marker: 0 after creation or destroy, 1 paused, 2 stopped, 3 resumed;
     * tryStartMqttService acts only at 3.
     */
    public int activityState = 0;
    public long exitTime = 0;
    public int count = 0;
    public boolean isRequestPermission = false;
    /**
     * shouldStartMqttService is a pending start request and hasStartedMqttService blocks a second
     * start; stopMqttService and onDestroy reset both.
     */
    public boolean shouldStartMqttService = false;
    public boolean hasStartedMqttService = false;
    /**
     * Posted by onResume and startMqttService and removed in onPause, onDestroy and
     * stopMqttService, so a queued start cannot run once the activity has left the resumed state.
     */
    public final Runnable mqttServiceStarter = new Runnable() {
        @Override
        public void run() {
            tryStartMqttService();
        }
    };

    public Activity aty;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Kept so that anonymous callbacks and dialog helpers can reach the activity.
        aty = this;
        KJActivityStack.create().addActivity(this);
        KJLoger.state(getClass().getName(), "---------onCreat ");
        // When there is saved state and the StringUtils check passes, the activity relaunches
        // StartActivity with NEW_TASK|CLEAR_TOP and finishes instead of building its views.
        if (arg0 != null && StringUtils.isEmpty("TortelinConsultant/video")) {
            KJLoger.debug("recycle");
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // Returning here skips setRootView, the binding and registerBroadcast; onDestroy still
            // calls unRegisterBroadcast.
            return;
        }
        // Order matters: the root view must be set before AnnotateUtil binds views by id, and
        // initializer runs the subclass hooks only after that binding.
        setRootView();
        AnnotateUtil.initBindView(this);
        initializer();
        registerBroadcast();
    }

    /***
     * 获取控件
     */
    public <T extends View> T bindView(int id) {
        return findViewById(id);
    }

    /***
     * 获取控件，并按需设置点击事件
     */
    public <T extends View> T bindView(int id, boolean isWidgetClick) {
        // findViewById returns null when the id is not in the current layout, so with
        // isWidgetClick true the id must exist. Clicks then pass through onClick to widgetClick.
        T view = findViewById(id);
        if (isWidgetClick) {
            view.setOnClickListener(this);
        }
        return view;
    }

    private void initializer() {
        // The worker runs at the same time as initData and initWidget, so initDataFromThread must
        // not touch views. Its WHICH_MSG message can only be handled after onCreate returns, so
        // threadDataInited always runs after initData and initWidget.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initDataFromThread();
                threadHandle.sendEmptyMessage(WHICH_MSG);
            }
        });
        thread.start();
        initData();
        initWidget();
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public void onPause() {
        super.onPause();
        activityState = 1;
        // Drops a starter that was queued by onResume or startMqttService but has not run yet.
        threadHandle.removeCallbacks(mqttServiceStarter);
        KJLoger.state(getClass().getName(), "---------onPause ");
    }

    @Override
    public void onStart() {
        super.onStart();
        KJLoger.state(getClass().getName(), "---------onStart ");
    }

    @Override
    public void onDestroy() {
        // Broadcasts are unregistered before super.onDestroy; the stack entry is removed only
        // after it.
        unRegisterBroadcast();
        activityState = 0;
        shouldStartMqttService = false;
        hasStartedMqttService = false;
        threadHandle.removeCallbacks(mqttServiceStarter);
        KJLoger.state(getClass().getName(), "---------onDestroy ");
        super.onDestroy();
        KJActivityStack.create().finishActivity(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        KJLoger.state(getClass().getName(), "---------onRestart ");
    }

    @Override
    public void onStop() {
        super.onStop();
        activityState = 2;
        KJLoger.state(getClass().getName(), "---------onStop ");
    }

    @Override
    public void onResume() {
        super.onResume();
        activityState = 3;
        // Posting instead of calling directly runs the starter after onResume returns, with
        // activityState already 3.
        threadHandle.post(mqttServiceStarter);
        KJLoger.state(getClass().getName(), "---------onResume ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which calls the matching
        // @NeedsPermission method when the request is granted.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        try {
            // Only the first permission is checked. If it is denied and no rationale may be shown,
            // a hint is picked by its name and the settings page opens; a denied CAMERA gives
            // "请授予相机权限". An empty permissions array throws here and the catch swallows it.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]) && ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_DENIED) {
                if (permissions[0].contains("CALENDAR")) {
                    goToSetting("请授予日历权限");
                } else if (permissions[0].contains("CONTACTS")) {
                    goToSetting("请授予通讯录权限");
                } else if (permissions[0].contains("CAMERA")) {
                    goToSetting("请授予相机权限");
                } else {
                    goToSetting("请授予相关权限");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the hint as a long toast, then opens the system app-details settings page for the
     * package in the URI, started from the application context.
     */
    public void goToSetting(String hint) {
        ViewInject.longToast(hint);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:com.tortelin.studio");
        intent.setData(uri);
        AppContext.mCtx.startActivity(intent);
    }

    @Override
    public void initDataFromThread() {
        // The default callback sends onSuccess to threadDataInited. It is assigned on the worker
        // thread, but KJActivityHandle invokes it on the main thread.
        callback = new ThreadDataCallBack() {
            @Override
            public void onSuccess() {
                threadDataInited();
            }
        };
    }


    /**
     * Hook for subclasses that runs on the main thread once the worker-thread data load has
     * finished.
     */
    public void threadDataInited() {
    }

    /**
     * Records the request and re-queues the starter. If the activity is not resumed, the request
     * waits until the next onResume posts the starter again.
     */
    public void startMqttService() {
        mIntent = new Intent(aty, MyMqttService.class);
        shouldStartMqttService = true;
        threadHandle.removeCallbacks(mqttServiceStarter);
        threadHandle.post(mqttServiceStarter);
    }

    /**
     * Clears both flags so no pending or later start happens; stopService is called only if an
     * intent was ever built.
     */
    public void stopMqttService() {
        shouldStartMqttService = false;
        hasStartedMqttService = false;
        threadHandle.removeCallbacks(mqttServiceStarter);
        if (mIntent != null) {
            stopService(mIntent);
        }
    }

    /**
     * Example: startMqttService called while paused leaves activityState at 1, so this returns.
     * The next onResume sets 3 and posts the starter, the service starts, and the flags flip so
     * that later resumes do nothing.
     */
    private void tryStartMqttService() {
        if (!shouldStartMqttService || hasStartedMqttService || aty == null) {
            return;
        }
        if (activityState != 3) {
            return;
        }
        if (mIntent == null) {
            mIntent = new Intent(aty, MyMqttService.class);
        }
        // On IllegalStateException both flags stay unchanged, so the start is tried again on the
        // next onResume.
        try {
            startService(mIntent);
            hasStartedMqttService = true;
            shouldStartMqttService = false;
        } catch (IllegalStateException e) {
            // 服务启动失败（例如应用在后台被限制启动服务）时只记录日志
            KJLoger.debug("start mqtt service failed: " + e.getMessage());
        }
    }

    @Override
    public void registerBroadcast() {
    }

    @Override
    public void unRegisterBroadcast() {
    }

    @Override
    public void showActivity(Activity aty, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(aty, cls);
        aty.startActivity(intent);
    }

    @Override
    public void showActivity(Activity aty, Intent intent) {
        aty.startActivity(intent);
    }

    @Override
    public void showActivity(Activity aty, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(aty, cls);
        aty.startActivity(intent);
    }

    /**
     * Variant that starts the activity for a result so that the caller's onActivityResult receives
     * requestCode.
     */
    public void showActivity(Activity aty, Class<?> cls, Bundle bundle, int requestCode) {

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(aty, cls);
        aty.startActivityForResult(intent, requestCode);
    }

    @Override
    public void skipActivity(Activity aty, Class<?> cls) {
        // Each skipActivity launches the target through the matching showActivity and then
        // finishes aty.
        showActivity(aty, cls);
        aty.finish();
    }

    @Override
    public void skipActivity(Activity aty, Intent intent) {
        showActivity(aty, intent);
        aty.finish();
    }

    @Override
    public void skipActivity(Activity aty, Class<?> cls, Bundle bundle) {
        showActivity(aty, cls, bundle);
        aty.finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void widgetClick(View v) {
    }


    public interface ThreadDataCallBack {
        void onSuccess();
    }

    /**
     * A null or empty list shows the empty state (NODATA), using the default text when title is
     * empty. A non-empty list hides it. A null layout does nothing.
     */
    public void setNoDataUI(List list, EmptyLayout emptyLayout) {
        setNoDataUI(emptyLayout, "", "", list);
    }

    /**
     * The title falls back to "暂无数据" when empty; this variant and the SpannableStringBuilder one
     * also set the detail message.
     */
    public void setNoDataUI(EmptyLayout emptyLayout, String title, String detailTitle, List list) {
        if (emptyLayout != null) {
            if (list == null || list.size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
                emptyLayout.setErrorImag(R.mipmap.ic_empty_4);
                emptyLayout.setErrorMessage(TextUtils.isEmpty(title) ? "暂无数据" : title);
                emptyLayout.setErrorDetailMessage(detailTitle);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    public void setNoDataUI(EmptyLayout emptyLayout, String title, SpannableStringBuilder detailTitle, List list) {
        if (emptyLayout != null) {
            if (list == null || list.size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
                emptyLayout.setErrorImag(R.mipmap.ic_empty_4);
                emptyLayout.setErrorMessage(TextUtils.isEmpty(title) ? "暂无数据" : title);
                emptyLayout.setErrorDetailMessage(detailTitle);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    /**
     * Variant with a caller-chosen image that leaves the detail message untouched.
     */
    public void setNoDataUI(EmptyLayout emptyLayout, int imag, String title, List list) {
        if (emptyLayout != null) {
            if (list == null || list.size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
                emptyLayout.setErrorImag(imag);
                emptyLayout.setErrorMessage(TextUtils.isEmpty(title) ? "暂无数据" : title);
            } else {
                emptyLayout.dismiss();
            }
        }
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * A new dialog is created only when none is showing, so repeated calls do not stack dialogs.
     * flag is passed to ViewInject.getprogress, and any exception is swallowed.
     */
    public void showProgressDialog(boolean flag) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ViewInject.getprogress(aty, getString(R.string.network_waiting_hint), flag);
            }
        } catch (Exception e) {
        }
    }

    public void showUploadProgressDialog() {
        try {
            if (uploadProgressDialog == null || !uploadProgressDialog.isShowing()) {
                // The dialog is attached to the top activity of KJActivityStack, which may be a
                // different screen from this one. Its size argument is 120dp converted to pixels,
                // and the ring and hint views are cached for setUploadProgress.
                uploadProgressDialog = UIHelper.create().baseDialog4(KJActivityStack.create().topActivity(), R.layout.dialog_progress_2, DensityUtils.dip2px(AppContext.mCtx, 120));
                ringProgressBar = uploadProgressDialog.findViewById(R.id.progress_bar);
                tvUploadHint = uploadProgressDialog.findViewById(R.id.tv_hint);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Progress is cast from long to int and set on the calling thread, while the hint text is
     * posted to the UI thread.
     */
    public void setUploadProgress(long progress, String hint) {
        if (ringProgressBar != null) {
            ringProgressBar.setProgress((int) progress);
        }
        try {
            if (tvUploadHint != null) {
                TextView hintView = tvUploadHint;
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The identity check skips the update when uploadDialogDismiss cleared the
                        // field, or a new dialog replaced the view, between posting and running.
                        if (hintView == tvUploadHint) {
                            hintView.setText(hint);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public void uploadDialogDismiss() {
        try {
            if (uploadProgressDialog != null) {
                if (uploadProgressDialog.isShowing() && aty != null && !aty.isFinishing()) {
                    // Clearing the cached views first makes later setUploadProgress calls no-ops.
                    // The dismiss only happens while the dialog is showing and the activity is not
                    // finishing; otherwise the references are kept.
                    ringProgressBar = null;
                    tvUploadHint = null;
                    uploadProgressDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    public void dialogDismiss() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static and holding only a SoftReference, so queued messages do not keep the activity
     * strongly reachable; once the activity is collected, messages are dropped.
     */
    public static class KJActivityHandle extends Handler {

        public final SoftReference<BaseActivity> mOuterInstance;

        public KJActivityHandle(BaseActivity activity) {
            mOuterInstance = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHICH_MSG && mOuterInstance.get() != null) {
                mOuterInstance.get().callback.onSuccess();
            }
        }
    }

    public File photoFile;
    public File compressFile;
    /**
     * Request codes that getUri matches against in onActivityResult handling.
     */
    public final int REQUEST_CODE_PICK_IMAGE = 1000;
    public final int REQUEST_CODE_TAKE_PHOTO = 1001;
    /**
     * Capture target on Android Q and later; earlier versions use photoFile instead.
     */
    public Uri imageUri;

    public void pickPhoto() {
        UIHelper.create().getListDialog(aty, "请选择", new String[]{"拍照", "从相册选择"}, new CallBack() {
            @Override
            public void finish(int t) {
                super.finish(t);
                if (t == 0) {
                    Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // On Q and later a MediaStore entry with a timestamped JPEG name is inserted
                    // under Pictures, and the camera writes into it. Earlier versions pass a file
                    // URI for a file created by FileUtils.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = aty.getContentResolver();
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "JPEG_" + System.currentTimeMillis() + ".jpg");
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } else {
                        photoFile = FileUtils.createDefaultImageFile(aty);
                        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    }
                    startActivityForResult(imageCaptureIntent, REQUEST_CODE_TAKE_PHOTO);
                } else {
                    // Any choice other than index 0 opens the gallery picker filtered to images.
                    Intent pickImageIntent = new Intent(Intent.ACTION_PICK, null);
                    pickImageIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(pickImageIntent, REQUEST_CODE_PICK_IMAGE);
                }
            }
        });
    }

    /**
     * Writes a compressed copy to a new file and uploads that path; uploadPickImage's success
     * callback deletes compressFile afterwards.
     */
    public void compressFile(Uri uri) {
        compressFile = FileUtils.createDefaultImageFile(aty);
        String compressPath = CompressBitmapUtils.compressImage(PhotoUtils.getRealPathFromURI(aty, uri), compressFile.getAbsolutePath());
        uploadPickImage(compressPath);
    }

    /**
     * Meant to be called from onActivityResult. It returns on cancel or failure and uploads the
     * file path resolved from the URI.
     */
    public void dealPickPhoto(int requestCode, int resultCode, Intent data, boolean isCompress) {
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = getUri(requestCode, data);
        if (uri != null) {
            uploadPickImage(PhotoUtils.getRealPathFromURI(aty, uri));
        }
    }

    /**
     * Picked images come back in data. For a capture, the URI is the one chosen in pickPhoto, so
     * data is not read; any other request code gives null.
     */
    public Uri getUri(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            return data.getData();
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return imageUri;
            } else {
                return Uri.fromFile(photoFile);
            }
        }
        return null;
    }

    /**
     * Reuses a dialog that is already showing. The upload passes the fixed name and
     * Utils.getObject() as arguments, and its outcome arrives through the UploadCallBack below.
     */
    public void uploadPickImage(String path) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ViewInject.getprogress(aty, getString(R.string.upload_waiting_hint), false);
        }
        Utils.uploadFileToAliyun(AppContext.oss, "tortelin-center", path, Utils.getObject(), new UploadCallBack() {
            @Override
            public void finish(final String url) {
                super.finish(url);
                // Acts only while the activity is alive. The compressed temporary file is deleted
                // before uploadFinish receives the URL on the UI thread.
                if (aty != null && !aty.isFinishing()) {
                    progressDialog.dismiss();
                    aty.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (compressFile != null) {
                                FileUtils.deleteFile(compressFile);
                            }
                            uploadFinish(url);
                        }
                    });
                }
            }

            @Override
            public void error(final String url) {
                // Shows the returned value in an error toast after dismissing the dialog on the UI
                // thread.
                super.finish(url);
                if (aty != null && !aty.isFinishing()) {
                    aty.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            ViewInject.create().toastError("图片上传错误:" + url);
                        }
                    });
                }
            }
        });
    }

    /**
     * Hook for subclasses to use the uploaded file's URL.
     */
    public void uploadFinish(String url) {

    }

    /**
     * Called by the generated dispatcher once READ_EXTERNAL_STORAGE is granted, as requested by
     * requestAll.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void requestAllPermission() {
        if (permissionCallBack != null) {
            permissionCallBack.finish("");
        }
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showStorageDialogHint(PermissionRequest request) {
        // Each rationale handler proceeds at once, so no library rationale is shown;
        // requestCamera, requestContacts and requestCalendar show their own hint dialog before
        // requesting.
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestCameraPermission() {
        if (permissionCallBack != null) {
            permissionCallBack.finish("");
        }
    }

    /**
     * If both permissions are already granted, the callback fires at once. Otherwise a hint dialog
     * appears, and confirming it hands over to the dispatcher, which calls requestCameraPermission
     * on grant.
     */
    public void requestCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallBack != null) {
                permissionCallBack.finish("");
            }
        } else {
            UIHelper.create().getHintDialog(aty, "为了获取图片，我们需要获取相关权限。这些权限将允许我们访问您的相册或摄像头。请问您是否愿意授权这些权限？", new CallBack() {
                @Override
                public void finish(String t) {
                    super.finish(t);
                    BaseActivityPermissionsDispatcher.requestCameraPermissionWithPermissionCheck(BaseActivity.this);
                }
            });
        }
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showCameraDialogHint(PermissionRequest request) {
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void requestLocationPermission() {
        if (permissionCallBack != null) {
            permissionCallBack.finish("");
        }
    }

    public void requestLocation() {
        // Unlike the camera, contacts and calendar requests, this runs no pre-check and shows no
        // hint dialog.
        BaseActivityPermissionsDispatcher.requestLocationPermissionWithPermissionCheck(this);
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showLocationDialogHint(PermissionRequest request) {
        request.proceed();
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    public void requestContactsPermission() {
        if (permissionCallBack != null) {
            permissionCallBack.finish("");
        }
    }

    /**
     * Set by the caller before a request; it receives finish("") on grant, and when it is null a
     * grant goes unreported.
     */
    public CallBack permissionCallBack;

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    public void showReadContactDialogHint(PermissionRequest request) {
        request.proceed();
    }

    public void requestContacts() {
        // Same flow as requestCamera, for READ_CONTACTS only.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallBack != null) {
                permissionCallBack.finish("");
            }
        } else {
            UIHelper.create().getHintDialog(aty, "为了能获取对应联系人，我们需要获取相关权限来访问您的通讯录。这些权限将允许我们获取联系人信息。请问您是否愿意授权这些权限？", new CallBack() {
                @Override
                public void finish(String t) {
                    super.finish(t);
                    BaseActivityPermissionsDispatcher.requestContactsPermissionWithPermissionCheck(BaseActivity.this);
                }
            });
        }
    }

    @NeedsPermission({Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR})
    public void requestCalendarPermission() {
        if (permissionCallBack != null) {
            permissionCallBack.finish("");
        }
    }

    @OnShowRationale({Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR})
    public void showCalenderDialogHint(PermissionRequest request) {
        request.proceed();
    }

    public void requestCalendar() {
        // Both read and write calendar permissions must already be granted to skip the hint
        // dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallBack != null) {
                permissionCallBack.finish("");
            }
        } else {
            UIHelper.create().getHintDialog(aty, "为了设置日历提醒，我们需要获取相关权限以访问您的日历。这些权限将允许我们提供准确的日程提醒服务。请问您是否愿意授权这些权限", new CallBack() {
                @Override
                public void finish(String t) {
                    super.finish(t);
                    BaseActivityPermissionsDispatcher.requestCalendarPermissionWithPermissionCheck(BaseActivity.this);
                }
            });
        }
    }

    @OnShowRationale(Manifest.permission.SYSTEM_ALERT_WINDOW)
    public void showAlertDialogHint(PermissionRequest request) {
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.SYSTEM_ALERT_WINDOW})
    public void requestAlertWindowPermission() {

    }

    public void requestAll() {
        // Goes through the dispatcher, which calls requestAllPermission when READ_EXTERNAL_STORAGE
        // is granted.
        BaseActivityPermissionsDispatcher.requestAllPermissionWithPermissionCheck(this);
    }
}
