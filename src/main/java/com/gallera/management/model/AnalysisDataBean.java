package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class AnalysisDataBean implements Serializable {
    private Summary summary;
    private List<SubData> subDataList;

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public List<SubData> getSubDataList() {
        return subDataList;
    }

    public void setSubDataList(List<SubData> subDataList) {
        this.subDataList = subDataList;
    }

    /**
     * The summary figure: value and unit.
     */
    public static class Summary implements Serializable {
        private String value;
        private String unit;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One analysed item: its label and the counts of rooms at low, medium and high level.
     */
    public static class SubData implements Serializable {
        private String text;
        private int low;
        private int medium;
        private int high;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getLow() {
            return low;
        }

        public void setLow(int low) {
            this.low = low;
        }

        public int getMedium() {
            return medium;
        }

        public void setMedium(int medium) {
            this.medium = medium;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }
    }
}
