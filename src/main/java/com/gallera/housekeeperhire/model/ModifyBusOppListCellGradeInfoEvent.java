/*
 * Carries a business-opportunity number together with time, grade name and rate name strings. The
 * single constructor sets all four values, and the setters can change them later.
 */
package com.gallera.housekeeperhire.model;

public class ModifyBusOppListCellGradeInfoEvent {
    private String busOppNum;
    private String time;
    private String gradeName;
    private String rateName;


    /**
     * No argument is checked, so any of the four values may be null and is stored exactly as
     * passed.
     */
    public ModifyBusOppListCellGradeInfoEvent(String busOppNum, String time, String gradeName, String rateName){
        this.busOppNum = busOppNum;
        this.time = time;
        this.gradeName = gradeName;
        this.rateName = rateName;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }
}
