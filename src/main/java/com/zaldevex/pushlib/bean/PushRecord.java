/*
 * Mutable record of one push entry, with string fields for ids, text, target URL, type and send
 * time, plus two int fields. The accessors store and return values as given, with no checks.
 */
package com.zaldevex.pushlib.bean;

public class PushRecord {
    private String msgId;
    private String orderId;
    private String orderCode;
    private String title;
    private String content;
    private String targetUrl;
    /**
     * Held as a string here, while ZMessage keeps its message type as an int, so copying between
     * the two needs a conversion.
     */
    private String messageType;
    /**
     * Kept as an unparsed string; this class does no date handling.
     */
    private String sendTime;
    /**
     * An int rather than a boolean; it is 0 until set, and any value is accepted.
     */
    private int unRead;
    /**
     * Also 0 until set; setTarget accepts any int.
     */
    private int target;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

}
