package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {
    private String videoUrl;
    private String videoPicUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }
}
