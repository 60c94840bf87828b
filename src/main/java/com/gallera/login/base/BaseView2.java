/*
 * View contract through which a presenter of type T gets injected.
 */
package com.gallera.login.base;

public interface BaseView2<T> {
    void setPresenter(T presenter);
}
