/*
 * Tips dialog whose content container height is set to wrap its content, so the dialog is only as
 * tall as what it shows.
 */
package com.zaldevex.housekeeperstock.stopcolleting.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gallera.commonlib.ui.dialog.TipsDialog;

public class WrapHeightDialog extends TipsDialog {
    public WrapHeightDialog(Context context) {
        super(context);
    }

    @Override
    protected void adjustWidth() {
        // The parent's width sizing runs first, and only the height is replaced afterwards.
        super.adjustWidth();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentContainer.setLayoutParams(layoutParams);
    }
}
