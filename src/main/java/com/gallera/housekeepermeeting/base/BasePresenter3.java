/*
 * Base presenter that holds its view only through a WeakReference, so it never keeps the view
 * alive, and registers itself with that view in the constructor; after detachView clears the
 * reference, getView returns null.
 */
package com.gallera.housekeepermeeting.base;

import java.lang.ref.WeakReference;

public class BasePresenter3<T extends BaseView2> implements BasePresenter2 {


    public BasePresenter3(T view) {
        this.view = new WeakReference<>(view);
        T view1 = getView();
        if (view1 != null) {
            view1.setPresenter(this);
        }
    }

    private WeakReference<T> view;

    @Override
    public void start() {

    }

    @Override
    public T getView() {
        return view != null?view.get():null;
    }

    @Override
    public void detachView() {
        if (view!=null) {
            view.clear();
            view = null;
        }
    }
}
