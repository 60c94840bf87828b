package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 退出确认框：显示提示语，“确定”关闭打开它的页面，“取消”只关闭弹框
 */
public class ExitConfirmDialog extends AlertDialog {

    public ExitConfirmDialog(final Activity activity, String message) {
        super(activity);
        setMessage(message);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
    }
}
