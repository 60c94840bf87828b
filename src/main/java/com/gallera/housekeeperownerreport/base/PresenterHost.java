/*
 * Generic interface for a view that receives its presenter through setPresenter.
 */
package com.gallera.housekeeperownerreport.base;

public interface PresenterHost<T> {

    void setPresenter(T t);
}
