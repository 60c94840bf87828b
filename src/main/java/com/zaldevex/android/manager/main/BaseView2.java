/*
 * View contract that receives its presenter, typed T, through setPresenter.
 */
package com.zaldevex.android.manager.main;

public interface BaseView2<T> {

    void setPresenter(T presenter);
}
