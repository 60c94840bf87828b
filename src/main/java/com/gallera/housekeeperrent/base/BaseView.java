/*
 * View contract; setPresenter hands the view its presenter of type T.
 */
package com.gallera.housekeeperrent.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
