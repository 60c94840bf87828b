/*
 * Asks at each resume for any listed permission that is not yet granted, on Android 6.0 and later
 * when the app targets API 23 or above. The permission calls are looked up and invoked by
 * reflection, and any failure is swallowed, leaving nothing requested. If the user denies any of
 * them, a non-cancelable dialog offers to quit or to open the app's settings page, and this
 * activity instance stops asking again. The back key finishes the activity.
 */
package com.zaldevex.zsmart.workstation.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckPermissionsActivity extends FragmentActivity {

    /**
     * Subclasses may replace this array before onResume runs; it is the set every resume checks.
     */
    protected String[] requiredPermissions = {
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET
    };
    /**
     * 权限许可
     */
    private boolean permissionsAllowed = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= 23) {
            // 检查或申请权限
            if (permissionsAllowed) {
                requestMissingPermissions(requiredPermissions);
            }
        }
    }

    /**
     * 申请权限
     *
     * @param permissions 权限
     */
    private void requestMissingPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= 23) {
                List<String> needRequestPermissions = findDeniedPermissions(permissions);
                if (needRequestPermissions != null && needRequestPermissions.size() > 0) {
                    String[] array = null;
                    array = needRequestPermissions.toArray(new String[needRequestPermissions.size()]);
                    // Found by name on the runtime class; request code 0 matches the only code
                    // onRequestPermissionsResult handles.
                    Method method = getClass().getMethod("requestPermissions", new Class[] {String[].class, int.class});
                    method.invoke(this, array, 0);
                }
            }
        } catch (Throwable e) {
        }

    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissions = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= 23) {
            try {
                // A permission is requested when it is not granted, or when the system says a
                // rationale should be shown, which happens after an earlier denial.
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass()
                                    .getMethod("shouldShowRequestPermissionRationale", String.class);
                    if ((Integer)checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED
                                    || (Boolean)shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {
                        needRequestPermissions.add(perm);
                    }
                }
            } catch (Throwable e) {
            }
        }
        // The list is empty, never null, on older platforms or when reflection throws; a throw
        // part way through keeps the permissions collected before it.
        return needRequestPermissions;
    }

    /**
     * 判断权限是否允许
     *
     * @param permissions 授权结果
     * @return 是否允许
     */
    private boolean allGranted(int[] permissions) {
        // An empty results array, as delivered when a request is interrupted, counts as all
        // granted, so no dialog appears.
        for (int result : permissions) {
            if (result != PackageManager.PERMISSION_GRANTED) { return false; }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 0) {
            if (!allGranted(grantResults)) {
                showPermissionDialog();
                permissionsAllowed = false;
            }
        }
    }

    /**
     * 显示权限提示
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.zswork_permissions_dialog_note);
        builder.setMessage(R.string.zswork_permissions_dialog_msg);
        builder.setNegativeButton(R.string.zswork_permissions_dialog_cancel,
                                  new DialogInterface.OnClickListener() {

                                      public void onClick(DialogInterface arg0, int arg1) {
                                          VdsAgent.onClick(this, arg0, arg1);
                                          finish();
                                          SensorsDataAutoTrackHelper.trackDialog(arg0,arg1);
                                         
                                      }
                                  });
        builder.setPositiveButton(R.string.zswork_permissions_dialog_set, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                VdsAgent.onClick(this, arg0, arg1);
                openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(arg0,arg1);
            }
        });
        // With cancelling disabled, the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 打开设置
     */
    private void openAppSettings() {
        // Opens this app's details screen in system settings, identified by a package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Back finishes at once and consumes the key instead of using the default back handling; every
     * other key goes to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
