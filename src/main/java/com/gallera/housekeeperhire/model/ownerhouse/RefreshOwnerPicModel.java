/*
 * Wraps one public boolean that the sole constructor sets and any holder can write directly.
 */
package com.gallera.housekeeperhire.model.ownerhouse;

/**
 *添加房东拍照凭证
 **/
public class RefreshOwnerPicModel {
    public boolean isRefresh;

    public RefreshOwnerPicModel(boolean isRefresh){
        this.isRefresh = isRefresh;
    }
}
