package com.tortelin.consultant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.tortelin.consultant.base.AppContext;

public class GpsUtils {

    /**
     * True when either the GPS or the network location provider is on (BLE scans need one).
     */
    public static boolean checkGPSIsOpen() {
        LocationManager lm = (LocationManager) AppContext.mCtx.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the system location settings; the result comes back under requestCode.
     */
    public static void goToSetGps(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }
}
