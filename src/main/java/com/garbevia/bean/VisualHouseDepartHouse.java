/*
 * Groups three lists for a house handover: charge rows and two lists of HireDeliveryEffects rows.
 * Each nested type keeps private fields behind accessors and overrides toString, and the outer
 * toString builds on List.toString, which calls each element's toString.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * 看房指导-交房返回实体对象
 */
public class VisualHouseDepartHouse {
    /**
     * Prints the effects list first, then charges, then configRetenitemsList, which is not
     * declaration order; a null list prints as null, e.g.
     * "VisualHouseDepartHouse{hireDeliveryEffectsList=null, ...".
     */
    @Override
    public String toString() {
        return "VisualHouseDepartHouse{" +
                "hireDeliveryEffectsList=" + hireDeliveryEffectsList +
                ", hireDeliveryChargeList=" + hireDeliveryChargeList +
                ", configRetenitemsList=" + configRetenitemsList +
                '}';
    }

    private List<HireDeliveryCharge> hireDeliveryChargeList;

    private List<HireDeliveryEffects> hireDeliveryEffectsList;

    /**
     * Reuses HireDeliveryEffects as its element type, so both lists share the same fields and
     * toString.
     */
    private List<HireDeliveryEffects> configRetenitemsList;

    public List<HireDeliveryCharge> getHireDeliveryChargeList() {
        return hireDeliveryChargeList;
    }

    public void setHireDeliveryChargeList(List<HireDeliveryCharge> hireDeliveryChargeList) {
        this.hireDeliveryChargeList = hireDeliveryChargeList;
    }

    public List<HireDeliveryEffects> getHireDeliveryEffectsList() {
        return hireDeliveryEffectsList;
    }

    public void setHireDeliveryEffectsList(List<HireDeliveryEffects> hireDeliveryEffectsList) {
        this.hireDeliveryEffectsList = hireDeliveryEffectsList;
    }

    public List<HireDeliveryEffects> getConfigRetenitemsList() {
        return configRetenitemsList;
    }

    public void setConfigRetenitemsList(List<HireDeliveryEffects> configRetenitemsList) {
        this.configRetenitemsList = configRetenitemsList;
    }

    /**
     * Static nested class, so it can be built without an outer instance; amounts mix types, with
     * two doubles and balance as a String.
     */
    public static class HireDeliveryCharge {

        /**
         * balance : 0.0 余额
         */

        private String deliveryChargeTypeCode;
        /**
         * An int flag that reads 0 until set, so 0 and unset look the same.
         */
        private int isPrePayments;
        private String paymentMethodName;
        /**
         * Paid and cleared amounts are doubles, so binary rounding applies, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004 when summed.
         */
        private double havePayNum;
        private double numberOfCleared;
        /**
         * balance stays text while the other two amounts are doubles, so combining them needs
         * parsing first.
         */
        private String balance;

        public String getDeliveryChargeTypeCode() {
            return deliveryChargeTypeCode;
        }

        public void setDeliveryChargeTypeCode(String deliveryChargeTypeCode) {
            this.deliveryChargeTypeCode = deliveryChargeTypeCode;
        }

        public int getIsPrePayments() {
            return isPrePayments;
        }

        public void setIsPrePayments(int isPrePayments) {
            this.isPrePayments = isPrePayments;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public double getHavePayNum() {
            return havePayNum;
        }

        public void setHavePayNum(double havePayNum) {
            this.havePayNum = havePayNum;
        }

        public double getNumberOfCleared() {
            return numberOfCleared;
        }

        public void setNumberOfCleared(double numberOfCleared) {
            this.numberOfCleared = numberOfCleared;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * Leaves balance out and quotes every value, numbers included, e.g. isPrePayments 1 prints
         * as isPrePayments='1' and havePayNum 12.5 as havePayNum='12.5'.
         */
        @Override
        public String toString() {
            return "HireDeliveryCharge{" +
                    "deliveryChargeTypeCode='" + deliveryChargeTypeCode + '\'' +
                    ", isPrePayments='" + isPrePayments + '\'' +
                    ", paymentMethodName='" + paymentMethodName + '\'' +
                    ", havePayNum='" + havePayNum + '\'' +
                    ", numberOfCleared='" + numberOfCleared + '\'' +
                    '}';
        }
    }


    /**
     * Static nested row type used by both effects lists; each field is private and null until its
     * setter runs.
     */
    public static class HireDeliveryEffects {
        /**
         * Prints room, both category names and brand but leaves count out.
         */
        @Override
        public String toString() {
            return "HireDeliveryEffects{" +
                    "roomName='" + roomName + '\'' +
                    ", bigCategoryName='" + bigCategoryName + '\'' +
                    ", smallCategoryName='" + smallCategoryName + '\'' +
                    ", brandName='" + brandName + '\'' +
                    '}';
        }

        private String roomName;
        private String bigCategoryName;
        private String smallCategoryName;
        private String brandName;
        /**
         * count is a string, so totals need parsing before any sum.
         */
        private String  count;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getBigCategoryName() {
            return bigCategoryName;
        }

        public void setBigCategoryName(String bigCategoryName) {
            this.bigCategoryName = bigCategoryName;
        }

        public String getSmallCategoryName() {
            return smallCategoryName;
        }

        public void setSmallCategoryName(String smallCategoryName) {
            this.smallCategoryName = smallCategoryName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

}
