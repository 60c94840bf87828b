/*
 * Callbacks a presenter uses to drive its screen: progress indicator, toasts and the Context.
 */
package com.gallera.housekeeperownerreport.base;

import android.content.Context;

/**
 * 视图层基类
 *
 *
 */
public interface BaseView2 {
    void showProgress();
    void dismissProgress();
    /**
     * In MvpBaseActivity this returns false only when the dialog is already showing.
     */
    boolean showProgress(String msg);
    void showToast(String msg);
    Context getContext();
}
