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
}
