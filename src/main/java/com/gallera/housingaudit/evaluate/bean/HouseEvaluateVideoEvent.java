/*
 * Event carrying a video URL with an optional remark and smart-video flag; fields the chosen
 * constructor does not set keep their defaults of null or false.
 */
package com.gallera.housingaudit.evaluate.bean;

public class HouseEvaluateVideoEvent {

    private String mVideoUrl;
    private String mRemark;
    private boolean mSmartVideo;

    public String getmVideoUrl() {
        return mVideoUrl;
    }

    public void setmVideoUrl(String mVideoUrl) {
        this.mVideoUrl = mVideoUrl;
    }

    public String getmRemark() {
        return mRemark;
    }

    public void setmRemark(String mRemark) {
        this.mRemark = mRemark;
    }
    /**
     * Leaves mRemark null and mSmartVideo false.
     */
    public HouseEvaluateVideoEvent(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }

    public HouseEvaluateVideoEvent(String videoUrl, String remark, boolean smartVideo) {
        this.mVideoUrl = videoUrl;
        this.mSmartVideo = smartVideo;
        this.mRemark = remark;
    }

    /**
     * Sets only the URL and flag, so mRemark stays null until setmRemark is called.
     */
    public HouseEvaluateVideoEvent(String videoUrl, boolean smartVideo) {
        this.mVideoUrl = videoUrl;
        this.mSmartVideo = smartVideo;
    }

    public boolean ismSmartVideo() {
        return mSmartVideo;
    }

    public void setmSmartVideo(boolean mSmartVideo) {
        this.mSmartVideo = mSmartVideo;
    }

    /**
     * Returns the same field as getmVideoUrl.
     */
    public String getVideoUrl() {
        return mVideoUrl;
    }
}
