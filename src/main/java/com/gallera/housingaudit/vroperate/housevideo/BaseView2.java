/*
 * Lets a presenter of type T be handed to a view.
 */
package com.gallera.housingaudit.vroperate.housevideo;

/**
 * 基类 View
 */
public interface BaseView2<T> {

    void setPresenter(T presenter);

}
