/*
 * Mutable carrier for one string in a public reasonList field, with a matching getter and setter.
 */
package com.gallera.management.event;

public class ReasonListHolder {
    public String reasonList;

    public ReasonListHolder(String reasonList) {
        this.reasonList = reasonList;
    }

    public String getReasonList() {
        return reasonList;
    }

    public void setReasonList(String reasonList) {
        this.reasonList = reasonList;
    }
}
