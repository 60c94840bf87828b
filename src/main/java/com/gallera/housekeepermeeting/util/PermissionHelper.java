/*
 * Checks four runtime permissions for an activity and requests the missing ones in one batch under
 * a single request code. These are storage write, camera, microphone and fine location.
 * checkPermission collects the denied permissions with readable labels and then either shows a
 * dialog whose OK button makes the request or requests straight away. The activity must pass its
 * onRequestPermissionsResult on to this helper, which shows a toast if any permission was refused.
 */
package com.gallera.housekeepermeeting.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请辅助类
 */

public class PermissionHelper {

    private Activity activity;

    /**
     * This code tags the batch request, and the result callback only evaluates results that carry
     * it.
     */
    private static final int REQ = 124;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    private boolean allGranted(int[] grantResults) {
        boolean allGranted = true;
        // An empty result array counts as not granted, so an empty reply never passes as success.
        if (grantResults.length < 1) {
            allGranted = false;
        } else {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }

        }
        return allGranted;
    }

    /**
     * 检测所需要权限的状态，如果没有某些权限就去请求管理权限
     */
    public boolean checkPermission() {
        List<String> stringList = new ArrayList<>();
        // The two lists grow together: permissionList holds the raw permission names to request
        // and stringList holds the matching labels for the message.
        List<String> permissionList = new ArrayList<>();
        if (!addIfDenied(permissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            stringList.add("Write external storage");
        }
        if (!addIfDenied(permissionList, Manifest.permission.CAMERA)) {
            stringList.add("camera");
        }
        if (!addIfDenied(permissionList, Manifest.permission.RECORD_AUDIO)) {
            stringList.add("record audio");

        }
        if (!addIfDenied(permissionList, Manifest.permission.ACCESS_FINE_LOCATION)) {
            stringList.add("access fine location");

        }
        boolean haveGot = true;
        if (stringList.size() > 0) {
            // Example: with camera and location missing, the message reads "You need to grant
            // access to camera, access fine location".
            String message = "You need to grant access to " + stringList.get(0);
            for (int i = 1; i < stringList.size(); i++)
                message = message + ", " + stringList.get(i);
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            // Only the first missing permission is checked. When the system reports that no
            // rationale is needed, the dialog's OK button makes the request; otherwise the request
            // is made at once.
            if (!activity.shouldShowRequestPermissionRationale(permissionList.get(0))) {
                showPermissionDialog(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        activity.requestPermissions(permissions, REQ);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            } else {
                activity.requestPermissions(permissions, REQ);
            }
            // False means a request or a dialog is pending, and the answer arrives later through
            // onRequestPermissionsResult.
            haveGot = false;
        }
        return haveGot;
    }

    private void showPermissionDialog(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    /**
     * Returns true when the permission is already granted. Otherwise it adds the permission to the
     * list and returns false, which is why callers negate the result.
     */
    private boolean addIfDenied(List<String> permissionList, String permission) {
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(permission);
            return false;
        } else {
            return true;
        }
    }


    /**
     * 权限调用的回调
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean gotPermission = true;
        // Any other request code leaves gotPermission true, so results for requests this helper
        // did not make never show the toast.
        switch (requestCode) {
            case REQ:
                gotPermission = allGranted(grantResults);
                break;
        }
        if (!gotPermission) {
            Toast.makeText(activity, "some permissions denied", Toast.LENGTH_SHORT).show();
        }
    }
}
