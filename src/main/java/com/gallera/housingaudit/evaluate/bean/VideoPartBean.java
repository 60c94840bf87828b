/*
 * Path and duration of one video part, stored as given.
 */
package com.gallera.housingaudit.evaluate.bean;

public class VideoPartBean {

    private String videoPartPath; //extractPath

    /**
     * Defaults to 0 until set; the unit is whatever the caller supplies, since nothing here
     * converts it.
     */
    private long videoPartDuration;

    public String getVideoPartPath() {
        return videoPartPath;
    }

    public void setVideoPartPath(String videoPartPath) {
        this.videoPartPath = videoPartPath;
    }

    public long getVideoPartDuration() {
        return videoPartDuration;
    }

    public void setVideoPartDuration(long videoPartDuration) {
        this.videoPartDuration = videoPartDuration;
    }
}
