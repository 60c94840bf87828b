package com.gallera.housekeepermeeting.base;

/**
 * The base Presenter interface that all Presenter($$) should implement.
 */
public interface BasePresenter2<T> {

    /**
     * Get your view object.
     */
    T getView();

    /**
     * Called when the view is resumed. The Presenter will perform initialization here.
     */
    void start();

    /**
     * Drops the reference to the view when destroyed
     */
    void detachView();
}
