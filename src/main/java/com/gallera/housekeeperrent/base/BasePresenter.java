/*
 * Presenter contract with a single start call that begins its work.
 */
package com.gallera.housekeeperrent.base;

public interface BasePresenter<T> {
    void start();

}
