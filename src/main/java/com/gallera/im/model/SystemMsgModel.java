/*
 * Models one chat message record as mutable properties: routing (from, to, conversationId,
 * chatType, direct), content and media sizes, location, timing and status flags, plus a nested
 * ExtMapBean for extension values. Numeric and boolean fields are primitives, so a value that was
 * never set reads as 0, 0.0 or false rather than null. The String fields and extMap read as null
 * until set. extMap is held by reference, so callers reading extension values need a null check
 * first.
 */
package com.gallera.im.model;

/**
 * Several values appear both here and in ExtMapBean: msgSenderType, toUserRoleType, zaldevexFlag,
 * zaldevexType and scene. Nothing copies between them, so the two copies can disagree and readers
 * must pick one.
 */
public class SystemMsgModel {

    /**
     * Primitive boolean, so it reads false both when the message was not acked and when the value
     * was never set.
     */
    private boolean acked;
    private String chatType;
    private String conversationId;
    private String direct;
    /**
     * duration is a String while fileLength and length are longs, and no conversion between them
     * happens here.
     */
    private String duration;
    private ExtMapBean extMap;
    private String from;
    private boolean hideMessage;
    /**
     * imageHeight and imageWidth default to 0, which a reader cannot tell apart from an image of
     * zero size.
     */
    private int imageHeight;
    private int imageWidth;
    /**
     * isShow is a String, not a boolean, so its getter is getIsShow and any truth test has to
     * compare text.
     */
    private String isShow;
    /**
     * lat and lng are doubles defaulting to 0.0, which is a real coordinate, so an unset location
     * looks like a valid point.
     */
    private double lat;
    private long fileLength;
    private long length;
    private double lng;
    private boolean mediaChatType;
    private String msgContent;
    private String msgId;
    private String msgSenderType;
    /**
     * msgTime and sessionEndTime are longs with no unit fixed by this class, and both read 0 when
     * unset.
     */
    private long msgTime;
    private String scene;
    private boolean screen;
    private long sessionEndTime;
    private String status;
    private String to;
    private String toUserRoleType;
    private String type;
    private String zaldevexFlag;
    /**
     * Primitive int here, while zaldevexFlag beside it is a String.
     */
    private int zaldevexType;

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns the stored ExtMapBean itself, so changes made through it alter this message's
     * extension values.
     */
    public ExtMapBean getExtMap() {
        return extMap;
    }

    public void setExtMap(ExtMapBean extMap) {
        this.extMap = extMap;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isHideMessage() {
        return hideMessage;
    }

    public void setHideMessage(boolean hideMessage) {
        this.hideMessage = hideMessage;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isMediaChatType() {
        return mediaChatType;
    }

    public void setMediaChatType(boolean mediaChatType) {
        this.mediaChatType = mediaChatType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public long getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToUserRoleType() {
        return toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public int getZaldevexType() {
        return zaldevexType;
    }

    public void setZaldevexType(int zaldevexType) {
        this.zaldevexType = zaldevexType;
    }

    /**
     * Static nested class, so it can be built and read without any SystemMsgModel instance.
     */
    public static class ExtMapBean {

        private String domainFlag;
        /**
         * The field name keeps its underscores, so the accessors below are
         * isEm_ignore_notification and setEm_ignore_notification, and renaming the field means
         * renaming them too.
         */
        private boolean em_ignore_notification;
        private String msgSenderType;
        private String toUserRoleType;
        private String zaldevexFlag;
        private String zaldevexPlatform;
        private String messageSn;
        /**
         * Primitive int defaulting to 0. The outer zaldevexType is a separate int that may differ.
         */
        private int zaldevexType;
        private String scene;

        public String getZaldevexFlag() {
            return zaldevexFlag;
        }

        public void setZaldevexFlag(String zaldevexFlag) {
            this.zaldevexFlag = zaldevexFlag;
        }

        public String getMsgSenderType() {
            return msgSenderType;
        }

        public void setMsgSenderType(String msgSenderType) {
            this.msgSenderType = msgSenderType;
        }

        public boolean isEm_ignore_notification() {
            return em_ignore_notification;
        }

        public void setEm_ignore_notification(boolean em_ignore_notification) {
            this.em_ignore_notification = em_ignore_notification;
        }

        public String getDomainFlag() {
            return domainFlag;
        }

        public void setDomainFlag(String domainFlag) {
            this.domainFlag = domainFlag;
        }

        public String getZaldevexPlatform() {
            return zaldevexPlatform;
        }

        public void setZaldevexPlatform(String zaldevexPlatform) {
            this.zaldevexPlatform = zaldevexPlatform;
        }

        public String getToUserRoleType() {
            return toUserRoleType;
        }

        public void setToUserRoleType(String toUserRoleType) {
            this.toUserRoleType = toUserRoleType;
        }

        public String getMessageSn() {
            return messageSn;
        }

        public void setMessageSn(String messageSn) {
            this.messageSn = messageSn;
        }

        public int getZaldevexType() {
            return zaldevexType;
        }

        public void setZaldevexType(int zaldevexType) {
            this.zaldevexType = zaldevexType;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }
    }
}
