/*
 * Base presenter that holds its view and that view's Context. attachView sets both, and start is
 * an empty hook for subclasses.
 */
package com.gallera.housekeeperownerreport.base;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Presenter层基类
 *
 *
 */
public abstract class BasePresenter2<V extends BaseView2> {
    protected V    view;
    protected Context context;

    /**
     * Called from MvpBaseActivity.onCreate. If the view is null, context stays null.
     */
    protected void attachView(V view) {
        this.view = new WeakReference<>(view).get();
        if (this.view != null) {
            this.context = view.getContext();
        }
    }

    /**
     * 初始化
     */
    public void start() {

    }

}
