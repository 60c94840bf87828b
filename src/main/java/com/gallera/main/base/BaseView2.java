package com.gallera.main.base;

import android.content.Context;

public interface BaseView2<T> {

    /**
     * Set the presenter.
     *
     * @param presenter the presenter instance.
     */
    void setPresenter(T presenter);

    /**
     * Whether this view is active. It is usually implemented by invoking {@link android.app.Fragment#isAdded()} or {@link
     * android.app.Activity#isFinishing()}}.
     *
     * @return true if the view is active, otherwise false.
     */
    boolean isActive();

    /**
     * Context for the presenter. A fragment's getContext() is null once it is detached.
     */
    Context getViewContext();
}
