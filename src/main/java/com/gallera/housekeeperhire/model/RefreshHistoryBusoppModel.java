/*
 * Wraps one public, mutable isRefresh flag supplied at construction.
 */
package com.gallera.housekeeperhire.model;

public class RefreshHistoryBusoppModel {
    public boolean isRefresh;
    public RefreshHistoryBusoppModel(boolean isRefresh){
        this.isRefresh=isRefresh;
    }
}
