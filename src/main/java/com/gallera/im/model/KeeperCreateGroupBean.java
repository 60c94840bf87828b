/*
 * Holds two group ids as strings, null until set, with no check that either one is present or that
 * they differ.
 */
package com.gallera.im.model;

public class KeeperCreateGroupBean {
    //平台群组id
    private String platformGroupId;
    //转租群组id
    private String subletGroupId;

    public String getSubletGroupId() {
        return subletGroupId;
    }

    public void setSubletGroupId(String subletGroupId) {
        this.subletGroupId = subletGroupId;
    }

    public String getPlatformGroupId() {
        return platformGroupId;
    }

    public void setPlatformGroupId(String platformGroupId) {
        this.platformGroupId = platformGroupId;
    }
}
