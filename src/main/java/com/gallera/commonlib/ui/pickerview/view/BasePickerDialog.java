package com.gallera.commonlib.ui.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.gallera.commonlib.ui.pickerview.listener.OnDismissListener;

/**
 * Base of the pickers: a dialog whose content is contentContainer, into which the picker inflates
 * its layout. It sits at the bottom of the screen across its width, or in the middle when
 * isDialog() is true. show(View) remembers the view that opened the picker (clickView), which the
 * picker hands back with its result.
 */
public abstract class BasePickerDialog {
    protected final Context context;
    protected ViewGroup contentContainer;
    protected int defaultButtonColor = 0xFF057DFF;
    protected int defaultTitleColor = 0xFF000000;
    protected int defaultTitleBgColor = 0xFFF5F5F5;
    protected int defaultBgColor = 0xFFFFFFFF;
    protected View clickView;

    private Dialog dialog;
    private boolean outSideCancelable = true;
    private boolean keyBackCancelable = true;
    private OnDismissListener onDismissListener;

    public BasePickerDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog and its empty content container.
     */
    protected void initViews() {
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerDialog.this);
            }
        });
    }

    public BasePickerDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Places the window: bottom and full width, or centred for a dialog-style picker.
     */
    protected void initAnim() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = isDialog() ? Gravity.CENTER : Gravity.BOTTOM;
        window.setAttributes(params);
    }

    protected void initEvents() {
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setCancelable(keyBackCancelable);
    }

    public void setDialogOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        this.keyBackCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shows the picker for the view that was tapped.
     */
    public void show(View v) {
        this.clickView = v;
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isDialog() {
        return false;
    }
}
