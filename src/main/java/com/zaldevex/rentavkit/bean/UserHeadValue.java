/*
 * Data for one avatar in the call's user row: room and user IDs, status, avatar URL, nickname and
 * project name. It also holds the display flags that ShowUserInfoAdapter reads when it binds the
 * item.
 */
package com.zaldevex.rentavkit.bean;

public class UserHeadValue {

    /**
     * 群ID
     */
    private String roomId;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 用户状态
     */
    private String userStatus;
    /**
     * 用户头像
     */
    private String userPic;

    /**
     * 用户姓名
     */
    private String userNickName;

    /**
     * 项目名称
     */
    private String projectName;

    private int defaultImg;

    /**
     * Read by ShowUserInfoAdapter. When true, both the flag icon and the name view are shown; when
     * false, both are hidden.
     */
    private boolean bflag;

    /**
     * Starts false. ShowUserInfoAdapter plays the talking animation for this item only while it is
     * true, and a change shows only after the adapter rebinds the item.
     */
    private boolean talking = false;

    public boolean isTalking() {
        return talking;
    }

    public void setTalking(boolean talking) {
        this.talking = talking;
    }

    public String getProjectName() {
        return projectName;
    }


    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public boolean isBflag() {
        return bflag;
    }

    public void setBflag(boolean bflag) {
        this.bflag = bflag;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Lists every field except talking.
     */
    @Override
    public String toString() {
        return "UserHeadValue{" +
                "roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", userPic='" + userPic + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", projectName='" + projectName + '\'' +
                ", defaultImg=" + defaultImg +
                ", bflag=" + bflag +
                '}';
    }
}
