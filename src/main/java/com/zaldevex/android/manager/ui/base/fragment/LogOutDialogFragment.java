/*
 * Shows a transparent, titleless logout confirmation built from a custom layout and tracked
 * through one static reference. showDialog creates a fresh fragment, stores it and shows it under
 * a fixed tag, while myDismiss closes the stored one and clears the reference. Confirm opens
 * LoginActivity in a new, cleared task, and cancel routes through myDismiss. Both static methods
 * are synchronized because they share the stored reference.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.LoginActivity;
import com.zaldevex.android.manager.utils.LogUtils;

public class LogOutDialogFragment extends DialogFragment implements View.OnClickListener {
    private static LogOutDialogFragment instance;
    private static String TAG = "logout_tag";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, and that
        // happens only after this method returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.logout_dialog, null);
        View confirm = view.findViewById(R.id.confirm);
        View cancel = view.findViewById(R.id.cancel);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
        return view;
    }

    public static synchronized void myDismiss() {
        LogUtils.i("logout", "dismiss");
        // If the dialog is not resumed, for example while it is paused, nothing is dismissed and
        // the reference stays set.
        if (instance != null && instance.isResumed()) {
            instance.dismiss();
            instance = null;
        }

    }

    public static synchronized void showDialog(FragmentActivity activity) {
        LogUtils.i("loading", "show");
        // Each call replaces the stored reference, so myDismiss reaches only the most recently
        // shown dialog.
        instance = new LogOutDialogFragment();
        instance.show(activity.getSupportFragmentManager().beginTransaction(), TAG);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        case R.id.confirm:
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // CLEAR_TASK combined with NEW_TASK removes the existing activities, so pressing back
            // from the login screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            break;
        case R.id.cancel:
            // This goes through the static reference rather than this fragment, so it closes
            // whichever dialog showDialog stored last.
            myDismiss();
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LogOutDialogFragment");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("LogOutDialogFragment");
    }
}
