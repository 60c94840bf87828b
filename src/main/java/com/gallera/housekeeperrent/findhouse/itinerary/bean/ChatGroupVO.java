/*
 * Carries three group-chat identifiers and a link as plain strings; nothing here validates or
 * connects them, and each stays null until its setter runs.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 带看群聊卡片
 */
public class ChatGroupVO {

    /** 融组ID*/
    private String platformGroupId;

    /** 转租艾客群聊ID*/
    private String subletGroupId;

    /** 转租艾客群聊链接*/
    private String subletGroupLink;

    public String getPlatformGroupId() {
        return platformGroupId;
    }

    public void setPlatformGroupId(String platformGroupId) {
        this.platformGroupId = platformGroupId;
    }

    public String getSubletGroupLink() {
        return subletGroupLink;
    }

    public void setSubletGroupLink(String subletGroupLink) {
        this.subletGroupLink = subletGroupLink;
    }

    /**
     * subletGroupId and subletGroupLink are set independently, so one may be present while the
     * other is still null.
     */
    public String getSubletGroupId() {
        return subletGroupId;
    }

    public void setSubletGroupId(String subletGroupId) {
        this.subletGroupId = subletGroupId;
    }
}
