/*
 * Wraps a list of MomentBean entries, each holding jobName, keeperName, actionName, a String
 * rewardCoin and an int index.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class LatestMomentBean {


    private List<MomentBean> list;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<MomentBean> getList() {
        return list;
    }

    public void setList(List<MomentBean> list) {
        this.list = list;
    }

    /**
     * Declared as a non-static inner class, so creating one in Java code needs an enclosing
     * instance, e.g. outer.new MomentBean().
     */
    public class MomentBean{

        private String jobName;
        private String keeperName;
        private String actionName;
        private String rewardCoin;
        private int index;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        /**
         * rewardCoin is a String here, unlike the int singleTaskRewardCoin in
         * GetZrbBean.TaskItemsDTO.
         */
        public String getRewardCoin() {
            return rewardCoin;
        }

        public void setRewardCoin(String rewardCoin) {
            this.rewardCoin = rewardCoin;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
