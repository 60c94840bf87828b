/*
 * A view contract that receives its presenter of type T through setPresenter.
 */
package com.norrilio.base;

/**
 * View基类
 */

public interface BaseView2<T> {

    void setPresenter(T presenter);
}
