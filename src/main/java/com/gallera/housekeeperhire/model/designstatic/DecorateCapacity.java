/*
 * Groups capacity figures into three lists: date rows in capacityList, work-type-and-version
 * entries in typeVersionList and plain strings in titleList. Each row kind is a static nested
 * class. Every figure is held as a String, so no arithmetic or formatting happens here. The outer
 * class and both nested classes implement Serializable, and their fields are ArrayList and String,
 * so the whole graph can go through Java serialization.
 */
package com.gallera.housekeeperhire.model.designstatic;

import java.io.Serializable;
import java.util.ArrayList;

public class DecorateCapacity implements Serializable {

    /**
     * All three lists stay null until set. The getters return the stored list itself, so a caller
     * that edits it changes this object.
     */
    private ArrayList<CapacityNumInfo> capacityList;

    private ArrayList<Capacity> typeVersionList;

    private ArrayList<String> titleList;

    public ArrayList<CapacityNumInfo> getCapacityList() {
        return capacityList;
    }

    public void setCapacityList(ArrayList<CapacityNumInfo> capacityList) {
        this.capacityList = capacityList;
    }

    public ArrayList<Capacity> getTypeVersionList() {
        return typeVersionList;
    }

    public void setTypeVersionList(ArrayList<Capacity> typeVersionList) {
        this.typeVersionList = typeVersionList;
    }

    public ArrayList<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(ArrayList<String> titleList) {
        this.titleList = titleList;
    }

    public static class CapacityNumInfo implements Serializable {
        private String dateStr;
        /**
         * One string per figure for the row's dateStr. Nothing here ties its length to titleList
         * or to typeVersionList, so callers must keep any alignment themselves.
         */
        private ArrayList<String> numList;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public ArrayList<String> getNumList() {
            return numList;
        }

        public void setNumList(ArrayList<String> numList) {
            this.numList = numList;
        }
    }

    public static class Capacity implements Serializable {
        private String workTypeStr;
        private String versionStr;
        /**
         * Kept as text like the other figures, so a caller must parse it before comparing or
         * adding.
         */
        private String capacityNum;

        public String getWorkTypeStr() {
            return workTypeStr;
        }

        public void setWorkTypeStr(String workTypeStr) {
            this.workTypeStr = workTypeStr;
        }

        public String getVersionStr() {
            return versionStr;
        }

        public void setVersionStr(String versionStr) {
            this.versionStr = versionStr;
        }

        public String getCapacityNum() {
            return capacityNum;
        }

        public void setCapacityNum(String capacityNum) {
            this.capacityNum = capacityNum;
        }
    }
}
