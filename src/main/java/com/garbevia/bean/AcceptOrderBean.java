/*
 * Holds a page of accepted orders as a list together with a total. Each entry's fields follow the
 * keys shown in the sample comment.
 */
package com.garbevia.bean;

import java.util.List;

public class AcceptOrderBean {

    public List<OrderList> list;
    /**
     * This total is a long, while the totals in the other beans here are ints.
     */
    public long total;


    public class OrderList {

        /**
         * orderTypeName : 自我装修
         * houseProduct : 12121212
         * acceptSubmitDAte : 2018-08-09 11:12:34
         * orderState : 1308
         * orderType : 1003
         * orderStateName : 已完成
         * zaldevexVersion : 1薪1
         */

        public String orderTypeName;
        public String houseProduct;
        public String zeCode;
        public String zeName;
        public String zePhone;
        public String acceptSubmitDAte;
        /**
         * orderState and orderType are ints here. orderStateName holds text for the state, as the
         * sample pairs them.
         */
        public int orderState;
        public String orderCode;
        public String ratingAddress;
        public int orderType;
        public String orderStateName;
        public String zaldevexVersion;
    }
}
