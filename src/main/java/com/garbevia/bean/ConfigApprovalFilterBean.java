package com.garbevia.bean;

import java.io.Serializable;

/**
 * An approval state filter: its status code, name and whether it is chosen.
 */
public class ConfigApprovalFilterBean implements Serializable {
    private Integer status;
    private String statusName;
    private boolean choose;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
