package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A page of share pool customers.
 */
public class SharePoolCustomerListBean {
    private List<PoolInfoListBean> poolInfoList;

    public List<PoolInfoListBean> getPoolInfoList() {
        return poolInfoList;
    }

    public void setPoolInfoList(List<PoolInfoListBean> poolInfoList) {
        this.poolInfoList = poolInfoList;
    }

    /**
     * One pool customer: who and what they need, their keeper, the pool record's ids, the record of
     * operations on them and the buttons offered. isExpend is the list row's own expanded state.
     */
    public static class PoolInfoListBean {
        private String userId;
        private String userName;
        private String require;
        private String keeperId;
        private String keeperName;
        private String relationCode;
        private String poolInfoCode;
        private List<OperateRecordListBean> operateRecordList;
        private List<ButtonListBean> buttonList;
        private boolean isExpend;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public String getPoolInfoCode() {
            return poolInfoCode;
        }

        public void setPoolInfoCode(String poolInfoCode) {
            this.poolInfoCode = poolInfoCode;
        }

        public List<OperateRecordListBean> getOperateRecordList() {
            return operateRecordList;
        }

        public void setOperateRecordList(List<OperateRecordListBean> operateRecordList) {
            this.operateRecordList = operateRecordList;
        }

        public List<ButtonListBean> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<ButtonListBean> buttonList) {
            this.buttonList = buttonList;
        }

        public boolean isExpend() {
            return isExpend;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
        }

        /**
         * One operation on the customer: when, and what was done.
         */
        public static class OperateRecordListBean {
            private String operateTime;
            private String operateDesc;

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getOperateDesc() {
                return operateDesc;
            }

            public void setOperateDesc(String operateDesc) {
                this.operateDesc = operateDesc;
            }
        }

        /**
         * One button on the row: its label and the action value it stands for.
         */
        public static class ButtonListBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
