/*
 * Wraps a response code, a message and a data block for one house. The data holds a total profit,
 * the base contract, the latest complaint, a rent order, service counts, a list of visit records
 * and a list of the people in the house. Every field in the nested types is a string, so numbers
 * such as counts and ages must be parsed by whoever reads them.
 */
package com.gallera.customer.bean;

import java.util.List;

/**
 * 租客(维修保洁人员)个人信息bean
 */

public class CustomerHouseInfo {

        public int code;
        public DataBean data;
        public String message;

    public static class DataBean {

        public String totalProfit;
        public HoubaseBean houbase;
        public ComplainBean complain;
        public RentFormBean rentForm;
        public ServerCountBean serverCount;
        public List<VisitListBean> visitList;
        public List<HouseCustomerBean> houseCustomer;

        /**
         * Base contract data: the hire contract's id and code, agency start and end, product,
         * payment cycle as name and code, and the payout bank account.
         */
        public static class HoubaseBean {

            public String hireContractId;
            public String signDate;
            public String hireContractCode;
            public String agentStartDate;
            public String clientName;
            public String houseSourceCode;
            public String zaldevexVersion;
            public String agentEndDate;
            public String productName;
            public String productCode;
            public String ratingAddress;
            public String paymentCycleName;
            public String paymentCycleCode;
            public String accountBank;
            public String accountHolder;
            public String bankAccount;
        }

        public static class ComplainBean {

            public String complainTime;
            public String complainStatus;
            public String complainContent;
            public String houseSourceCode;
        }

        public static class RentFormBean {

            public String upstate;
            public String orderType;
            public String orderTime;
            public String orderId;
        }

        /**
         * The repair and clean counts are strings, not ints.
         */
        public static class ServerCountBean {

            public String upstate;
            public String repairNum;
            public String cleanNum;
            public String orderType;
        }

        /**
         * One visit record. It carries its own hire contract id and code next to the visit text
         * and the operator name.
         */
        public static class VisitListBean {

            public String createTime;
            public String visitInfo;
            public String hireContractCode;
            public String hireContractId;
            public String visitRecordId;
            public String createOperatorName;
        }

        /**
         * One person in the house. The age is a string, and roomCode places the person in a room.
         */
        public static class HouseCustomerBean {

            public String userSex;
            public String age;
            public String roomCode;
            public String phone;
            public String userName;
            public String education;
            public String position;
        }


    }
}
