package com.gallera.main.model;

import java.util.List;

/**
 * 租住首页请求参数（整体转成JSON发出）
 */
public class ZraHomePageParam {
    /** The chosen channels' ids, as the data board's business request sends them. */
    private List<Integer> channelType;

    public List<Integer> getChannelType() {
        return channelType;
    }

    public void setChannelType(List<Integer> channelType) {
        this.channelType = channelType;
    }
}
