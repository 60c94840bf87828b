package com.gallera.main.model;

import java.util.List;

/**
 * 租住首页请求参数（整体转成JSON发出）
 */
public class ZraHomePageParam {
    /**
     * The chosen channels' ids. No file gives the home page request's channel key: taken from the
     * data board's business request (ZraDataBoardParam), which sends the same channels this way.
     */
    private List<Integer> channelType;

    public List<Integer> getChannelType() {
        return channelType;
    }

    public void setChannelType(List<Integer> channelType) {
        this.channelType = channelType;
    }
}
