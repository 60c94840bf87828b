/*
 * Presenter contract with one method, start(), that takes no arguments.
 */
package com.zaldevex.android.manager.main;

public interface BasePresenter2<T> {

    void start();
}
