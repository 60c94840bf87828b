/*
 * Holder for orderType, personCoin and a list of TaskItemsDTO entries, each describing one task
 * with its reward fields. Everything goes through plain getters and setters with no checks or
 * derived values.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class GetZrbBean {

    /**
     * orderType is a free String; nothing here restricts it to known values.
     */
    private String orderType;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    private String personCoin;
    private List<TaskItemsDTO> taskItems;


    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public String getPersonCoin() {
        return personCoin;
    }

    public void setPersonCoin(String personCoin) {
        this.personCoin = personCoin;
    }


    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<TaskItemsDTO> getTaskItems() {
        return taskItems;
    }

    public void setTaskItems(List<TaskItemsDTO> taskItems) {
        this.taskItems = taskItems;
    }

    /**
     * Static nested, so instances can be created without a GetZrbBean.
     */
    public static class TaskItemsDTO {

        /**
         * Unset int fields read 0, so a missing index, maxCompleteNum, singleTaskRewardCoin or
         * value cannot be told apart from an actual 0.
         */
        private int index;
        private int maxCompleteNum;
        private String rewardType;
        /**
         * An int, while highestCoin and lowestCoin are Strings, so comparing a single reward with
         * those bounds needs a conversion first.
         */
        private int singleTaskRewardCoin;
        private String highestCoin;
        private String lowestCoin;
        private String singleChangeUnit;
        private String taskName;
        private String taskType;
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * taskType and rewardType are free Strings; nothing here limits them to known values.
         */
        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }


        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getMaxCompleteNum() {
            return maxCompleteNum;
        }

        public void setMaxCompleteNum(int maxCompleteNum) {
            this.maxCompleteNum = maxCompleteNum;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public int getSingleTaskRewardCoin() {
            return singleTaskRewardCoin;
        }

        public void setSingleTaskRewardCoin(int singleTaskRewardCoin) {
            this.singleTaskRewardCoin = singleTaskRewardCoin;
        }

        public String getHighestCoin() {
            return highestCoin;
        }

        public void setHighestCoin(String highestCoin) {
            this.highestCoin = highestCoin;
        }

        public String getLowestCoin() {
            return lowestCoin;
        }

        public void setLowestCoin(String lowestCoin) {
            this.lowestCoin = lowestCoin;
        }

        public String getSingleChangeUnit() {
            return singleChangeUnit;
        }

        public void setSingleChangeUnit(String singleChangeUnit) {
            this.singleChangeUnit = singleChangeUnit;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
