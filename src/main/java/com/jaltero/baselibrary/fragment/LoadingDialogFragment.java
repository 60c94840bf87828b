package com.jaltero.baselibrary.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The shared loading dialog. showDialog opens one on the given activity, replacing the one that
 * was showing, and myDismiss closes it from anywhere. A DialogInterface handed to showDialog is
 * told when the user cancels the dialog or it is dismissed, so the caller can stop its request.
 */
public class LoadingDialogFragment extends DialogFragment {

    private static final String TAG = "LoadingDialogFragment";

    /**
     * The dialog now showing, or null.
     */
    private static LoadingDialogFragment sDialog;

    /**
     * True from onResume until onPause or dismissal.
     */
    private static boolean sResumed;

    private DialogInterface dialogInterface;

    public static void showDialog(FragmentActivity activity) {
        showDialog(activity, null);
    }

    public static void showDialog(FragmentActivity activity, DialogInterface dialogInterface) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        myDismiss();
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        dialog.dialogInterface = dialogInterface;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        sDialog = dialog;
        manager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    /**
     * Closes the dialog now showing, if any.
     */
    public static void myDismiss() {
        LoadingDialogFragment dialog = sDialog;
        sDialog = null;
        sResumed = false;
        if (dialog != null && dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Whether the loading dialog is still up; false once the user closed it.
     */
    public static boolean isDialogResumed() {
        return sDialog != null && sResumed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sDialog == this) {
            sResumed = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sDialog == this) {
            sResumed = false;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sDialog == this) {
            sDialog = null;
            sResumed = false;
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
