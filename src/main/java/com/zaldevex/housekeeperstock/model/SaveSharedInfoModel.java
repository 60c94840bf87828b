/*
 * Holds fid, invNo, claim, url and bizCircleInfo, each as a public field and also through a getter
 * and setter.
 */
package com.zaldevex.housekeeperstock.model;

public class SaveSharedInfoModel {

    public String fid;

    /**
     * An Integer rather than an int, so it can be null when unset, unlike the int invNo in
     * CheckKeeperCanShareHouse.
     */
    public Integer invNo;

    public String claim;

    /** 分享页面url */
    public String url;

    /** 分享内容 */
    public String bizCircleInfo;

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
