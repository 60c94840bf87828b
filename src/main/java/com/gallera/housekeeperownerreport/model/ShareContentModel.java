package com.gallera.housekeeperownerreport.model;

import java.util.List;

/**
 * 分享内容: the text of a share and its pictures (picUrl for a single picture, picList for
 * several).
 */
public class ShareContentModel {
    private String content;
    private String picUrl;
    private List<String> picList;
    /** link, text and SMS body of the report shared to the owner */
    private String jumpLink;
    private String wechatContent;
    private String messageContent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getWechatContent() {
        return wechatContent;
    }

    public void setWechatContent(String wechatContent) {
        this.wechatContent = wechatContent;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
