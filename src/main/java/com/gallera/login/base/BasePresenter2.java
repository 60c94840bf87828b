/*
 * Presenter contract with one start() hook; T is not used by it.
 */
package com.gallera.login.base;

public interface BasePresenter2<T> {
    void start();
}
