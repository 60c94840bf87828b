/*
 * Describes one chat session between a user role and a friend. It holds the friend's ids and role
 * type, the scene and chat type, pin and enabled flags, a last read time, raw tags and a remark
 * name, all in a BaseBean2 subclass. Primitive fields fall back to false or 0 when the source
 * leaves them out, while object fields stay null.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.alibaba.fastjson.JSONArray;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * <p>单个会话</p>
 */
public class SessionInfo extends BaseBean2 {

    private String userRoleType;
    private String friendUserId;
    private String friendUserRoleType;
    private String scene;
    private boolean topStatus;//置顶状态
    /**
     * Defaults to false, which is the same value as an explicit disable, when it was never set.
     */
    private boolean enabled;
    /**
     * A primitive long that reads 0 rather than null when never set, so callers cannot tell a
     * missing read time from an explicit 0.
     */
    private long lastReadTime;
    /**
     * Tags stay as a raw fastjson JSONArray, so element types are not checked here and callers
     * read entries by index.
     */
    private JSONArray tags;
    private String platformUid;
    /**
     * The remark name is stored as given; nothing here falls back to another name when it is null.
     */
    private String friendRemarkName;
    private String platformFriendUid;

    private String  chatType;

    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public String getFriendUserRoleType() {
        return friendUserRoleType;
    }

    public void setFriendUserRoleType(String friendUserRoleType) {
        this.friendUserRoleType = friendUserRoleType;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public boolean isTopStatus() {
        return topStatus;
    }

    public void setTopStatus(boolean topStatus) {
        this.topStatus = topStatus;
    }

    public JSONArray getTags() {
        return tags;
    }

    public void setTags(JSONArray tags) {
        this.tags = tags;
    }

    public String getPlatformUid() {
        return platformUid;
    }

    public void setPlatformUid(String platformUid) {
        this.platformUid = platformUid;
    }

    public String getFriendRemarkName() {
        return friendRemarkName;
    }

    public void setFriendRemarkName(String friendRemarkName) {
        this.friendRemarkName = friendRemarkName;
    }

    public String getPlatformFriendUid() {
        return platformFriendUid;
    }

    public void setPlatformFriendUid(String platformFriendUid) {
        this.platformFriendUid = platformFriendUid;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }
}
