/*
 * Decides, for six permission groups, whether a BaseActivity can run its guarded action now, must
 * first show its own rationale dialog, or must ask the system. Each requestXWithPermissionCheck
 * method makes that choice. The system's answer comes back through onRequestPermissionsResult, or
 * through onActivityResult for the overlay case, and the grant is checked again there before the
 * activity's matching method runs. A rationale dialog receives a PermissionRequest whose proceed
 * starts the same system request as the direct path. The activity has to forward both Android
 * callbacks to these static methods, or a granted request never reaches its action.
 */
package com.tortelin.consultant.frame;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import app.helper.AppHelper;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class BaseActivityPermissionsDispatcher
{
    /**
     * Request codes 0 to 5 give one code per group. They must stay distinct because both result
     * handlers switch on them to pick the action to run.
     */
    public static final int REQUEST_REQUESTALERTWINDOWPERMISSION = 0;

    public static final int REQUEST_REQUESTALLPERMISSION = 1;

    public static final int REQUEST_REQUESTCALENDARPERMISSION = 2;

    public static final int REQUEST_REQUESTCAMERAPERMISSION = 3;

    public static final int REQUEST_REQUESTCONTACTSPERMISSION = 4;

    public static final int REQUEST_REQUESTLOCATIONPERMISSION = 5;

    /**
     * Overlay access is tested as a permission and also through Settings.canDrawOverlays, because
     * it is granted on a settings screen rather than through the runtime prompt.
     */
    public static final String[] PERMISSION_REQUESTALERTWINDOWPERMISSION = new String[]{"android.permission.SYSTEM_ALERT_WINDOW"};

    /**
     * Holds only external storage read access, so requestAllPermission runs once that single entry
     * is granted.
     */
    public static final String[] PERMISSION_REQUESTALLPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public static final String[] PERMISSION_REQUESTCALENDARPERMISSION = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};

    /**
     * Camera and storage are requested together, so the camera action needs both granted. Granting
     * only one counts as a refusal.
     */
    public static final String[] PERMISSION_REQUESTCAMERAPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    public static final String[] PERMISSION_REQUESTCONTACTSPERMISSION = new String[]{"android.permission.READ_CONTACTS"};

    public static final String[] PERMISSION_REQUESTLOCATIONPERMISSION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * The overlay settings screen reports no grant result, so the current state is read again
     * here. The action runs only if overlay access is now held; otherwise the flow ends silently.
     */
    public static void onActivityResult(BaseActivity target, int requestCode) {
        switch (requestCode) {
            case REQUEST_REQUESTALERTWINDOWPERMISSION:
                if ((PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTALERTWINDOWPERMISSION) || Settings.canDrawOverlays(target))) {
                    target.requestAlertWindowPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the activity's action for a runtime request code only when verifyPermissions finds
     * every entry of grantResults granted. For example, if calendar read is granted but write is
     * refused under code 2, nothing is called and nothing is reported back.
     */
    public static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTALLPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestAllPermission();
                }
                break;
            case REQUEST_REQUESTCALENDARPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCalendarPermission();
                }
                break;
            case REQUEST_REQUESTCAMERAPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCameraPermission();
                }
                break;
            case REQUEST_REQUESTCONTACTSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestContactsPermission();
                }
                break;
            case REQUEST_REQUESTLOCATIONPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocationPermission();
                }
                break;
            // Code 0 lands here, because the overlay request uses startActivityForResult and is
            // finished in onActivityResult.
            default:
                break;
        }
    }

    /**
     * Tries the granted path first, so no dialog or prompt appears when overlay access already
     * exists. Otherwise it shows the activity's rationale dialog or opens the overlay settings
     * page, and result code 0 then goes to onActivityResult.
     */
    public static void requestAlertWindowPermissionWithPermissionCheck(BaseActivity target) {
        if ((PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTALERTWINDOWPERMISSION) || Settings.canDrawOverlays(target))) {
            target.requestAlertWindowPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTALERTWINDOWPERMISSION)) {
            target.showAlertDialogHint(new BaseActivityRequestAlertWindowPermissionPermissionRequest(target));
        } else {
            // The URI "package:" followed by this app's package name makes the settings screen
            // open on this app's own entry.
            target.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(AppHelper.startBuilder("package:").append(target.getPackageName()).toString())), REQUEST_REQUESTALERTWINDOWPERMISSION);
        }
    }

    /**
     * Follows the same three-way choice as the overlay case, but the last branch raises the
     * runtime prompt. Its answer arrives in onRequestPermissionsResult with code 1.
     */
    public static void requestAllPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTALLPERMISSION)) {
            target.requestAllPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTALLPERMISSION)) {
            // The rationale branch hands the dialog a request object instead of prompting. Nothing
            // is requested until the dialog calls proceed.
            target.showStorageDialogHint(new BaseActivityRequestAllPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTALLPERMISSION, REQUEST_REQUESTALLPERMISSION);
        }
    }

    /**
     * Both calendar read and write must already be held to skip the prompt. Holding only one still
     * leads to a dialog or prompt that covers both.
     */
    public static void requestCalendarPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCALENDARPERMISSION)) {
            target.requestCalendarPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCALENDARPERMISSION)) {
            target.showCalenderDialogHint(new BaseActivityRequestCalendarPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCALENDARPERMISSION, REQUEST_REQUESTCALENDARPERMISSION);
        }
    }

    public static void requestCameraPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
            target.requestCameraPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
            target.showCameraDialogHint(new BaseActivityRequestCameraPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION);
        }
    }

    public static void requestContactsPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCONTACTSPERMISSION)) {
            target.requestContactsPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCONTACTSPERMISSION)) {
            target.showReadContactDialogHint(new BaseActivityRequestContactsPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCONTACTSPERMISSION, REQUEST_REQUESTCONTACTSPERMISSION);
        }
    }

    /**
     * Fine and coarse location are checked as a pair, so holding only coarse location still brings
     * up a dialog or prompt.
     */
    public static void requestLocationPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTLOCATIONPERMISSION)) {
            target.requestLocationPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSION)) {
            target.showLocationDialogHint(new BaseActivityRequestLocationPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION);
        }
    }

    /**
     * Given to the overlay rationale dialog. Its proceed opens the same settings page as the
     * direct path, so the result still returns through onActivityResult with code 0.
     */
    public static final class BaseActivityRequestAlertWindowPermissionPermissionRequest implements PermissionRequest
    {
        /**
         * Weak, so a dialog left pending does not keep a finished activity in memory.
         */
        public final WeakReference<BaseActivity> weakTarget;

        /**
         * Private, so only the dispatcher's check methods create these requests.
         */
        private BaseActivityRequestAlertWindowPermissionPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            // If the activity was collected before the user chose, the request is dropped without
            // error.
            if (target == null) return;
            target.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(AppHelper.startBuilder("package:").append(target.getPackageName()).toString())), REQUEST_REQUESTALERTWINDOWPERMISSION);
        }

        /**
         * Declining the rationale does nothing, so the activity gets no callback and its action
         * never runs.
         */
        @Override
        public void cancel() {
        }
    }

    /**
     * Rationale request for storage. Its proceed raises the runtime prompt with code 1, which is
     * answered in onRequestPermissionsResult.
     */
    public static final class BaseActivityRequestAllPermissionPermissionRequest implements PermissionRequest
    {
        public final WeakReference<BaseActivity> weakTarget;

        private BaseActivityRequestAllPermissionPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTALLPERMISSION, REQUEST_REQUESTALLPERMISSION);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Rationale request for calendar. Its proceed asks for read and write together under code 2.
     */
    public static final class BaseActivityRequestCalendarPermissionPermissionRequest implements PermissionRequest
    {
        public final WeakReference<BaseActivity> weakTarget;

        private BaseActivityRequestCalendarPermissionPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCALENDARPERMISSION, REQUEST_REQUESTCALENDARPERMISSION);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Rationale request for camera. Its proceed asks for camera and storage together under code 3.
     */
    public static final class BaseActivityRequestCameraPermissionPermissionRequest implements PermissionRequest
    {
        public final WeakReference<BaseActivity> weakTarget;

        private BaseActivityRequestCameraPermissionPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Rationale request for contacts, under code 4.
     */
    public static final class BaseActivityRequestContactsPermissionPermissionRequest implements PermissionRequest
    {
        public final WeakReference<BaseActivity> weakTarget;

        private BaseActivityRequestContactsPermissionPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCONTACTSPERMISSION, REQUEST_REQUESTCONTACTSPERMISSION);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Rationale request for location. Its proceed asks for fine and coarse together under code 5.
     */
    public static final class BaseActivityRequestLocationPermissionPermissionRequest implements PermissionRequest
    {
        public final WeakReference<BaseActivity> weakTarget;

        private BaseActivityRequestLocationPermissionPermissionRequest(BaseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            BaseActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION);
        }

        /**
         * Empty like every cancel here, since refusing the dialog leaves no pending state to
         * clear.
         */
        @Override
        public void cancel() {
        }
    }
}
