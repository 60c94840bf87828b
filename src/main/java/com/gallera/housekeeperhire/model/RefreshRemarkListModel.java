/*
 * Holds two public flags; only isRefresh comes from the constructor, and isRefreshBusopp stays
 * false until assigned.
 */
package com.gallera.housekeeperhire.model;

/**
 * 功能描述：刷新跟进信息
 */
public class RefreshRemarkListModel {
    public boolean isRefresh;
    public boolean isRefreshBusopp;

    public RefreshRemarkListModel(boolean isRefresh){
        this.isRefresh=isRefresh;
    }
}
