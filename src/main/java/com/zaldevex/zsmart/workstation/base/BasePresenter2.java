/*
 * Holds the view through a WeakReference so the presenter does not keep it alive, and hands itself
 * to the view's setPresenter at construction. detachView drops the reference, after which getView
 * returns null.
 */
package com.zaldevex.zsmart.workstation.base;

import java.lang.ref.WeakReference;

public class BasePresenter2<T extends BaseView2> implements Presenter {

    protected WeakReference<T> viewRef;

    public BasePresenter2(T rootView) {
        viewRef = new WeakReference<>(rootView);
        T view = getView();
        if (view != null) {
            view.setPresenter(this);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public T getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
