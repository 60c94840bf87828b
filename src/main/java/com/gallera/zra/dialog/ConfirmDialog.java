package com.gallera.zra.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog built step by step: content, the two button texts and the listener, which is
 * told which button was pressed (true for confirm, false for cancel). Either button closes it.
 */
public class ConfirmDialog {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public interface OnConfirmClickListener {
        void onClick(View view, boolean isConfirm);
    }

    public static class Builder {
        private final Context context;
        private String content;
        private String cancelText = "取消";
        private String confirmText = "确定";
        private OnConfirmClickListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setBtnCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setBtnConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            final AlertDialog[] shown = new AlertDialog[1];
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(shown[0].getButton(which), which == DialogInterface.BUTTON_POSITIVE);
                    }
                }
            };
            shown[0] = new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setNegativeButton(cancelText, click)
                    .setPositiveButton(confirmText, click)
                    .show();
            return shown[0];
        }
    }
}
