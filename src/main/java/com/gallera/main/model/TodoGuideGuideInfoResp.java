/*
 * Holds a timeout tip and a list of TGGIR_Bean categories. Each entry has text labels, a remind
 * time, finished and total counts, a remind flag and a button status. The accessors only read or
 * overwrite fields: no ratio is computed from the counts and no flag value is checked.
 */
package com.gallera.main.model;

import java.util.List;

/**
 * 待办指引 一级分类resp
 *
 */
public class TodoGuideGuideInfoResp {
    private String timeOutTip;
    private List<TGGIR_Bean> twoLevelCateVoList;//一级分类

    public String getTimeOutTip() {
        return timeOutTip;
    }

    public void setTimeOutTip(String timeOutTip) {
        this.timeOutTip = timeOutTip;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this bean; null until
     * set.
     */
    public List<TGGIR_Bean> getTwoLevelCateVoList() {
        return twoLevelCateVoList;
    }

    public void setTwoLevelCateVoList(List<TGGIR_Bean> twoLevelCateVoList) {
        this.twoLevelCateVoList = twoLevelCateVoList;
    }

    /**
     * Static nested class, so entries can be built without an outer response object.
     */
    public static class TGGIR_Bean{
        private String levelName;
        private String levelCode;//编码
        private String levelDesc;//描述
        /**
         * Stored as a String; no format is checked.
         */
        private String remindTime;//提醒时间
        /**
         * Primitive int counts default to 0. Nothing keeps levelFinishCount at or below
         * levelTotalCount, so a display such as 3 of 5 cannot rely on that order holding.
         */
        private int levelFinishCount;//完成数
        private int levelTotalCount;//总数
        /**
         * The setter accepts any int, so values outside the listed codes are stored unchanged. An
         * unset flag reads as 0, which is not among those codes.
         */
        private int remindFlag;//提醒：（1：未设置，2：2小时，3：6小时，-1：关闭)
        private int categoryButtonstatus;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }

        public int getLevelFinishCount() {
            return levelFinishCount;
        }

        public void setLevelFinishCount(int levelFinishCount) {
            this.levelFinishCount = levelFinishCount;
        }

        public int getLevelTotalCount() {
            return levelTotalCount;
        }

        public void setLevelTotalCount(int levelTotalCount) {
            this.levelTotalCount = levelTotalCount;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }

        public int getCategoryButtonstatus() {
            return categoryButtonstatus;
        }

        public void setCategoryButtonstatus(int categoryButtonstatus) {
            this.categoryButtonstatus = categoryButtonstatus;
        }
    }
}
