package com.gallera.im.model;

/**
 * IM好友/联系人资料：会话用的id、角色、场景，以及头像、名字、状态和标签
 */
public class ChatUserModel {
    private String userId;
    private String name;
    private String headUrl;
    private String status;
    private String friendUserId;
    private String platformFriendUserId;
    private String friendRemarkName;
    private String friendUserRoleType;
    private String chatType;
    private String scene;
    private String zaldevexFlag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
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

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public static class TagBean {
        private String code;
        private String status;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

}
