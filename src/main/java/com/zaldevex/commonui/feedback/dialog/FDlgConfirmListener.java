package com.zaldevex.commonui.feedback.dialog;

import android.view.View;

/**
 * A dialog button listener for callers that only act on the confirm button: cancel does nothing.
 */
public abstract class FDlgConfirmListener implements BaseZaldevexDialog.OnButtonClickClickListener {

    @Override
    public void onClick(View v, boolean isPositive) {
        if (isPositive) {
            onConfirmClick();
        }
    }

    public abstract void onConfirmClick();
}
