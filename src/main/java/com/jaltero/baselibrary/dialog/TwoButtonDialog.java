package com.jaltero.baselibrary.dialog;

import android.content.Context;

/**
 * The two-button confirm dialog: ConfirmDialog with both button labels given.
 */
public class TwoButtonDialog extends ConfirmDialog {

    public TwoButtonDialog(Context context, String positiveText, String negativeText) {
        super(context, positiveText, negativeText);
    }
}
