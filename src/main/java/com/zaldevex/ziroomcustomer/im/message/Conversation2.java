package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;

import java.io.Serializable;

/**
 * 会话：一个对话对象（单聊、群聊、聊天室），会话列表与聊天页都以它为单位。
 */
public class Conversation2 implements Serializable {

    public enum ConversationFilter {
        Chat, GroupChat, ChatRoom;

        static final ConversationFilter[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final ConversationFilter valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    private String conversationId;
    private String msgSenderType;
    private String toUserRoleType;
    private String scene;
    private String zaldevexFlag;
    private String currentSenderRole;
    private IMMessage lastMessage;
    private ConversationFilter type;
    private int unReadCount;
    private long lastReadTime;
    private boolean enabled = true;
    private boolean top;
    private com.alibaba.fastjson.JSONObject businessExt;

    public Conversation2() {
    }

    /**
     * A conversation with the other side; toUserRoleType is the other side's role, msgSenderType
     * the own one.
     */
    public Conversation2(String conversationId, String zaldevexFlag, String scene, String toUserRoleType, String msgSenderType) {
        this.conversationId = conversationId;
        this.zaldevexFlag = zaldevexFlag;
        this.scene = scene;
        this.toUserRoleType = toUserRoleType;
        this.msgSenderType = msgSenderType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }

    public String getToUserRoleType() {
        return toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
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

    public String getCurrentSenderRole() {
        return currentSenderRole;
    }

    public void setCurrentSenderRole(String currentSenderRole) {
        this.currentSenderRole = currentSenderRole;
    }

    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(IMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public ConversationFilter getType() {
        return type;
    }

    public void setType(ConversationFilter type) {
        this.type = type;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public com.alibaba.fastjson.JSONObject getBusinessExt() {
        return businessExt;
    }

    public void setBusinessExt(com.alibaba.fastjson.JSONObject businessExt) {
        this.businessExt = businessExt;
    }
}
