/*
 * Wraps the platform AlertDialog behind a fluent Builder that holds the title, message, optional
 * custom view, button texts, style and cancelable flag, and turns them into a dialog only when
 * build is called. The static create and newBuilder methods are shortcuts that start a Builder.
 * Each button handler dismisses the dialog, runs the caller's ButtonClickListener if one was set,
 * and reports the click to the two tracking helpers. build returns an unshown dialog, so callers
 * must call show themselves.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * com.zaldevex.android.manager.utils
 * AlertDialog 封装类
 *
 */
public class AlertDialogUtils {
    /**
     * Takes no arguments and runs only after the dialog has already been dismissed by the matching
     * button.
     */
    public interface ButtonClickListener {
        void onCLick();
    }

    /**
     * 获取dialog 对象，直接使用 此方法无法再次修改 Dialog中的控件
     * @param activity activity
     * @param title 标题
     * @param msg 内容
     * @param positiveButtonClickListener 按钮点击事件回调
     * @return AlertDialog  对话框对象
     */
    public static AlertDialog create(Activity activity, String title, String msg, final ButtonClickListener positiveButtonClickListener) {
        // No negative listener is set here, but onlyConfirm stays false, so a default "取消" button
        // still appears and only dismisses the dialog.
        return new Builder(activity, title, msg)
                .setPositiveListener(positiveButtonClickListener)
                .build();
    }

    /**
     * 获取 DialogBuilder 对象，后续 Dialog中的控件可以随意修改
     * @param activity activity
     * @return Builder Dialog构造对象
     */
    public static Builder newBuilder(Activity activity) {
        // Builder has no title setter, so a dialog made from this builder keeps a null title; the
        // message is null until setContent is called.
        return new Builder(activity);
    }

    /**
     * 获取 DialogBuilder 对象，后续 Dialog中的控件可以随意修改
     * @param activity activity
     * @param title 标题
     * @param contentMsg 内容
     * @return Builder Dialog构造对象
     */
    public static Builder newBuilder(Activity activity, String title, String contentMsg) {
        return new Builder(activity, title, contentMsg);
    }


    /**
     * Setters only store fields and return this, so calls may come in any order; nothing is read
     * until build, and each build makes a new dialog from the current values.
     */
    public static final class Builder {
        private ButtonClickListener negativeListener;

        private ButtonClickListener positiveListener;

        private View customView;

        private String negativeName = "取消";

        private String positiveName = "确认";

        /**
         * No method sets this back to false, so once onlyConfirmButton is called, that builder
         * never adds a negative button.
         */
        private boolean onlyConfirm = false;

        //默认对话框样式
        private int dialogStyle = R.style.alert_dialog_utils_style;

        /**
         * While true, the back key can close the dialog without either listener running.
         */
        private boolean cancelable = true;

        private Activity activity;

        private String title;

        private String message;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        private Builder(Activity activity, String title, String msg) {
            this.activity = activity;
            this.title = title;
            this.message = msg;
        }

        //设置内容
        public Builder setContent(String msg) {
            this.message = msg;
            return this;
        }

        //设置自定义view
        public Builder setView(View customView) {
            this.customView = customView;
            return this;
        }

        //取消按钮事件 不设置按钮文本显示 取消
        public Builder setNegativeListener(ButtonClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        //确认按钮事件  不设置按钮文本显示 确认
        public Builder setPositiveListener(ButtonClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        //设置取消按钮 文字描述
        public Builder setNegativeName(String negativeName) {
            this.negativeName = negativeName;
            return this;
        }

        //设置确认按钮 文字描述
        public Builder setPositiveName(String positiveName) {
            this.positiveName = positiveName;
            return this;
        }

        public Builder onlyConfirmButton() {
            this.onlyConfirm = true;
            return this;
        }

        public Builder setDialogStyle(int dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Only the negative button depends on onlyConfirm; the positive button is always added,
         * with positiveName as its text.
         */
        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, dialogStyle)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setView(customView)
                    .setPositiveButton(positiveName, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // Dismissing before the listener runs means a listener that opens
                            // another dialog does not stack it on top of this one.
                            dialog.dismiss();
                            if (positiveListener != null) {
                                positiveListener.onCLick();
                            }
                            // This tracking call comes after the listener, so it is skipped if the
                            // listener throws.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
            // The negative branch repeats the positive one step for step, with negativeListener as
            // the callback.
            if (!onlyConfirm) {
                builder.setNegativeButton(negativeName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        if (negativeListener != null) {
                            negativeListener.onCLick();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            }
            // create builds the dialog without showing it, so the same dialog object can be shown
            // later or changed first.
            return builder.create();
        }
    }
}
