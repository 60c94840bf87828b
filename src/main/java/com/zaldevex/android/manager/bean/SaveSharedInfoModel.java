/*
 * Carries five share-related values as public fields that also have getter and setter pairs, so
 * direct access and accessors see the same value.
 */
package com.zaldevex.android.manager.bean;

public class SaveSharedInfoModel {

    public String fid;
    /**
     * A boxed Integer, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer invNo;
    public String url;
    public String bizCircleInfo;
    public String claim;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public Integer getInvNo() {
        return invNo;
    }

    public void setInvNo(Integer invNo) {
        this.invNo = invNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBizCircleInfo() {
        return bizCircleInfo;
    }

    public void setBizCircleInfo(String bizCircleInfo) {
        this.bizCircleInfo = bizCircleInfo;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }
}
