/*
 * Wraps one public boolean that the sole constructor sets and any holder can write directly.
 */
package com.gallera.housekeeperhire.model.measuredistance;

/**
 *应出房h5页面跳转原生刷新剩余次数
 */
public class RefreshModel {
    public boolean isRefresh;

    public RefreshModel(boolean isRefresh){
        this.isRefresh = isRefresh;
    }

}
