/*
 * Base presenter that holds its view through a WeakReference, so the presenter alone does not keep
 * the view from being collected, and that registers itself with the view as soon as it is built.
 * After detachView, getView returns null, so callers must check it.
 */
package com.gallera.main.base;

import java.lang.ref.WeakReference;

/**
 * 基础P层
 */

public class BasePresenterImpl<T extends BaseView2> implements BasePresenter2 {

    protected WeakReference<T> viewRef;

    public BasePresenterImpl(T view) {
        this.viewRef = new WeakReference<T>(view);
        T baseView =  getView();
        if(baseView != null){
            baseView.setPresenter(this);
        }
    }

    @Override
    public T getView() {
            if (viewRef != null) {
                return viewRef.get();
            } else {
                return null;
            }
    }

    @Override
    public void start() {

    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
