/*
 * Holds two group ids returned together, platformGroupId and subletGroupId, as strings; each is
 * null until set, and nothing here links one to the other.
 */
package com.gallera.housekeeperrent.bean;

public class CreateGroupChatBean {
    private String platformGroupId;
    private String subletGroupId;

    public String getPlatformGroupId() {
        return platformGroupId;
    }

    public void setPlatformGroupId(String platformGroupId) {
        this.platformGroupId = platformGroupId;
    }

    public String getSubletGroupId() {
        return subletGroupId;
    }

    public void setSubletGroupId(String subletGroupId) {
        this.subletGroupId = subletGroupId;
    }
}
