package com.gallera.main.model;

import java.util.List;

/**
 * 首页消息频道及其内容
 */
public class MainHomeMessageModel {
    private String channel;
    private List<HomeContentModel> contentList;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<HomeContentModel> getContentList() {
        return contentList;
    }

    public void setContentList(List<HomeContentModel> contentList) {
        this.contentList = contentList;
    }

}
