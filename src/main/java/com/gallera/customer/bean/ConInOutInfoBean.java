/*
 * Groups two nested records for one customer contract. out carries lease details such as old and
 * current codes, renters, dates, day and month prices with their descriptions, and room data. in
 * carries agent and sale details. Every value here, prices and day counts included, is a string.
 */
package com.gallera.customer.bean;

/**
 * 我的客户-客户合约出租信息-bean
 */

public class ConInOutInfoBean {

    public OutData out;
    public InData in;


    public static class OutData {

        public String oldContractCode;
        public String contractCode;
        public String paymentCycle;
        public String zaldevexRenter;
        public String dayPrice;
        public String cydetecRenter;
        public String startDate;
        public String jointerName;
        public String jointerPhone;
        public String dayPriceDesc;
        public String custPhone;
        public String paymentCycleDesc;
        public String continueRentDay;
        public String address;
        public String stopDate;
        public String houseId;
        public String houseSourceCode;
        public String roomCode;
        public String mothPrice;
        public String mothPriceDesc;
        public String roomName;
    }

    public static class InData {

        public String chName;
        public String hireCommissionerName;
        public String agentEndDate;
        public String sellPrice;
        public String roomName;
    }
}
