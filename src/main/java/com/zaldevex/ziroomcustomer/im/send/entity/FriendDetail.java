/*
 * Describes one friend entry from a user's side, pairing the user's own ids and role id with the
 * friend's ids, role type, remark name, chat type, scene, avatar and a flag. It does not extend
 * BaseBean2, unlike most sibling entities. Every field is a String except the pin state, and each
 * setter stores its value unchecked.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

/**
 * <p>好友详细信息</p>
 */
public class FriendDetail {

    /**
     * Kept as a String with no check, so callers compare its text to whatever values they expect.
     */
    private String zaldevexFlag;
    private String platformFriendUserId;
    private String friendRemarkName;
    /**
     * A primitive boolean that starts false. Within this class it is only read through
     * isTopStatus, and no method here assigns it.
     */
    private boolean topStatus;
    private String userRoleId;
    private String friendUserId;
    private String userId;
    /**
     * Role type of the friend's side, kept apart from userRoleId, which identifies the user's own
     * role.
     */
    private String friendUserRoleType;
    
    /**
     * Chat type and scene are free strings; nothing here limits them to a fixed set of values.
     */
    private String chatType;
    private String scene;

    /**
     * 头像
     */
    private String headImg;

    /**
     * Uses the is prefix because the field is a primitive boolean, and returns false unless
     * something outside these methods has set the field.
     */
    public boolean isTopStatus() {
        return topStatus;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public String getPlatformFriendUserId() {
        return platformFriendUserId;
    }

    public void setPlatformFriendUserId(String platformFriendUserId) {
        this.platformFriendUserId = platformFriendUserId;
    }

    public String getFriendRemarkName() {
        return friendRemarkName;
    }

    public void setFriendRemarkName(String friendRemarkName) {
        this.friendRemarkName = friendRemarkName;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendUserRoleType() {
        return friendUserRoleType;
    }

    public void setFriendUserRoleType(String friendUserRoleType) {
        this.friendUserRoleType = friendUserRoleType;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
