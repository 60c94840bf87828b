/*
 * Wraps one survey record code, given at construction and held in a public, non-final field.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

/**
 * @desc：刷新SurveyCode
 */
public class RefreshMeasureSurveyCode {

    public String surveyRecordCode;

    public RefreshMeasureSurveyCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }
}
