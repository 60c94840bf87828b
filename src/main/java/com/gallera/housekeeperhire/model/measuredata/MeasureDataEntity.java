/*
 * Pairs a display title with its measured value, both strings, set together by the constructor and
 * changeable later through the setters.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class MeasureDataEntity {

    private String measureTitle;
    private String measureData;

    /**
     * Stores both arguments as given, with no checks, so either may be null.
     */
    public MeasureDataEntity(String title,String data) {
        this.measureTitle = title;
        this.measureData = data;

    }

    public String getMeasureTitle() {
        return measureTitle;
    }

    public void setMeasureTitle(String measureTitle) {
        this.measureTitle = measureTitle;
    }

    public String getMeasureData() {
        return measureData;
    }

    public void setMeasureData(String measureData) {
        this.measureData = measureData;
    }


}
