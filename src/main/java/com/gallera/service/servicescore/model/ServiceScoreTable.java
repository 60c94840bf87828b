package com.gallera.service.servicescore.model;

import java.io.Serializable;

/**
 * One grade segment of the keeper service score table: its name, grade level, keeper count and
 * share (as a number for the bar width and as display text).
 */
public class ServiceScoreTable implements Serializable {
    private String segmentation;
    private int gradeLevel;
    private String peopleCount;
    private float scale;
    private String scaleStr;

    public String getSegmentation() {
        return segmentation;
    }

    public void setSegmentation(String segmentation) {
        this.segmentation = segmentation;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getScaleStr() {
        return scaleStr;
    }

    public void setScaleStr(String scaleStr) {
        this.scaleStr = scaleStr;
    }
}
