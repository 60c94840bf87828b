/*
 * Holds one video live record id as a string, read and written through its getter and setter.
 */
package com.zaldevex.android.manager.bean;

public class ZraVideoSaveRecordBean {

    /**
     * videoLiveFid : 111
     */

    private String videoLiveFid;

    public String getVideoLiveFid() {
        return videoLiveFid;
    }

    public void setVideoLiveFid(String videoLiveFid) {
        this.videoLiveFid = videoLiveFid;
    }
}
