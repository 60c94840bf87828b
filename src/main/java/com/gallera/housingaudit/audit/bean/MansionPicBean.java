package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;

public class MansionPicBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
