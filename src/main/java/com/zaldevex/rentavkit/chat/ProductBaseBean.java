package com.zaldevex.rentavkit.chat;

import java.io.Serializable;

/**
 * 当前通话所带的项目与户型信息，随音视频消息一起发出。
 */
public class ProductBaseBean implements Serializable {

    private String projectFid;
    private String projectName;
    private String houseTypeFid;
    private String houseTypeName;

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

    public String getHouseTypeFid() {
        return houseTypeFid;
    }

    public void setHouseTypeFid(String houseTypeFid) {
        this.houseTypeFid = houseTypeFid;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }
}
