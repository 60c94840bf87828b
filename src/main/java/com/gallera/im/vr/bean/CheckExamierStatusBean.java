package com.gallera.im.vr.bean;

/**
 * Examiner status from weixiao/api/inspect/examiner/status. A status of 1 means the examiner is
 * already in a VR room.
 */
public class CheckExamierStatusBean {

    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
