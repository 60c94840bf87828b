/*
 * Holds the response to saving an invitation: the id of the invite and a URL for viewing it, both
 * kept as Strings.
 */
package com.gallera.housekeeperhire.model;

public class SaveInvitationInfoResponse {
    private String inviteId;
    private String viewUrl;

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
