/*
 * Mutable bean of QR code, message, company, title, description, introduction and profile strings
 * plus an int message type. No accessor substitutes a default, so every String can be read back as
 * null, and messageType reads 0 until set. Fields are declared in several places between the
 * methods, but each has a plain getter and setter pair.
 */
package com.gallera.im.model;

@SuppressWarnings("unused")
public class ZraWechatQrInfoBean {

    private String qrCode;
    private String imMessage;
    private String companyName;
    private String title;
    /**
     * subQrDescribe and qrDescribe are separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String subQrDescribe;
    private String qrDescribe;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQrDescribe() {
        return qrDescribe;
    }

    public void setQrDescribe(String qrDescribe) {
        this.qrDescribe = qrDescribe;
    }

    public String getSubQrDescribe() {
        return subQrDescribe;
    }

    public void setSubQrDescribe(String subQrDescribe) {
        this.subQrDescribe = subQrDescribe;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 消息类型
     */
    private int messageType;

    /**
     * Returns the primitive int, so a bean whose type was never set reports 0, which cannot be
     * distinguished from a real type 0.
     */
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    private String introduceText;

    private String headPic;
    private String zoName;
    private String zoCode;
    private String describe;

    /**
     * Returns the stored text as is; nothing here validates or decodes the QR code value.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getIntroduceText() {
        return introduceText;
    }

    public void setIntroduceText(String introduceText) {
        this.introduceText = introduceText;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getZoName() {
        return zoName;
    }

    public void setZoName(String zoName) {
        this.zoName = zoName;
    }

    public String getZoCode() {
        return zoCode;
    }

    public void setZoCode(String zoCode) {
        this.zoCode = zoCode;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImMessage() {
        return imMessage;
    }

    public void setImMessage(String imMessage) {
        this.imMessage = imMessage;
    }
}
