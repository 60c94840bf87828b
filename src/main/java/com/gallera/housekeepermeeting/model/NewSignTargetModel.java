/*
 * Holds a meeting's new-sign target progress: an overall target count and achieved count, a group
 * achievement rate, time-progress strings, and a list of rows, one per keeper. Each SignTargetList
 * row has its own rate string, a numeric rate, and target and achieved values held as strings. The
 * class only stores values. Nothing here works out a rate or a progress figure from the counts, so
 * every such figure must arrive already filled in.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class NewSignTargetModel {

    /**
     * 目标达成率 null 显示--
     * 当日目标达成率
     */
    private String groupTargetAchieveRate;//部门 或者 全国的例会
    /**
     * The outer target and achieved counts are ints that start at 0, while the same counts in each
     * keeper row are strings.
     */
    private int targetData;
    private int achieveData;
    private String timeProgress; //例会时间进度
    private String currentDay; //例会当前时间
    private String currentDaysOfMonth; //例会时间所在月份之月天数

    /**
     * Stays null until setList is called.
     */
    private List<SignTargetList> list;

    public String getGroupTargetAchieveRate() {
        return groupTargetAchieveRate;
    }

    public void setGroupTargetAchieveRate(String groupTargetAchieveRate) {
        this.groupTargetAchieveRate = groupTargetAchieveRate;
    }

    public int getTargetData() {
        return targetData;
    }

    public void setTargetData(int targetData) {
        this.targetData = targetData;
    }

    public int getAchieveData() {
        return achieveData;
    }

    public void setAchieveData(int achieveData) {
        this.achieveData = achieveData;
    }

    public String getTimeProgress() {
        return timeProgress;
    }

    public void setTimeProgress(String timeProgress) {
        this.timeProgress = timeProgress;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public String getCurrentDaysOfMonth() {
        return currentDaysOfMonth;
    }

    public void setCurrentDaysOfMonth(String currentDaysOfMonth) {
        this.currentDaysOfMonth = currentDaysOfMonth;
    }

    public List<SignTargetList> getList() {
        return list;
    }

    public void setList(List<SignTargetList> list) {
        this.list = list;
    }

    /**
     * One keeper's row, keyed by userCode, with a name, rates and counts.
     */
    public static class SignTargetList {
        private String userCode;
        private String name;//管家名称
        private String keeperTargetAchieveRate;//当日管家目标达成率
        /**
         * Numeric value kept beside the rate string; the two are set separately and nothing here
         * derives one from the other.
         */
        private double keeperTargetAchieve;
        /**
         * Held as strings, unlike the outer model's int counts, so callers must parse them before
         * doing arithmetic.
         */
        private String targetData;
        private String achieveData;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKeeperTargetAchieveRate() {
            return keeperTargetAchieveRate;
        }

        public void setKeeperTargetAchieveRate(String keeperTargetAchieveRate) {
            this.keeperTargetAchieveRate = keeperTargetAchieveRate;
        }

        public double getKeeperTargetAchieve() {
            return keeperTargetAchieve;
        }

        public void setKeeperTargetAchieve(double keeperTargetAchieve) {
            this.keeperTargetAchieve = keeperTargetAchieve;
        }

        public String getTargetData() {
            return targetData;
        }

        public void setTargetData(String targetData) {
            this.targetData = targetData;
        }

        public String getAchieveData() {
            return achieveData;
        }

        public void setAchieveData(String achieveData) {
            this.achieveData = achieveData;
        }
    }
}
