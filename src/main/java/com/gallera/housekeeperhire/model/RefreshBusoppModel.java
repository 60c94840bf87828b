/*
 * Carries two public refresh flags; the constructor sets only isRefresh, leaving isRefreshBusopp
 * false.
 */
package com.gallera.housekeeperhire.model;

public class RefreshBusoppModel {
    public boolean isRefresh;
    public boolean isRefreshBusopp;

    public RefreshBusoppModel(boolean isRefresh){
        this.isRefresh=isRefresh;
    }
}
