/*
 * Holds the single id string of a created survey record; it stays null until setSurveyRecordId is
 * called.
 */
package com.gallera.housekeeperhire.model;

public class CreateSurveyRecordModel {
    private String surveyRecordId;

    public String getSurveyRecordId() {
        return surveyRecordId;
    }

    public void setSurveyRecordId(String surveyRecordId) {
        this.surveyRecordId = surveyRecordId;
    }
}
