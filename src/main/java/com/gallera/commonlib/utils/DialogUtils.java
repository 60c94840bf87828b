package com.gallera.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;

/**
 * Shortcuts for the common library's confirm dialogs.
 */
public class DialogUtils {

    /**
     * Shows a CommonDialog with a left and a right button. An empty left text leaves only the right
     * button, which then confirms. paddingTop and paddingBottom are the content's padding in dp,
     * 0 keeping the default. Each button dismisses the dialog before the listener hears of it.
     */
    public static CommonDialog showBottomTwoButtonDialog(Context context, String title, String content,
                                                         String leftText, String rightText,
                                                         int paddingTop, int paddingBottom,
                                                         CommonDialog.OnDialogClickListener listener) {
        boolean single = TextUtils.isEmpty(leftText);
        CommonDialog.Builder builder = CommonDialog.newBuilder(context)
                .setTitle(title)
                .hiddenTitle(TextUtils.isEmpty(title))
                .setContent(content)
                .setContentPadding(paddingTop, paddingBottom)
                .hiddenCancelButton(single)
                .setConfirmText(rightText);
        if (!single) {
            builder.setCancelText(leftText);
        }
        if (listener != null) {
            builder.setOnConfirmClickListener((v, isConfirm) -> {
                if (isConfirm) {
                    listener.onClickRight();
                } else {
                    listener.onClickLeft();
                }
            });
        }
        CommonDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }

    /**
     * Same dialog, with one listener for both buttons that is told which one was pressed.
     */
    public static CommonDialog showBottomTwoButtonDialog(Context context, String title, String content,
                                                         String leftText, String rightText,
                                                         int paddingTop, int paddingBottom,
                                                         TwoButtonDialog.OnClickListener listener) {
        final CommonDialog[] shown = new CommonDialog[1];
        shown[0] = showBottomTwoButtonDialog(context, title, content, leftText, rightText, paddingTop, paddingBottom,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        if (listener != null) {
                            listener.onClick(shown[0], false);
                        }
                    }

                    @Override
                    public void onClickRight() {
                        if (listener != null) {
                            listener.onClick(shown[0], true);
                        }
                    }
                });
        return shown[0];
    }

    /** Asks before dialling: the confirm button opens the dialler with the number filled in. */
    public static void showCallPhoneDialog(String phone, Context context) {
        showBottomTwoButtonDialog(context, "", phone, "取消", "呼叫", 0, 0,
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        ViewHelper.callContactsPhone(context, phone);
                    }
                });
    }
}
