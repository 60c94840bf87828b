package com.gallera.commonlib.base;

/**
 * A presenter contract that adds nothing to BasePresenter2.
 */
public interface IBasePresenter extends BasePresenter2 {
}
