package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class EditVideoItemBean implements Serializable {
    private String videoName;
    private String videoPath;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
