package com.gallera.im.model;

/**
 * Warning state of one IM group: shortMsg is the no-plan tip shown for it, remindStatus 1 means
 * today's acceptance remark is still missing.
 */
public class IMGroupNoPlanWarnStatusBean {
    private String groupId;
    private String shortMsg;
    private int remindStatus;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShortMsg() {
        return shortMsg;
    }

    public void setShortMsg(String shortMsg) {
        this.shortMsg = shortMsg;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
    }
}
