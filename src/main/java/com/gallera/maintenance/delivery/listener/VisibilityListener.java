/*
 * Callbacks for show, hide and show-one events, with no arguments.
 */
package com.gallera.maintenance.delivery.listener;

public interface VisibilityListener {

    void onShow();

    void onHide();

    void onShowOne();
}
