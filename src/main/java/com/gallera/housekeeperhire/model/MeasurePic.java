/*
 * Stores one picture slot: either the add placeholder or a real picture with a local path, a
 * network URL, a selection flag, an attached ZonePictureItem and a success flag. It has no logic
 * linking these fields, so callers must keep them consistent. Java serialization of an instance
 * also needs the referenced ZonePictureItem to be serializable.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.surveymeasure.ZonePictureItem;

import java.io.Serializable;

public class MeasurePic implements Serializable {

    private boolean isAdd;//是否是添加图标
    private String localUrl;//本地图片地址
    private String netUrl;//网络图片地址
    private boolean isSl;//是否被选中
    private ZonePictureItem zonePictureItem;
    private boolean isSuccess;

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * The accessor pair isAdd/setAdd makes JavaBean-based tools see the property as "add", not as
     * "isAdd"; the same holds for isSl/setSl and isSuccess/setSuccess.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public boolean isSl() {
        return isSl;
    }

    public void setSl(boolean sl) {
        isSl = sl;
    }

    public ZonePictureItem getZonePictureItem() {
        return zonePictureItem;
    }

    public void setZonePictureItem(ZonePictureItem zonePictureItem) {
        this.zonePictureItem = zonePictureItem;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
