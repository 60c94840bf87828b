package com.gallera.housekeepermeeting.base;

import android.content.Context;

/**
 *
 * The base View interface that all View($$) should implement.
 */
public interface BaseView2<T> {

    /**
     * The base classes in this package create their presenters through createPresenter rather than
     * by calling this method.
     */
    void setPresenter(T presenter);

    /**
     * Client code calls this method to check the View is still active.
     */
    boolean isActive();

    /**
     * Client code calls this method to get the context of the View.
     * @return the appropriate context of current View object.
     */
    Context getViewContext();
}
