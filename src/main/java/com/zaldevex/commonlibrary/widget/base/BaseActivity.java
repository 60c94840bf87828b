package com.zaldevex.commonlibrary.widget.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the module's screens: keeps the context for subclasses, shows toasts and one progress
 * dialog, and starts a screen in place of this one.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Empty text shows nothing.
     */
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg) || isFinishing()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows an indeterminate progress dialog with the message. Returns false only when one is
     * already showing; a finishing screen shows nothing.
     */
    public boolean showProgress(String msg) {
        if (isFinishing()) {
            return true;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return false;
        }
        progressDialog = ProgressDialog.show(this, "", msg, true);
        return true;
    }

    /**
     * Closes the progress dialog opened for this screen, if one is showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A dialog left open would leak the window of the destroyed screen.
        dismissProgress();
        super.onDestroy();
    }
}
