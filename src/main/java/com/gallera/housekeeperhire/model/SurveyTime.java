/*
 * Carries a survey's start time, order code and room type code. The only constructor takes all
 * three, so every instance starts with them set, though each setter can replace its value later.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class SurveyTime implements Serializable {

    /**
     * Declared as a long; its unit is not fixed here and is whatever the caller passes to the
     * constructor.
     */
    private long startTime;
    private String surveyOrderCode;
    private int  roomType;

    public SurveyTime(long startTime, String surveyOrderCode, int roomType) {
        this.startTime = startTime;
        this.surveyOrderCode = surveyOrderCode;
        this.roomType = roomType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getSurveyOrderCode() {
        return surveyOrderCode;
    }

    public void setSurveyOrderCode(String surveyOrderCode) {
        this.surveyOrderCode = surveyOrderCode;
    }
}
