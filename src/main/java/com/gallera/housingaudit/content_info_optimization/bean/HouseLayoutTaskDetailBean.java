package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;

public class HouseLayoutTaskDetailBean implements Serializable {
    private String latestLayoutPicUrl;
    private String referredLayoutPicUrl;
    private String originLayoutPicUrl;
    private String type;

    public String getLatestLayoutPicUrl() {
        return latestLayoutPicUrl;
    }

    public void setLatestLayoutPicUrl(String latestLayoutPicUrl) {
        this.latestLayoutPicUrl = latestLayoutPicUrl;
    }

    public String getReferredLayoutPicUrl() {
        return referredLayoutPicUrl;
    }

    public void setReferredLayoutPicUrl(String referredLayoutPicUrl) {
        this.referredLayoutPicUrl = referredLayoutPicUrl;
    }

    public String getOriginLayoutPicUrl() {
        return originLayoutPicUrl;
    }

    public void setOriginLayoutPicUrl(String originLayoutPicUrl) {
        this.originLayoutPicUrl = originLayoutPicUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
