/*
 * Holds a configuration order's detail: one PagingResult with house, contract and order fields,
 * plus the rooms attached to the order.
 */
package com.garbevia.bean;

import java.util.List;

public class ConfigOrderDetailBean {

    public PagingResult pagingResult;
    public List<Rooms> rooms;


    public class PagingResult {

        /**
         * agentStartDate : 2018-08-10
         * zaldevexVersion : 1薪1
         * productType : 6
         * orderType : -1
         */

        public String luruname;
        public String hireCommissionerName;
        public String surconfigName;
        public String agentStartDate;
        public String houseSourceCode;
        public String ratingAddress;
        public String hirecontractCode;
        public String zaldevexVersion;
        public String productType;
        public String orderTypeName;
        /**
         * A numeric code kept apart from the text label in zaldevexVersion.
         */
        public int zaldevexVersionType;
        /**
         * orderType is a String while zaldevexVersionType is an int, so an unset value is null for
         * the first and 0 for the second.
         */
        public String orderType;
        public List<OrderLabel> orderLabel;
        public String message;
        public String houseluruname;
        /**
         * This is a primitive boolean, so it reads false unless set.
         */
        public boolean makeOrderOnRoom;
        /**
         * 是否允许提交的标识  0：不允许提交   1：充许提交
         */
        public String submitFlag;
    }

    public class Rooms {

        public String rentContractId;
        public String roomName;
        /**
         * Each room carries its id, name and rental contract id as strings.
         */
        public String roomId;

    }
}
