package com.gallera.housingaudit.content_info_optimization.bean;

import java.io.Serializable;

public class VrTaskDetailBean implements Serializable {
    private String vrPictureUrl;
    private String vrUrl;
    private String showDetails;

    public String getVrPictureUrl() {
        return vrPictureUrl;
    }

    public void setVrPictureUrl(String vrPictureUrl) {
        this.vrPictureUrl = vrPictureUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getShowDetails() {
        return showDetails;
    }

    public void setShowDetails(String showDetails) {
        this.showDetails = showDetails;
    }
}
