/*
 * Carries two group identifier strings, subletGroupId and platformGroupId, with plain accessors
 * that store and return them unchanged, so either may be null.
 */
package com.gallera.im.model;

public class VerifyCreateGroupBean {

    private String subletGroupId;
    private String platformGroupId;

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
