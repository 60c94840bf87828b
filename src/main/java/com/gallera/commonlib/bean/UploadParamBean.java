package com.gallera.commonlib.bean;

/**
 * Encoding params of a video upload (gateway mediainfo/api/upload/params): frame rate, bit rate
 * and resolution drive the transcode and are sent again with the upload token request.
 */
public class UploadParamBean {
    private int frameRate;
    private int bitRate;
    private int resolutionWidth;
    private int resolutionHeight;

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public int getResolutionHeight() {
        return resolutionHeight;
    }

    public void setResolutionHeight(int resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }
}
