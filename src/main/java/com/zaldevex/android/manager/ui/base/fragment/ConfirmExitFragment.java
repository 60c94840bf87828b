/*
 * Asks the user to confirm leaving the account in a standard alert with confirm and cancel
 * buttons. Confirming opens LoginActivity, and cancelling only closes the dialog. Page start and
 * end are reported to analytics on resume and pause.
 */
package com.zaldevex.android.manager.ui.base.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.main.LoginActivity;

public class ConfirmExitFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is discarded, and the builder's dialog below is the one that gets
        // shown.
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确定退出账号？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                Intent intent = new Intent();
                // No intent flags are set and nothing here finishes the current activity, so it
                // stays in the task beneath the login screen.
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ConfirmExitFragment");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("ConfirmExitFragment");
    }
}
