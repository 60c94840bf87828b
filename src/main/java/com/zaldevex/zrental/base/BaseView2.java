package com.zaldevex.zrental.base;

import android.content.Context;

/**
 * View side of a presenter pair. BasePresenter2 calls setPresenter from its constructor.
 */
public interface BaseView2<T> {
    void setPresenter(T presenter);
    boolean isActive();
    Context getViewContext();

}
