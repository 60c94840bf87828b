package com.renrevio.walletsdk.common.widget.dialog;

/**
 * A screen that shows and hides its loading dialog.
 */
public interface OnDialogControl {
    void showLoading();

    void dismissLoading();
}
