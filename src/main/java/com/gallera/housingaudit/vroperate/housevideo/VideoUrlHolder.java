/*
 * Mutable holder for one video URL string, set at construction and replaceable through its setter;
 * null is kept as given.
 */
package com.gallera.housingaudit.vroperate.housevideo;

public class VideoUrlHolder {
    private String videoUrl;
    public VideoUrlHolder(String url) {
        videoUrl = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
