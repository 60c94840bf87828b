/*
 * Holds one page of suspension orders: a total count plus a list of SuspensionOrderList rows, each
 * with codes, type and reason text, dates, people and phones, follow-up data, a tier and a routing
 * value. The outer fields are public and also have accessors that read and write them directly.
 */
package com.garbevia.bean;

import java.util.List;

public class SuspensionOrderBean {

    public List<SuspensionOrderList> listData;
    /**
     * Kept apart from listData, so it need not match listData.size(); as an int it reads 0 until
     * assigned.
     */
    public int total;

    /**
     * Returns the stored list itself, not a copy, and null if none was set.
     */
    public List<SuspensionOrderList> getListData() {
        return listData;
    }

    public void setListData(List<SuspensionOrderList> listData) {
        this.listData = listData;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so creating one directly in Java needs an enclosing
     * SuspensionOrderBean, e.g. outer.new SuspensionOrderList().
     */
    public class SuspensionOrderList {
        public String suspensionCode;
        public String contractCode;
        public String suspensionType;
        public String suspensionReason;
        public String suspensionReasonDesc;
        public String createDate;
        public String ratingAddress;
        public String orderZO;
        public String orderZOPhone;
        public String orderZE;
        /**
         * The lower-case p in orderZEphone carries into getOrderZEphone and setOrderZEphone, so
         * lookups by name must match that exact spelling.
         */
        public String orderZEphone;
        public String orderZD;

        /**
         * An int, so an unset cycle reads as 0 and can't be told apart from a real zero.
         */
        public int suspensionCycle;// 悬挂时长
        public String lastTime;// 上次跟进时间
        public String agreeDate;// 悬挂到期时间
        public String nextLeader;// 下次跟进领导

        /**
         * 当前悬挂的租售档位
         */
        public int branchType;

        /**
         * Unlike the other fields, routing is private and reached only through its getter and
         * setter.
         */
        private String routing;

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }




        /**
         * These accessors mirror the public fields one to one, so setting a field directly and
         * calling its setter have the same effect.
         */
        public String getSuspensionCode() {
            return suspensionCode;
        }

        public void setSuspensionCode(String suspensionCode) {
            this.suspensionCode = suspensionCode;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getSuspensionType() {
            return suspensionType;
        }

        public void setSuspensionType(String suspensionType) {
            this.suspensionType = suspensionType;
        }

        public String getSuspensionReason() {
            return suspensionReason;
        }

        public void setSuspensionReason(String suspensionReason) {
            this.suspensionReason = suspensionReason;
        }

        public String getSuspensionReasonDesc() {
            return suspensionReasonDesc;
        }

        public void setSuspensionReasonDesc(String suspensionReasonDesc) {
            this.suspensionReasonDesc = suspensionReasonDesc;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRatingAddress() {
            return ratingAddress;
        }

        public void setRatingAddress(String ratingAddress) {
            this.ratingAddress = ratingAddress;
        }

        public String getOrderZO() {
            return orderZO;
        }

        public void setOrderZO(String orderZO) {
            this.orderZO = orderZO;
        }

        public String getOrderZOPhone() {
            return orderZOPhone;
        }

        public void setOrderZOPhone(String orderZOPhone) {
            this.orderZOPhone = orderZOPhone;
        }

        public String getOrderZE() {
            return orderZE;
        }

        public void setOrderZE(String orderZE) {
            this.orderZE = orderZE;
        }

        public String getOrderZEphone() {
            return orderZEphone;
        }

        public void setOrderZEphone(String orderZEphone) {
            this.orderZEphone = orderZEphone;
        }

        public String getOrderZD() {
            return orderZD;
        }

        public void setOrderZD(String orderZD) {
            this.orderZD = orderZD;
        }

        public int getSuspensionCycle() {
            return suspensionCycle;
        }

        /**
         * Stores the value as given; negative or zero cycles are not rejected.
         */
        public void setSuspensionCycle(int suspensionCycle) {
            this.suspensionCycle = suspensionCycle;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getAgreeDate() {
            return agreeDate;
        }

        public void setAgreeDate(String agreeDate) {
            this.agreeDate = agreeDate;
        }

        public String getNextLeader() {
            return nextLeader;
        }

        public void setNextLeader(String nextLeader) {
            this.nextLeader = nextLeader;
        }

        /**
         * Returns the tier as an int, 0 when none was assigned; SuspensionDetailBean keeps the
         * same tier as a String, so compare 2 here against "2" there.
         */
        public int getBranchType() {
            return branchType;
        }

        public void setBranchType(int branchType) {
            this.branchType = branchType;
        }
    }
}
