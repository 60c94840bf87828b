package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * One status tab of the rewards I published: its status code, name and count; selected marks the tab in use.
 */
public class MyPublishTagBean {
    private String status;
    private String statusName;
    private int num;
    private boolean selected;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
