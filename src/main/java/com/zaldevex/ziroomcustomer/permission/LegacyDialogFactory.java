/*
 * Builds and shows the permission dialog held as the static legacy factory in PermissionRequest,
 * reporting the user's choice to a LegacyConfirmListener. The message is either the caller's tips
 * or one line per permission group, followed by a settings path that ends with the app label. The
 * group text uses DefaultPurposeDialogFactory.appendOnce, so both factories produce the same
 * wording. Nothing is shown for a null or empty permission list.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class LegacyDialogFactory implements PermissionDisplayer {

    @Override
    public void show(Context context, List<String> permissions, String customPurposeTips, LegacyConfirmListener listener) {
        // A null message means there are no permissions, so no dialog and no callback follow.
        String permissionTips = buildPermissionMessage(context, permissions, customPurposeTips);
        if (permissionTips == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("申请权限")
                .setMessage(permissionTips)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener runs between the two tracking calls; the button itself
                        // dismisses the dialog.
                        VdsAgent.onClick(this, dialog, which);
                        listener.onConfirm();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        listener.onCancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Handling only the key-down event stops a single back press from calling
                        // onCancel twice. Because the key is consumed, the dialog is dismissed by
                        // hand.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            dialog.dismiss();
                            listener.onCancel();
                            return true;
                        }
                        // Keys other than back keep their default behaviour.
                        return false;
                    }
                }).create();
        // With outside touches ignored, the user must pick a button or press back, so the listener
        // always hears the outcome.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    /**
     * 默认权限弹窗内容构建
     */
    private static String buildPermissionMessage(Context context, List<String> permissions, String customPurposeTips) {
        // Null tells show to skip the dialog.
        if (permissions == null || permissions.isEmpty()) {
            return null;
        }

        // A non-empty custom tip is returned as given, with no group lines and no settings path.
        if (!TextUtils.isEmpty(customPurposeTips)) {
            return customPurposeTips;
        }

        String permissionTip = "";
        String busisnessName = "";

        // Lines are added per group, so related permissions share one group line.
        // Unmatched permissions are ignored and may leave the text "", which still shows a dialog.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.WRITE_CALENDAR:
                case Manifest.permission.READ_CALENDAR:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "日历权限\n");
                    break;
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "通话记录权限\n");
                    break;
                case Manifest.permission.CAMERA:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "相机权限\n");
                    break;
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "通讯录权限\n");
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "定位权限\n");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "麦克风权限\n");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                // The voicemail permission is named by its full string and is grouped under phone.
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case Manifest.permission.USE_SIP:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "电话权限\n");
                    break;
                case Manifest.permission.BODY_SENSORS:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "身体传感器权限\n");
                    break;
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "短信权限\n");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionTip = DefaultPurposeDialogFactory.appendOnce(permissionTip, "存储权限\n");
                    break;
            }
        }

        // The app label is read through the package's labelRes. Any exception is printed and
        // leaves the name empty, while the tip text is kept.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            busisnessName = context.getResources().getString(packageInfo.applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is added only when at least one group matched. For example,
        // [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION] gives "定位权限\n路径：设置>应用>权限>" plus the
        // label.
        if (!TextUtils.isEmpty(permissionTip)) {
            permissionTip = permissionTip + "路径：设置>应用>权限>" + busisnessName;
        }
        return permissionTip;
    }
}
