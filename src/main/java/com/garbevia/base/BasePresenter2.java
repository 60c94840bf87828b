/*
 * Presenter contract whose only member is a no-argument start method.
 */
package com.garbevia.base;

public interface BasePresenter2<T> {

    void start();
}
