/*
 * Pick-up response holding a success flag and a reason that the call screen shows on failure.
 */
package com.gallera.im.vr;

public class VrCallRequestBean {

    /**
     * failReason : string
     * success : true
     */

    private String failReason;
    private boolean success;

    public String getFailReason() {
        return failReason == null ? "" : failReason;
    }

    public void setFailReason(String failReason) {
        // Setting null stores a fixed fallback message; the getter also maps a reason never set to
        // empty.
        this.failReason = failReason == null ? "success为false，failReason为空！" : failReason;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
