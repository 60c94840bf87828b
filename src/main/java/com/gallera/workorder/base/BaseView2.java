/*
 * Lets a view receive its presenter of type T.
 */
package com.gallera.workorder.base;

public interface BaseView2<T> {
	void setPresenter(T presenter);

}
