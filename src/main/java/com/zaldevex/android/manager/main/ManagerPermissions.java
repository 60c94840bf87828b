/*
 * Requests a set of runtime permissions for a calling activity and reports the outcome as a result
 * code. Callers launch it through startActivityForResult, which stores the permission names in an
 * intent extra that onCreate requires. onResume checks them with permissionChecker, then either
 * finishes with result 0 or asks the system for them. onRequestPermissionsResult finishes with 0
 * when everything was granted. Otherwise it shows a non-cancelable dialog whose buttons either
 * finish with result 1 or open the app settings page, and the next onResume checks again.
 */
package com.zaldevex.android.manager.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.AspectHelper;

/**
 * 权限申请页面
 */
public class ManagerPermissions extends AppCompatActivity {

    private AspectHelper permissionChecker;
    /**
     * When false, the next onResume skips the permission check once and sets this back to true. A
     * refusal clears it, so the resume that follows the system prompt does not re-request while
     * the explanation dialog is showing; returning from settings then checks again.
     */
    private boolean resumeChecked;

    /**
     * @param activity    从该 activity 中启动
     * @param requestCode 申请权限的请求 id.
     * @param permissions 必要权限组.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, ManagerPermissions.class);
        // This key must match the one read in onCreate and getRequiredPermissions.
        intent.putExtra("manager.permission.extra_permission", permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 检验 intent extra
        if (getIntent() == null || !getIntent().hasExtra("manager.permission.extra_permission")) {
            // Fails fast on any launch that bypasses the static helper, since
            // getRequiredPermissions relies on this extra being present.
            throw new RuntimeException("需要使用静态startActivityForResult方法启动!");
        }
        setContentView(R.layout.activity_manager_permission);
        permissionChecker = new AspectHelper(this);
        resumeChecked = true;
    }

    /**
     * 在 onCreate 之后一定执行该方法
     */
    @Override protected void onResume() {
        super.onResume();
        if (resumeChecked) {
            String[] permissions = getRequiredPermissions();
            // Both the first launch and every return from the settings screen reach this check.
            if (permissionChecker.lacksPermissions(permissions)) {
                requestMissingPermissions(permissions);
            } else {
                onAllPermissionsGranted();
            }
        } else {
            resumeChecked = true;
        }
    }

    @NonNull private String[] getRequiredPermissions() {
        // Not null in practice, because onCreate rejects intents without this extra.
        return getIntent().getStringArrayExtra("manager.permission.extra_permission");
    }

    private void requestMissingPermissions(String... permissions) {
        // The whole list is passed, not only the denied entries; request code 0 is the only one
        // onRequestPermissionsResult treats as a possible success.
        ActivityCompat.requestPermissions(this, permissions, 0);
    }


    private void onAllPermissionsGranted() {
        // Result 0 tells the caller every permission is held; the refusal button uses 1.
        setResult(0);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // A different request code or any denial falls through to the dialog; for example
        // grantResults {GRANTED, DENIED} makes hasAllPermissionsGranted return false.
        if (requestCode == 0 && hasAllPermissionsGranted(grantResults)) {
            resumeChecked = true;
            onAllPermissionsGranted();
        } else {
            // 权限可能被拒绝, 不允许继续执行.
            resumeChecked = false;
            showMissingPermissionDialog();
        }
    }

    /**
     * An empty result array means the request was interrupted and counts as not granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.manager_permission_missing_dialog_title);
        builder.setMessage(R.string.manager_permission_missing_dialog_message);

        // 拒绝
        builder.setNegativeButton(R.string.manager_permission_missing_dialog_negative, new DialogInterface
                .OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // Result 1 tells the caller the user gave up without granting the permissions.
                setResult(1);
                finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        builder.setPositiveButton(R.string.manager_permission_missing_dialog_positive, new DialogInterface
                .OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // The activity stays open and the dialog closes, so onResume checks again once the
                // user comes back.
                startAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });


        // Back presses and outside touches cannot dismiss the dialog, so the user has to pick one
        // of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


}
