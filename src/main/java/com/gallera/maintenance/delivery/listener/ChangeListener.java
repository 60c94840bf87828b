/*
 * Callback with one no-argument method, signalling that something has changed.
 */
package com.gallera.maintenance.delivery.listener;

public interface ChangeListener {

    void onChange();

}
