package com.zaldevex.android.manager.main.service;

import android.content.DialogInterface;

import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * Runs on every dismissal of the hire dialog, including the detail-button path. It stores dialog
 * tag 1 and switches the selector back to quick evaluation.
 */
class HireToolBoxDismissListener implements DialogInterface.OnDismissListener {
    final HireToolBoxFragment fragment;

    HireToolBoxDismissListener(HireToolBoxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This method will be invoked when the dialog is dismissed.
     *
     * @param dialog The dialog that was dismissed will be passed into the
     *               method.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        UserPreferences.putHireDialogTag(1);
        fragment.evaluationTypeAdapter.setSelectPosition(0);
        fragment.funnelType = "1";
        fragment.changeFragment();
    }
}
