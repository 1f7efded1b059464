/*
 * Reads the app's own package info for its version name and code, tells whether the active network
 * is Wi-Fi, and hands an APK file to the system installer through an ACTION_VIEW intent.
 */
package com.tortelin.consultant.frame.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

/**
 * The app's version, the network type and the system installer.
 */
public class SystemTool {

    /**
     * Opens the system installer for the APK (AppContext lets file URIs through).
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may be an application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Empty when the package info cannot be read.
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isWiFi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as not Wi-Fi.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask for no extra sections. A NameNotFoundException yields null, which both
            // version getters turn into their default value.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
