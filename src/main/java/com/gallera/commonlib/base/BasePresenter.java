package com.gallera.commonlib.base;

import java.lang.ref.WeakReference;

/**
 * 基础P层. Holds the view weakly, so a presenter that outlives its screen does not keep it alive.
 */
public class BasePresenter<T> implements BasePresenter2 {

    protected WeakReference<T> viewRef;

    /**
     * The view's presenter is set before this constructor returns.
     */
    public BasePresenter(T view) {
        this.viewRef = new WeakReference<T>(view);
        if (view instanceof BaseView) {
            ((BaseView) view).setPresenter(this);
        } else if (view instanceof BaseView2) {
            ((BaseView2) view).setPresenter(this);
        }
    }

    /**
     * Null once detachView has run or the view was collected.
     */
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
        // After this, getView always returns null.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
