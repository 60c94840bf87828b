/*
 * Wraps the single link string returned for previewing a report; it is null until set.
 */
package com.gallera.housekeeperownerreport.model;

public class PreviewReportModel {

    private String jumpLink;

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }
}
