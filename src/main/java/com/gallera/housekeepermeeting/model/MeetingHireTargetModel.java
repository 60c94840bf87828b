package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingHireTargetModel implements Serializable {
    private String bottom;
    private String table;
    private String top;

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public static class TableBeanX implements Serializable {

        public static class TableBean implements Serializable {
        }
    }

    public static class TopBean implements Serializable {

        public static class ItemsBean implements Serializable {
        }
    }
}
