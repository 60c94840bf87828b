package com.zaldevex.pushlib.core;

import org.aspectj.lang.JoinPoint;

/**
 * 推送通道：自建 EMQ（MQTT）集群与个推。每个通道记录自己的初始化状态和注册得到的 clientId。
 */
public enum PushChannel {
    EMQ("EMQ", "emq"),
    GETUI("个推", "getui");

    private final String channelName; //渠道名称，用于日志
    private final String platform;    //上报服务端的渠道标识
    private boolean inited;           //是否已初始化成功
    private String resgisterId;       //注册得到的 clientId / token

    PushChannel(String channelName, String platform) {
        this.channelName = channelName;
        this.platform = platform;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPlatform() {
        return platform;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public String getResgisterId() {
        return resgisterId;
    }

    public void setResgisterId(String resgisterId) {
        this.resgisterId = resgisterId;
    }

    /** Body of values() run by PushChannelValuesClosure. */
    static final PushChannel[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    /** Body of valueOf(String) run by PushChannelValueOfClosure. */
    static final PushChannel valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }
}
