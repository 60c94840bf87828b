/*
 * Carries the customer, business and project ids plus two flags; the strings default to null and
 * the flags to false until their setters run.
 */
package com.zaldevex.android.manager.zra.mediacallv2.model;

public class ZraJumpUserInfoDetailbean {

    /**
     * Stored and returned as given; nothing here checks format or emptiness.
     */
    private String customerUid;
    private String businessFid;
    private String projectFid;
    /**
     * Defaults to false, so an object never set reports no conversation.
     */
    private boolean haveImConversation;
    /**
     * Read through isCanOpen; false until setCanOpen(true) is called.
     */
    private boolean canOpen;

    public boolean isCanOpen() {
        return canOpen;
    }

    public void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getBusinessFid() {
        return businessFid;
    }

    public void setBusinessFid(String businessFid) {
        this.businessFid = businessFid;
    }

    public boolean isHaveImConversation() {
        return haveImConversation;
    }

    public void setHaveImConversation(boolean haveImConversation) {
        this.haveImConversation = haveImConversation;
    }

    public String getCustomerUid() {
        return customerUid;
    }

    public void setCustomerUid(String customerUid) {
        this.customerUid = customerUid;
    }
}
