/*
 * Holds one show status string, null until set; no allowed values are checked here.
 */
package com.gallera.housekeeperrent.bean;

public class CesShowStatusBean {
    private String showStatus;

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }
}
