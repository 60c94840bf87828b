/*
 * Generic view contract whose single method receives a presenter of type T.
 */
package com.gallera.service.base;

public interface BaseView2<T> {
	void setPresenter(T presenter);
}
