/*
 * Holds what one chat-list row needs, built around a single IMMessage plus display text, counters
 * and flags. Every field is set and read through plain accessors with no checks or derived values.
 * A caller must fill each field it relies on before the object is read.
 */
package com.gallera.im.model;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

/**
 * Im聊天列表
 */
public class ChatModel {
    /**
     * Stored and returned as the same reference, so changes made to the message object elsewhere
     * show through this getter.
     */
    private IMMessage message;

    private String image;

    private String userName;

    /**
     * The list is kept by reference, not copied, so mutating it after setMessageTagList changes
     * this row's tags; it is null until set.
     */
    private List<String> messageTagList;

    private String status;

    /**
     * 未读消息条数
     */
    private int unReadCount = 0;

    /**
     * 最后一条消息发送者的角色类型
     */
    private String msgSenderType;

    //conversationID
    private String conversationId;

    /**
     * 对方角色类型
     */
    private String toUserRoleType;

    //IM触达点
    private String scene;

    /**
     * 置顶
     */
    private boolean istop;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getMessageTagList() {
        return messageTagList;
    }

    public void setMessageTagList(List<String> messageTagList) {
        this.messageTagList = messageTagList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 until setUnReadCount is called. Negative values are returned as given because the
     * setter does no checking.
     */
    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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

    /**
     * Reads the pin flag, which stays false until setIstop(true) is called.
     */
    public boolean isIstop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }
}
