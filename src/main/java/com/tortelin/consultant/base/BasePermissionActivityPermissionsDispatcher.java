/*
 * Runs the permission-gated methods of BasePermissionActivity. Each WithPermissionCheck method
 * calls its target at once when all listed permissions are held, and otherwise asks the system
 * under its own request code. The activity forwards the answer to onRequestPermissionsResult,
 * which matches the code and calls the same method only if every result is granted. A denial
 * triggers nothing.
 */
package com.tortelin.consultant.base;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class BasePermissionActivityPermissionsDispatcher {
  /**
   * Codes 6 and 7 tie a permission answer back to the method that asked for it, so they must stay
   * distinct.
   */
  public static final int REQUEST_REQUESTBLEPERMISSION = 6;

  public static final String[] PERMISSION_REQUESTBLEPERMISSION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};

  public static final int REQUEST_REQUESTPERMISSION = 7;

  public static final String[] PERMISSION_REQUESTPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO"};

  public static void requestBlePermissionWithPermissionCheck(BasePermissionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLEPERMISSION)) {
      target.requestBlePermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLEPERMISSION, REQUEST_REQUESTBLEPERMISSION);
    }
  }

  public static void onRequestPermissionsResult(BasePermissionActivity target, int requestCode,
      int[] grantResults) {
    // Unknown codes fall to default and are ignored, so answers to requests made elsewhere pass
    // through unchanged.
    switch (requestCode) {
      case REQUEST_REQUESTBLEPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestBlePermission();
        }
      break;
      case REQUEST_REQUESTPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestPermission();
        }
      break;
      default:
        break;
    }
  }

  public static void requestPermissionWithPermissionCheck(BasePermissionActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSION)) {
      target.requestPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSION, REQUEST_REQUESTPERMISSION);
    }
  }
}
