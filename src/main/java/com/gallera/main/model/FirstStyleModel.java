/*
 * Carries one styled data panel: title and description strings, an update time, a
 * MainKeeperSourceModel and a grid of DataList cells, each of which may hold AvgList entries. All
 * three types are plain field holders with getters and setters, and because the grid is a list of
 * lists, each cell is reached by two indexes.
 */
package com.gallera.main.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FirstStyleModel {

    private String indexDesc;
    private String indexTitle;
    private String titleName;
    private String updateTime;
    private MainKeeperSourceModel sourceData;
    /**
     * dataList.get(1).get(0) is the first DataList of the second inner list; inner lists may
     * differ in length, and nothing here ensures either level is non-null.
     */
    private List<List<DataList>> dataList;

    public String getIndexDesc() {
        return indexDesc;
    }

    public void setIndexDesc(String indexDesc) {
        this.indexDesc = indexDesc;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public List<List<DataList>> getDataList() {
        return dataList;
    }

    public void setDataList(List<List<DataList>> dataList) {
        this.dataList = dataList;
    }

    public MainKeeperSourceModel getSourceData() {
        return sourceData;
    }

    public void setSourceData(MainKeeperSourceModel sourceData) {
        this.sourceData = sourceData;
    }

    public static class DataList {

        private String dataName;
        private String dataValue;
        /**
         * isClick is an int rather than a boolean, so any value is accepted; target and param sit
         * beside it without being checked against it.
         */
        private int isClick;
        private String target;
        /**
         * param is a fastjson JSONObject, a key-value map; getParam returns that same object, so
         * edits through it change this cell.
         */
        private JSONObject param;
        private List<AvgList> avgList;

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public JSONObject getParam() {
            return param;
        }

        public void setParam(JSONObject param) {
            this.param = param;
        }

        public List<AvgList> getAvgList() {
            return avgList;
        }

        public void setAvgList(List<AvgList> avgList) {
            this.avgList = avgList;
        }


    }


    public static class AvgList {

        private String avgName;
        /**
         * avgNum is a String, so arithmetic on it needs parsing first; isExceed is a separate int
         * flag, not computed from it.
         */
        private String avgNum;
        private int isExceed;

        public String getAvgName() {
            return avgName;
        }

        public void setAvgName(String avgName) {
            this.avgName = avgName;
        }

        public String getAvgNum() {
            return avgNum;
        }

        public void setAvgNum(String avgNum) {
            this.avgNum = avgNum;
        }

        public int getIsExceed() {
            return isExceed;
        }

        public void setIsExceed(int isExceed) {
            this.isExceed = isExceed;
        }
    }
}
