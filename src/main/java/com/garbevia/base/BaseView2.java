/*
 * View contract whose only member receives its presenter of type T.
 */
package com.garbevia.base;

public interface BaseView2<T> {

    void setPresenter(T presenter);
}
