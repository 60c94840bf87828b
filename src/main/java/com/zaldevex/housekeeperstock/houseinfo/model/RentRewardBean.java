/*
 * Holds one reward record: its status, tip text in both list and single-string form, a picture, a
 * task list, counts and descriptions as strings, the completing user, and three permission flags.
 * Every accessor only stores or returns its field, and setters keep the caller's list as it is.
 * Tasks are inner TaskBean objects that hold amounts and completion counts as ints.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class RentRewardBean {

    private String rewardStatus;  /*悬赏状态*/
    /**
     * This list and the single string on the next line are independent; nothing fills one from the
     * other, so a reader must use whichever one the data provides.
     */
    private List<String> rewardInfos;  /*数据：悬赏的tip*/
    private String rewardInfo;  /*数据：悬赏的tip*/
    private String picture;  /*底部图片*/
    private List<TaskBean> taskList;  /*数据：悬赏的任务数据*/
    /**
     * A string, so numeric use needs parsing; it is null until set.
     */
    private String browseNum;  /*数据：浏览数*/
    private String orderDesc;
    private String sellPoint;  /*数据：悬赏的核心卖点*/
    private String completeUserName;  /*数据：悬赏的完成人*/
    private String completeUserOrgTree;  /*数据：悬赏的完成人团队*/


    /**
     * All three flags default to false, so a bean that was never filled reports that it cannot
     * cancel, edit or show the module.
     */
    private boolean canCancel;  /*数据：是否能取消*/
    private boolean canEdit;    /*数据：是否能编辑*/
    private boolean canDisplayModule;  /*数据：是否展示悬赏模块*/

    public List<String> getRewardInfos() {
        return rewardInfos;
    }

    public void setRewardInfos(List<String> rewardInfos) {
        this.rewardInfos = rewardInfos;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isCanDisplayModule() {
        return canDisplayModule;
    }

    public void setCanDisplayModule(boolean canDisplayModule) {
        this.canDisplayModule = canDisplayModule;
    }

    public String getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(String rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getCompleteUserName() {
        return completeUserName;
    }

    public void setCompleteUserName(String completeUserName) {
        this.completeUserName = completeUserName;
    }

    public String getCompleteUserOrgTree() {
        return completeUserOrgTree;
    }

    public void setCompleteUserOrgTree(String completeUserOrgTree) {
        this.completeUserOrgTree = completeUserOrgTree;
    }

    /**
     * Inner rather than static, so creating one needs an enclosing RentRewardBean, as reward.new
     * TaskBean().
     */
    public class TaskBean {

        private String taskName;   /*悬赏奖励详情（标题）*/
        private String taskDesc;   /*悬赏奖励详情（描述）*/
        /**
         * An int defaulting to 0 when not set.
         */
        private int rewardNum;   /*奖励金额*/
        /**
         * Both counts are plain ints and the setters accept any value; progress such as 2 of 5
         * comes from reading alreadyCompleteNum and maxCompleteNum together.
         */
        private int alreadyCompleteNum;   /*已完成个数*/
        private int maxCompleteNum;   /*最大可完成任务*/

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public int getRewardNum() {
            return rewardNum;
        }

        public void setRewardNum(int rewardNum) {
            this.rewardNum = rewardNum;
        }

        public int getAlreadyCompleteNum() {
            return alreadyCompleteNum;
        }

        public void setAlreadyCompleteNum(int alreadyCompleteNum) {
            this.alreadyCompleteNum = alreadyCompleteNum;
        }

        public int getMaxCompleteNum() {
            return maxCompleteNum;
        }

        public void setMaxCompleteNum(int maxCompleteNum) {
            this.maxCompleteNum = maxCompleteNum;
        }
    }

}
