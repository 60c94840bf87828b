package com.gallera.workorder.remindpay;

/**
 * A screen that names the layout it shows.
 */
public interface LayoutProvider {

    int getLayoutId();
}
