package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * One entry of a reform's change record: when, the status reached and its sub-status lines.
 */
public class ChangeRecordMo {
    private String time;
    private String status;
    private List<String> subStatus;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(List<String> subStatus) {
        this.subStatus = subStatus;
    }
}
