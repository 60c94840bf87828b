/*
 * Carries one boolean, given at construction and kept in a public, writable field.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

public class FinishSurveyDao {
    public boolean isFinish;

    public FinishSurveyDao(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
