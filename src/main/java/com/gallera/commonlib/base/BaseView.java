package com.gallera.commonlib.base;

import android.content.Context;

public interface BaseView<T> {

    /**
     * Set the presenter. The presenter's constructor calls this with itself.
     */
    void setPresenter(T presenter);

    /**
     * Whether this view is active, usually Activity#isFinishing() or Fragment#isAdded().
     */
    boolean isActive();

    /**
     * Context for the presenter. A fragment's getContext() is null once it is detached.
     */
    Context getViewContext();
}
