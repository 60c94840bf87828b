package com.zaldevex.android.manager.zra.mediacallv2.model;

import java.io.Serializable;

/**
 * 解析口令（parseKeyWord）的结果：邀请人展示信息和房间信息。
 */
public class VideoInviteTokenBean implements Serializable {

    private String headImg;
    private String title;
    private String content;
    private String projectFid;
    private String projectName;
    private VideoInviteTokenRoomInfo roomInfo;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public VideoInviteTokenRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(VideoInviteTokenRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
