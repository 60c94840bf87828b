package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class GuideModel implements Serializable {
    private String guide;

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }
}
