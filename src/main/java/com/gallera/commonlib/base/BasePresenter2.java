package com.gallera.commonlib.base;

/**
 * start runs on each resume of the host, and detachView runs on its destroy.
 */
public interface BasePresenter2<T> {

    T getView();

    void start();

    void detachView();
}
