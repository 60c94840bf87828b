/*
 * Generic activity base that wires a presenter to its view. onCreate sets the layout, runs the
 * initViews and initData hooks, gets the presenter from getPresenter, attaches itself as its view
 * and then runs initListeners. It implements BaseView2 with one reused ProgressDialog and toasts.
 * On destroy it calls HttpUtil.cancel with itself and closes the dialog.
 */
package com.gallera.housekeeperownerreport.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.HttpUtil;

public abstract class MvpBaseActivity<P extends BasePresenter2> extends BaseActivity implements BaseView2 {
    protected P presenter;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    public abstract P getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        initViews();
        initData();
        // The presenter is attached only after initViews and initData, so its view and context are
        // still null during those hooks.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initListeners();
    }

    //ProgressDialog
    private ProgressDialog progressDialog;

    @Override
    public void showProgress() {
        showProgress("\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean  showProgress(String msg) {
        // Relies on activityContext set in BaseActivity.onCreate. When the activity is finishing,
        // nothing is shown but true is still returned.
        if (!((Activity)activityContext).isFinishing()) {//避免crash
            if (progressDialog == null) {
                // ProgressDialog.show already displays the dialog. It is created once and reused,
                // so msg from later calls does not change the text shown.
                progressDialog = ProgressDialog.show(activityContext, "", msg, true);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    return false;
                } else {
                    progressDialog.show();
                }
            }
        }
        return true;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(activityContext,msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it is closed while its window still
        // exists.
        HttpUtil.cancel(this);//取消请求
        dismissProgress();
        super.onDestroy();
    }
}
