package com.tortelin.consultant.base;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.liulishuo.filedownloader.FileDownloader;
import com.tortelin.consultant.domain.OssAKConfig;
import com.tortelin.consultant.utils.Utils;

/**
 * The application: holds the app context and the state shared by every screen.
 */
public class AppContext extends Application {
    public static Context mCtx;
    /**
     * "consultantApp" on the staff index, "" on the admin index.
     */
    public static String client = "";
    /**
     * A center picked on a chain report, used instead of the login center; -1 when none.
     */
    public static long centerId = -1;
    public static String centerName;
    public static boolean isTrainingClass;
    /**
     * Phone and center of the trainer who handed over from the coach pad app.
     */
    public static String coachPadTrainerPhone;
    public static long coachPadTrainerCenterId;
    /**
     * The upload client, built from the STS keys of the user info; null until then and after
     * logout.
     */
    public static OSS oss;
    public static String ossEndpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    public static long ossCenterId;
    public static String ossSecurityToken;
    public static boolean isLogout;
    public static boolean debug;

    @Override
    public void onCreate() {
        super.onCreate();
        mCtx = getApplicationContext();
        debug = Utils.isApkInDebug(this);
        // camera output and the APK installer are handed file:// URIs
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        FileDownloader.setup(this);
    }

    /**
     * Builds the OSS client from the STS keys unless one for the same center and token is there; a
     * missing config keeps the current client.
     */
    public static synchronized void initOssIfNeeded(long centerId, OssAKConfig config) {
        if (config == null || TextUtils.isEmpty(config.getAccessKeyId())) {
            return;
        }
        if (oss != null && ossCenterId == centerId && TextUtils.equals(ossSecurityToken, config.getSecurityToken())) {
            return;
        }
        OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());
        oss = new OSSClient(mCtx, ossEndpoint, credentials, new ClientConfiguration());
        ossCenterId = centerId;
        ossSecurityToken = config.getSecurityToken();
    }

    public static synchronized void clearOss() {
        oss = null;
        ossCenterId = 0;
        ossSecurityToken = null;
    }
}
