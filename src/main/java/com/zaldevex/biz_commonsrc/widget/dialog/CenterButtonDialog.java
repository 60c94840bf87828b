/*
 * Builds and shows a centered dialog, 80% of the screen wide, with an optional title, a content
 * text and up to two buttons. Callers fill a Builder, directly or through the static preset
 * methods, and build() or show() makes a dialog that keeps that Builder and reads it in initView,
 * addListeners and cancelOnTouchOutSide. addListeners uses the button views looked up in initView,
 * so initView must run first. Either button closes the dialog, then reports to the one confirm
 * listener with true for confirm and false for cancel.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldevex.biz_commonsrc.R;

import java.lang.ref.WeakReference;

public class CenterButtonDialog extends TsmBaseDialog {

    //标题
    private TextView titleView;
    //内容
    private TextView contentView;
    //取消按钮
    private TextView cancelBtn;
    //确认按钮
    private TextView confirmBtn;
    //两个按钮之间的分隔
    private View divider;
    //两个按钮的linear
    private LinearLayout buttonLayout;
    //dialog内容相关配置
    private Builder builder;

    public static class Builder {

        //弱引用对象，防止内存泄漏
        private WeakReference<Context> contextRef;

        private String title;

        private String content;

        private String confirmText;

        private String cancelText;

        private BaseBTeamDialog.OnDialogClickListener confirmListener;

        //是否调用过setCanceledOnTouchOutside
        private boolean cancelOnTouchOutsideSet;
        /**
         * Defaults to false, so tapping outside closes the dialog only after
         * setCanceledOnTouchOutside(true).
         */
        private boolean cancelOnTouchOutside = false;

        private Builder(Context context) {
            // Only a weak reference is kept, so if the Context is collected before build() or
            // show(), the dialog constructor passes null to the base dialog.
            contextRef = new WeakReference<>(context);
        }

        /**
         * 是否允许点击屏幕外取消dialog
         *
         * @param cancelTouchOutSide 点击屏幕外是否消失
         */
        public Builder setCanceledOnTouchOutside(boolean cancelTouchOutSide) {
            this.cancelOnTouchOutsideSet = true;
            this.cancelOnTouchOutside = cancelTouchOutSide;
            return this;
        }

        /**
         * 设置标题，可以不设置
         *
         * @param title 设置标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置内容，建议必须设置
         *
         * @param content 设置内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 对应确认按钮
         */
        public Builder setBtnConfirmText(String btnText) {
            this.confirmText = btnText;
            return this;
        }

        /**
         * 对应取消按钮
         */
        public Builder setBtnCancelText(String btnText) {
            this.cancelText = btnText;
            return this;
        }

        /**
         * 确认框的点击监听器
         */
        public Builder setOnConfirmClickListener(
                BaseBTeamDialog.OnDialogClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * 创建dialog对象，不会显示
         *
         * @return 新建的dialog
         */
        public CenterButtonDialog build() {
            // Each call makes a new dialog that shares this Builder, and the views read its fields
            // when initView runs, not at build time.
            return new CenterButtonDialog(this);
        }

        public void show() {
            // Every call makes and shows a separate dialog, so calling show() twice gives two
            // dialogs.
            new CenterButtonDialog(this).show();
        }
    }


    private CenterButtonDialog(Builder dialog) {
        super(dialog.contextRef.get());
        this.builder = dialog;
    }

    @Override
    public float widthPercent() {
        return 0.8f;
    }

    @Override
    public int getLayoutID() {
        return R.layout.common_dialogb;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView() {
        contentView = (TextView) findViewById(R.id.dlg_btn_content);
        titleView = (TextView) findViewById(R.id.dlg_btn_title);
        divider = findViewById(R.id.common_delete_divider);
        confirmBtn = (TextView) findViewById(R.id.dlg_btn_confirm);
        cancelBtn = (TextView) findViewById(R.id.dlg_btn_cancel);
        buttonLayout = (LinearLayout) findViewById(R.id.dlg_btn_lin);
        // TextUtils.isEmpty treats null and "" alike, so an empty title counts as no title; the
        // content then takes the title color and a size of 16 sp.
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
            titleView.setVisibility(View.VISIBLE);
        }else{
            //若没有标题，则修改内容的字体颜色和大小
            contentView.setTextColor(ContextCompat.getColor(getMContext(),R.color.common_title));
            contentView.setTextSize(16);

        }
        contentView.setText(builder.content);
        // A button is shown only when its text is non-empty; for example, a null cancel text
        // leaves the cancel button in its layout default.
        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmBtn.setText(builder.confirmText);
            confirmBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelBtn.setText(builder.cancelText);
            cancelBtn.setVisibility(View.VISIBLE);
        }
        // The divider is shown only when both texts are present, e.g. "OK" and "Cancel"; with only
        // "OK" it keeps its layout default.
        if (!TextUtils.isEmpty(builder.cancelText) && !TextUtils.isEmpty(builder.confirmText)) {
            //若两个按钮都存在，则设置按钮之间的分隔可见
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean cancelOnTouchOutSide() {
        return builder.cancelOnTouchOutside;
    }

    @Override
    public void addListeners() {
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and it is dismissed even when
                // no listener is set.
                CenterButtonDialog.this.dismiss();
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(v,true);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterButtonDialog.this.dismiss();
                // There is no separate cancel listener; cancel reports to the confirm listener
                // with false.
                if (null != builder.confirmListener) {
                    builder.confirmListener.onClick(v,false);
                }
            }
        });
    }

    //以下为业务上常用的Dialog

    /**
     * 这是平时项目开发常用的dialog样式，只带确认按钮，带标题
     */
    public static Builder b_f_dialog_a01(final Context context, final String title, final String content, final String btnText, final BaseBTeamDialog.OnDialogClickListener listener) {
        // Passing null as the cancel text leaves only the confirm button.
        return b_f_dialog_b01(context, title, content, btnText, null, listener);
    }

    /**
     * 这是平时项目开发常用的dialog样式，只带确认按钮，不带标题
     */
    public static Builder b_f_dialog_c01(final Context context, final String content, final String btnText, final BaseBTeamDialog.OnDialogClickListener listener) {
        return b_f_dialog_b01(context, null, content, btnText, null, listener);
    }

    /**
     * 这是平时项目开发常用的dialog样式，带确认和取消按钮，不带标题
     */
    public static Builder b_f_dialog_d01(final Context context, final String content, final String confirmBtnText, final String cancelBtnText, final BaseBTeamDialog.OnDialogClickListener listener) {
        return b_f_dialog_b01(context, null, content, confirmBtnText, cancelBtnText, listener);
    }

    /**
     * 业务常用dialog，带标题，内容，确认和取消按钮，创建后直接显示
     */
    public static Builder b_f_dialog_b01(final Context context, final String title, final String content, final String confirmBtnText, final String cancelBtnText, final BaseBTeamDialog.OnDialogClickListener listener) {
        // Unlike the Builder setters, this preset shows the dialog at once, so calling show() on
        // the returned Builder opens a second dialog.
        Builder builder = newBuilder(context);
        // A null title or cancel text is skipped, but content, confirm text and listener are set
        // even when null.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setContent(content).setBtnConfirmText(confirmBtnText);
        if (cancelBtnText != null) {
            builder.setBtnCancelText(cancelBtnText);
        }
        builder.setOnConfirmClickListener(listener).build().show();
        return builder;
    }

    /**
     * The Builder constructor is private, so this is the public way to start a Builder.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

}
