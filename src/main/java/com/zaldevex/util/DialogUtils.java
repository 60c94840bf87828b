/*
 * Builds confirm-style AlertDialogs from a fluent Builder. The setters only store values, and
 * build() passes them to AlertDialog.Builder with the chosen style, adds a positive button and,
 * unless onlyConfirmButton was called, a negative one. Each button handler calls VdsAgent.onClick,
 * dismisses the dialog, runs the matching ClickListener if one is set, and then calls
 * SensorsDataAutoTrackHelper.trackDialog. create() is a shortcut with the default button labels
 * and no negative listener.
 */
package com.zaldevex.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
    this is dialog utils
 */

public class DialogUtils {
    /**
     * 不想用builder模式就直接调用这个方法
     *
     * @param activity          显示对话框的Activity
     * @param message           对话框内容
     * @param positiveListener  点击确认按钮的回调
     */
    public static AlertDialog create(Activity activity, String title,String message, final ClickListener positiveListener) {
        return newBuilder(activity,title,message).setPositiveListener(positiveListener).build();
    }

    /**
     * 建造者模式
     *
     * @param context 模式对话框的显示所依赖的 context
     * @return Builder
     */
    public static Builder newBuilder(Activity context) {
        // The title stays null here; the Builder has no title setter, so only the three-argument
        // overload can set one.
        return new Builder(context);
    }

    public static Builder newBuilder(Activity context, String title,String message) {
        return new Builder(context,title,message);
    }


    /**
     * Holds every dialog setting until build(), and each setter returns this so that calls can be
     * chained.
     */
    public static final class Builder {
        private Activity activity;     // 模式对话框的显示所依赖的 activity
        private String message;         // 对话框内容
        private String negativeName = "取消";     // 取消按钮文字内容
        private String positiveName = "确认";    // 确认按钮文字内容
        private ClickListener negativeListener;         // 取消按钮点击回调
        private ClickListener positiveListener;         // 确认按钮点击回调
        private boolean negativeButtonHidden = false;   // 隐藏“取消”按钮
        private View customView;                        // 填充对话框的自定义布局
        private int dialogStyle = R.style.alert_dialog_utils_style; // 对话框风格
        private boolean cancelable = true;
        private String title;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        private Builder(Activity activity,String title, String message) {
            this.activity = activity;
            this.title = title;
            this.message = message;

        }

        public Builder setContent(String message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.customView = view;
            return this;
        }

        /**
         * 设置对话框取消按钮的点击回调
         *
         * @param listener ClickListener
         */
        public Builder setNegativeListener(ClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置对话框确定按钮的点击回调
         *
         * @param listener ClickListener
         */
        public Builder setPositiveListener(ClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /**
         * 设置"取消"按钮的文字
         *
         * @param name 要显示的文字内容
         */
        public Builder setNegativeName(String name) {
            this.negativeName = name;
            return this;
        }

        /**
         * 设置"确定"按钮的文字
         *
         * @param name 要显示的文字内容
         */
        public Builder setPositiveName(String name) {
            this.positiveName = name;
            return this;
        }

        /**
         * 仅显示"确定"按钮
         * ( 默认显示"取消"和"确定" )
         */
        public Builder onlyConfirmButton() {
            this.negativeButtonHidden = true;
            return this;
        }

        /**
         * 设置对话框的样式
         */
        public Builder setDialogStyle(int style) {
            this.dialogStyle = style;
            return this;
        }

        /**
         * 点击对话框外部是否可以关闭对话框
         *
         * @param cancelable true 可以关闭
         */
        public Builder setCancelable(boolean cancelable) {
            // Passed straight to AlertDialog.Builder.setCancelable, where false also blocks the
            // back key.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 用上述方式设置好对话框参数后,调用此方法可以生成一个对话框
         */
        public AlertDialog build() {
            // Title, message, view, style, button names and cancelable are read here, so setting
            // them after build() leaves the returned dialog unchanged.
            AlertDialog.Builder dialog =
                    new AlertDialog.Builder(activity, dialogStyle)
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(cancelable)
                            .setView(customView)
                            .setPositiveButton(positiveName, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.dismiss();
                                    // positiveListener is read from the Builder field at click
                                    // time, so a listener set after build() is still the one
                                    // called; with a null listener the click only dismisses the
                                    // dialog.
                                    if (positiveListener != null) {
                                        positiveListener.onCLick();
                                    }
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
            // With onlyConfirmButton set, no negative button is added at all, so negativeListener
            // is never called.
            if (!negativeButtonHidden) {
                dialog.setNegativeButton(negativeName, new DialogInterface.OnClickListener() {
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
            // create() builds the dialog without showing it, so the caller must call show().
            return dialog.create();
        }
    }

    /**
     * 点击事件监听器
     */
    public interface ClickListener {
        /**
         * Called with no arguments; each button has its own listener field, which is how callers
         * tell the buttons apart.
         */
        void onCLick();
    }
}
