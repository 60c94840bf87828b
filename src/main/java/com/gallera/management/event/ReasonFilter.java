/*
 * Pairs a string held in reasonList with a boolean flag, and both fields are public. ismIsFilter
 * and setmIsFilter read and write that flag.
 */
package com.gallera.management.event;

public class ReasonFilter {
    public String reasonList;
    public boolean filter;

    public ReasonFilter(String reasonList, boolean filter) {
        this.reasonList = reasonList;
        this.filter = filter;
    }

    public boolean ismIsFilter() {
        return filter;
    }

    public void setmIsFilter(boolean filter) {
        this.filter = filter;
    }

    public String getReasonList() {
        return reasonList;
    }

    public void setReasonList(String reasonList) {
        this.reasonList = reasonList;
    }
}
