/*
 * Plain data bean for one chat message. It carries sender and receiver, ids, type and flag
 * strings, text and ext, read and ack state, and file, media and location fields. There is no
 * logic beyond get/set pairs, so unset fields stay false, 0, 0.0 or null. It extends BaseBean2,
 * and none of its fields are final or annotated, so all of them pass isNotToStringField.
 */
package com.zaldevex.ziroomcustomer.im.message;

public class MessageBean extends BaseBean2 {

    /**
     * Defaults to false until setAcked is called.
     */
    private boolean acked;

    public IMMessage.MessageSource getSource() {
        return source;
    }

    public void setSource(IMMessage.MessageSource source) {
        this.source = source;
    }

    /**
     * Declared after its accessors; field order has no effect in Java.
     */
    private IMMessage.MessageSource source;

    private String domainFlag;

    private String from;
    private String excludeIds;

    private String zaldevexMsgType;
    /**
     * A long, so values past the int range fit.
     */
    private long timestampSend;
    private String zaldevexFlag;

    private String msgSenderType;
    private String toUserRoleType;
    private String scene;
    private String to;

    private String msgId;

    private String chatType;

    /**
     * Stored as a raw string here, so any structure inside it must be parsed by the caller.
     */
    private String ext;

    private String msg;

    private String type;
    /**
     * Defaults to false until setRead is called.
     */
    private boolean read;

    /**
     * 此条消息 所属 sessionId
     */
    private String sessionId;

    /**
     * Kept as an int, while size below is a String, so the two are not directly comparable.
     */
    private int length;
    private String url;

    private String filename;
    /**
     * An int limits the value to about 2.1 billion.
     */
    private int fileLength;

    private String size;

    private String secret;

    /**
     * These are floats, which keep about seven significant digits. For example, 116.40739 keeps
     * only about five decimals.
     */
    private float lat;
    private float lng;
    private String addr;

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public String getDomainFlag() {
        return domainFlag;
    }

    public void setDomainFlag(String domainFlag) {
        this.domainFlag = domainFlag;
    }

    public String getExcludeIds() {
        return excludeIds;
    }

    public void setExcludeIds(String excludeIds) {
        this.excludeIds = excludeIds;
    }

    public String getZaldevexMsgType() {
        return zaldevexMsgType;
    }

    public void setZaldevexMsgType(String zaldevexMsgType) {
        this.zaldevexMsgType = zaldevexMsgType;
    }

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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getTimestampSend() {
        return timestampSend;
    }

    public void setTimestampSend(long timestampSend) {
        this.timestampSend = timestampSend;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
