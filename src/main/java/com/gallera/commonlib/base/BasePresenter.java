package com.gallera.commonlib.base;

import java.lang.ref.WeakReference;

/**
 * 基础P层. Holds the view weakly, so a presenter that outlives its screen does not keep it alive.
 */
public class BasePresenter<T> implements BasePresenter2<T> {

    protected WeakReference<T> viewRef;

    public BasePresenter(T view) {
        this.viewRef = new WeakReference<T>(view);
    }

    /**
     * Null once detachView has run or the view was collected.
     */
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
