package com.gallera.commonlib.base;

/**
 * 基础P层, the same as BasePresenter.
 */
public class BasePresenterImpl2<T> extends BasePresenter<T> {

    public BasePresenterImpl2(T view) {
        super(view);
    }
}
