package com.zaldevex.android.manager.ui.base.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The app's loading spinner. showDialog puts one up over the activity (a new call replaces the
 * one shown); myDismiss takes it down. With a listener, backing out of the spinner calls the
 * listener's cancel(), and any other close that myDismiss did not ask for calls its dismiss(), so
 * the caller can stop the work it waits on.
 */
public class LoadingDialogFragment extends DialogFragment {
    private static final String TAG = "loading_tag";
    /** The spinner shown now; myDismiss acts on this one alone. */
    public static LoadingDialogFragment instance;

    private DialogInterface listener;
    private boolean dismissedByApp;

    public static synchronized void showDialog(FragmentActivity activity) {
        showDialog(activity, null);
    }

    public static synchronized void showDialog(FragmentActivity activity, DialogInterface listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (instance != null) {
            instance.dismissedByApp = true;
            instance.dismissAllowingStateLoss();
        }
        instance = new LoadingDialogFragment();
        instance.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(instance, TAG).commitAllowingStateLoss();
    }

    public static synchronized void myDismiss() {
        if (instance != null) {
            instance.dismissedByApp = true;
            if (instance.getFragmentManager() != null) {
                instance.dismissAllowingStateLoss();
            }
            instance = null;
        }
    }

    /** True while a spinner is up and resumed, i.e. the user has not closed it. */
    public static synchronized boolean isDialogResumed() {
        return instance != null && instance.isResumed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            synchronized (LoadingDialogFragment.class) {
                instance = this;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar progress = new ProgressBar(inflater.getContext());
        progress.setIndeterminate(true);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dismissedByApp = true;
        if (listener != null) {
            listener.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        synchronized (LoadingDialogFragment.class) {
            if (instance == this) {
                instance = null;
            }
        }
        if (!dismissedByApp && listener != null) {
            listener.dismiss();
        }
    }
}
