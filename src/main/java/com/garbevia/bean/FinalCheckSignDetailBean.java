/*
 * Holds signing and handover details: a list of photo strings, an address, latitude and longitude
 * as text, and a boxed flag for the submit button. It extends ApiResult, so an instance also
 * carries that type's state, and its accessors read or write the private fields with no checks.
 */
package com.garbevia.bean;

import com.gallera.commonlib.network.ApiResult;

import java.util.List;

public class FinalCheckSignDetailBean extends ApiResult {

    /**
     * 用户需要展示的图片列表
     */
    private List<String> signPhotoList;
    /**
     * 签约交房地址
     */
    private String signAddress;
    /**
     * 签约交房经纬度
     */
    private String signLat;
    /**
     * Both coordinates must be parsed before any numeric use.
     */
    private String signLon;
    /**
     * 是否显示提交按钮(字段为：1-显示，为0-不显示)
     */
    private Integer isShowSubmit;

    /**
     * Returns the boxed value, which may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getIsShowSubmit() {
        return isShowSubmit;
    }

    public void setIsShowSubmit(Integer isShowSubmit) {
        this.isShowSubmit = isShowSubmit;
    }

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public String getSignLat() {
        return signLat;
    }

    public void setSignLat(String signLat) {
        this.signLat = signLat;
    }

    public String getSignLon() {
        return signLon;
    }

    public void setSignLon(String signLon) {
        this.signLon = signLon;
    }

    public List<String> getSignPhotoList() {
        return signPhotoList;
    }

    public void setSignPhotoList(List<String> signPhotoList) {
        this.signPhotoList = signPhotoList;
    }
}
