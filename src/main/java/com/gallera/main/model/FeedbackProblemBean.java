package com.gallera.main.model;

import java.util.List;

/**
 * 反馈问题列表的一页: tip 为总数提示, list 为问题
 */
public class FeedbackProblemBean {
    private String tip;
    private List<Problem> list;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<Problem> getList() {
        return list;
    }

    public void setList(List<Problem> list) {
        this.list = list;
    }

    /**
     * 一条反馈问题; dealStatus 为 "dcl" 时待处理, dealResult 为处理结果
     */
    public static class Problem {
        private String who;
        private String what;
        private String oneLevelName;
        private String twoLevelName;
        private String todoDesc;
        private String dealStatus;
        private String dealStatusName;
        private String dealResult;

        public String getWho() {
            return who;
        }

        public void setWho(String who) {
            this.who = who;
        }

        public String getWhat() {
            return what;
        }

        public void setWhat(String what) {
            this.what = what;
        }

        public String getOneLevelName() {
            return oneLevelName;
        }

        public void setOneLevelName(String oneLevelName) {
            this.oneLevelName = oneLevelName;
        }

        public String getTwoLevelName() {
            return twoLevelName;
        }

        public void setTwoLevelName(String twoLevelName) {
            this.twoLevelName = twoLevelName;
        }

        public String getTodoDesc() {
            return todoDesc;
        }

        public void setTodoDesc(String todoDesc) {
            this.todoDesc = todoDesc;
        }

        public String getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        public String getDealStatusName() {
            return dealStatusName;
        }

        public void setDealStatusName(String dealStatusName) {
            this.dealStatusName = dealStatusName;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }
    }
}
