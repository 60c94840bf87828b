/*
 * Carries a remark change for one business opportunity, with an optional grade code and
 * next-follow and predicted-sign times. getConvertGrade turns the stored numeric grade code into a
 * letter for display.
 */
package com.gallera.housekeeperhire.model;

public class ModifyBusOppListCellRemarkEvent {

    /**
     * These two fields are public as well as having accessors, so they can be read or assigned
     * directly without going through the setters.
     */
    public String busOppId;
    public String remark; //备注
    private String grade;

    /**
     * Neither constructor takes these two times, so they stay null unless a caller sets them
     * afterwards.
     */
    private String nextFollowTime;
    private String predictSignTime;

    public ModifyBusOppListCellRemarkEvent(String busOppId, String remark){
        this.busOppId = busOppId;
        this.remark = remark;
    }

    public ModifyBusOppListCellRemarkEvent(String busOppId, String remark, String grade) {
        this.busOppId = busOppId;
        this.remark = remark;
        this.grade = grade;
    }

    public String getNextFollowTime() {
        return nextFollowTime;
    }

    public void setNextFollowTime(String nextFollowTime) {
        this.nextFollowTime = nextFollowTime;
    }

    public String getPredictSignTime() {
        return predictSignTime;
    }

    public void setPredictSignTime(String predictSignTime) {
        this.predictSignTime = predictSignTime;
    }

    public String getBusOppId() {
        return busOppId;
    }


    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }


    public String getRemark() {
        return remark;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * 等级编码对应关系（A===10,B===20,C===30,D===40）
     * 返回时对应ABCD，其余编码原样返回
     *
     */
    public String getConvertGrade() {
        // The literal is compared against grade rather than the reverse, so a null grade from the
        // two-argument constructor falls through and returns null without throwing; for example
        // "30" gives "C" and "50" gives "50".
        if ("10".equals(grade)) {
            return "A";
        } else if ("20".equals(grade)) {
            return "B";
        } else if ("30".equals(grade)) {
            return "C";
        } else if ("40".equals(grade)) {
            return "D";
        }
        return grade;
    }
}
