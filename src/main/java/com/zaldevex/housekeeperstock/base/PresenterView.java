/*
 * Lets a view receive the presenter it works with, typed by T.
 */
package com.zaldevex.housekeeperstock.base;

public interface PresenterView<T> {
    void setPresenter(T presenter);
}
