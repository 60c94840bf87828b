package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class SmartVideoHeaderBean implements Serializable {
    private String guide;
    private String url;

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
