/*
 * Holds one VideoProjectInfoBean behind a getter and setter.
 */
package com.zaldevex.android.manager.zra.mediacallv2.model;

public class VideoCallingInfoBean {
    /**
     * Stays null until setProjectInfo is called.
     */
    private VideoProjectInfoBean projectInfo;

    public VideoProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(VideoProjectInfoBean projectInfo) {
        this.projectInfo = projectInfo;
    }
}
