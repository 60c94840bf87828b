/*
 * Holds one video entry behind the same IPicBean interface as PicBean: a thumbnail, a video URL, a
 * local path, and add and success flags. isVideo always answers true.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

public class VideoBean implements IPicBean {

    private boolean isAdd;
    private boolean isSuccess;

    private String localUrl;
    private String thumbnail;
    private String videoUrl;

    public VideoBean() {

    }

    /**
     * Stores the single URL as the local path, not as the video URL, and marks the entry
     * successful.
     */
    public VideoBean(boolean isAdd, String url) {
        this.isAdd = isAdd;
        this.localUrl = url;
        isSuccess = true;
    }

    /**
     * Unlike the two-argument constructor, this one leaves isSuccess false.
     */
    public VideoBean(boolean isAdd, String thumbnail, String videoUrl) {
        this.isAdd = isAdd;
        this.thumbnail = thumbnail;
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    public boolean isAdd() {
        return isAdd;
    }

    @Override
    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * The interface's picture URL is the thumbnail, so code that shows pictures through IPicBean
     * displays the video's thumbnail.
     */
    @Override
    public String getPictureUrl() {
        return thumbnail;
    }

    @Override
    public void setPictureUrl(String pictureUrl) {
        thumbnail = pictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
