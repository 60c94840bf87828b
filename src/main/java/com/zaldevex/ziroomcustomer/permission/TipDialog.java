package com.zaldevex.ziroomcustomer.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The permission tip: a title, a text and a cancel and a confirm button. A button click reports
 * which button it was; a back press reports onBack.
 */
public class TipDialog {

    public interface ButtonClickListener {
        void onClick(View btn, boolean confirm);
    }

    public interface BackClickListener {
        void onBack();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String btnCancelText;
        private String btnConfirmText;
        private ButtonClickListener confirmClickListener;
        private BackClickListener backClickListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setBtnCancelText(String btnCancelText) {
            this.btnCancelText = btnCancelText;
            return this;
        }

        public Builder setBtnConfirmText(String btnConfirmText) {
            this.btnConfirmText = btnConfirmText;
            return this;
        }

        public Builder setOnConfirmClickListener(ButtonClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        public Builder setOnBackClickListener(BackClickListener listener) {
            this.backClickListener = listener;
            return this;
        }

        public void show() {
            final AlertDialog[] dialog = new AlertDialog[1];
            DialogInterface.OnClickListener click = (d, which) -> {
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(dialog[0].getButton(which), which == DialogInterface.BUTTON_POSITIVE);
                }
            };
            dialog[0] = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton(btnCancelText, click)
                    .setPositiveButton(btnConfirmText, click)
                    .setOnCancelListener(d -> {
                        if (backClickListener != null) {
                            backClickListener.onBack();
                        }
                    })
                    .create();
            dialog[0].show();
        }
    }
}
