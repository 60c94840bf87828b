/*
 * Holds one video segment: a fragment id, an index and a path, each readable and replaceable
 * through plain accessors. The constructor takes the path first, then the id, then the index, an
 * order that differs from the field declarations.
 */
package com.gallera.housingaudit.bean;

/**
 * note: 视频素材实体类
 */
public class VideoFragmentBean {
    private String fragmentId;
    private int videoIndex;
    private String sonVideoPath;

    /**
     * Arguments are assigned by position, so passing the id and path in swapped order would
     * silently store each in the other's field.
     */
    public VideoFragmentBean(String sonVideoPath, String fragmentId, int videoIndex) {
        this.sonVideoPath = sonVideoPath;
        this.fragmentId = fragmentId;
        this.videoIndex = videoIndex;
    }

    public String getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(String fragmentId) {
        this.fragmentId = fragmentId;
    }

    public int getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(int videoIndex) {
        this.videoIndex = videoIndex;
    }

    public String getSonVideoPath() {
        return sonVideoPath;
    }

    public void setSonVideoPath(String sonVideoPath) {
        this.sonVideoPath = sonVideoPath;
    }
}
