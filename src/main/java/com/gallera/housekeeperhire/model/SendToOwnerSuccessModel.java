/*
 * Holds the prompt text for a successful send to the owner; its field is package-private, not
 * private.
 */
package com.gallera.housekeeperhire.model;

public class SendToOwnerSuccessModel {
    /**
     * 提示文案
     */
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
