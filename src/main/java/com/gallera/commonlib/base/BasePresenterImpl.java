package com.gallera.commonlib.base;

/**
 * 基础P层, the same as BasePresenter.
 */
public class BasePresenterImpl<T> extends BasePresenter<T> {

    public BasePresenterImpl(T view) {
        super(view);
    }
}
