/*
 * Shows the default purpose dialog before a runtime permission request, using either the caller's
 * tips or text built from the requested permissions. show builds the message and returns silently
 * when there is nothing to ask about. Otherwise it shows an AlertDialog in which the confirm
 * button calls onConfirm, and the cancel button and the back key call onCancel. showSecond reuses
 * the same dialog, and showPhoneCall confirms at once with no dialog. appendOnce is
 * package-visible so LegacyDialogFactory builds its text the same way.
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

class DefaultPurposeDialogFactory implements PurposeDialogFactory {

    @Override
    public void show(Context context, List<String> permissions, String customPurposeTips, PurposeConfirmListener listener) {
        // Null comes back only for a null or empty permission list; an empty string still shows a
        // dialog with an empty message.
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
                        // The two tracking calls wrap the listener call, so the listener runs
                        // after VdsAgent and before SensorsDataAutoTrackHelper.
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
                        // Only ACTION_DOWN is handled, so the matching ACTION_UP cannot call
                        // onCancel a second time. Returning true consumes the key, which stops the
                        // default back cancel, so the dialog must be dismissed here.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            dialog.dismiss();
                            listener.onCancel();
                            return true;
                        }
                        // Any other key goes on to the dialog's normal handling.
                        return false;
                    }
                }).create();
        // An outside touch cannot close the dialog, so it closes only through a button or the back
        // key, and each of these reaches the listener.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void showSecond(Context context, List<String> permissions, String customPurposeTips, PurposeConfirmListener listener) {
        // The second prompt looks the same as the first here; the caller tells them apart only by
        // the listener it passes.
        show(context, permissions, customPurposeTips, listener);
    }

    @Override
    public void showPhoneCall(Context context, String phone, String title, String content, PurposeConfirmListener listener) {
        // No dialog is shown: the phone, title and content arguments are ignored and the caller
        // proceeds at once.
        listener.onConfirm();
    }


    /**
     * 默认权限弹窗内容构建
     */
    private static String buildPermissionMessage(Context context, List<String> permissions, String customPurposeTips) {
        // Returning null makes show skip the dialog entirely.
        if (permissions == null || permissions.isEmpty()) {
            return null;
        }

        // Custom tips replace the built text completely, so no settings path is added to them.
        if (!TextUtils.isEmpty(customPurposeTips)) {
            return customPurposeTips;
        }

        String permissionTip = "";
        String busisnessName = "";

        // One line is appended per group, not per permission, so READ_CALENDAR plus WRITE_CALENDAR
        // gives one calendar line. Unlisted permissions add nothing. If none match, the result is
        // "" rather than null, and show still displays it.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.WRITE_CALENDAR:
                case Manifest.permission.READ_CALENDAR:
                    permissionTip = appendOnce(permissionTip, "日历权限\n");
                    break;
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    permissionTip = appendOnce(permissionTip, "通话记录权限\n");
                    break;
                case Manifest.permission.CAMERA:
                    permissionTip = appendOnce(permissionTip, "相机权限\n");
                    break;
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                    permissionTip = appendOnce(permissionTip, "通讯录权限\n");
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    permissionTip = appendOnce(permissionTip, "定位权限\n");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionTip = appendOnce(permissionTip, "麦克风权限\n");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                // ADD_VOICEMAIL is matched by its literal permission string and counts toward the
                // phone group.
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case Manifest.permission.USE_SIP:
                    permissionTip = appendOnce(permissionTip, "电话权限\n");
                    break;
                case Manifest.permission.BODY_SENSORS:
                    permissionTip = appendOnce(permissionTip, "身体传感器权限\n");
                    break;
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                    permissionTip = appendOnce(permissionTip, "短信权限\n");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionTip = appendOnce(permissionTip, "存储权限\n");
                    break;
            }
        }

        // The app label names the final settings entry. On any failure it stays "", so the path
        // ends with "权限>".
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            busisnessName = context.getResources().getString(packageInfo.applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: [CAMERA, RECORD_AUDIO, CAMERA] gives "相机权限\n麦克风权限\n路径：设置>应用>权限>" followed by
        // the app label.
        if (!TextUtils.isEmpty(permissionTip)) {
            permissionTip = permissionTip + "路径：设置>应用>权限>" + busisnessName;
        }
        return permissionTip;
    }

    /**
     * The check matches the whole line including its "\n", so a repeated group is skipped. For
     * example, "日历权限\n" plus "日历权限\n" stays unchanged. Each line is unique, so substring matching
     * does not mix up groups.
     */
    static String appendOnce(String tips, String line) {
        return tips.contains(line) ? tips : tips + line;
    }
}
