/*
 * Single-method callback taking a latitude and a longitude as two doubles.
 */
package com.gallera.housekeeperhire.watcher;

public interface OnLocationResultListener {

    void getLocation(double lat, double lon);

}
