package com.gallera.im.vr.bean;

/**
 * 考官待评/已评的一场VR考试
 */
public class ExamForExaminerBean {
    private String orderNum;
    private String name;
    private String desc;
    private String status;
    private String statusDesc;
    private String examineeName;
    private String time;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getExamineeName() {
        return examineeName;
    }

    public void setExamineeName(String examineeName) {
        this.examineeName = examineeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 还未评分（HAVENT_SCORE）的考试只显示评价按钮
     */
    public boolean notGetScore() {
        return "HAVENT_SCORE".equals(status);
    }
}
