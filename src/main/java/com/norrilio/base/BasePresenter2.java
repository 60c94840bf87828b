/*
 * A presenter contract whose only method is start().
 */
package com.norrilio.base;

/**
 * Presenter基类
 */

public interface BasePresenter2<T> {

    void start();
}
