/*
 * Holds a page of configuration-view orders as Rows, together with a total count. Each row carries
 * two lists of order tags and its order fields.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * 配置可视的bean
 */

public class ConfigVisualBean {

    public int total;

    public List<Rows> rows;


    public class Rows {
        /**
         * The two tag lists share the OrderTags type and differ only by field name.
         */
        public List<OrderTags> configExceedOrderTags;
        public List<OrderTags> configOrderTags;
        public String  orderZECode;

        /**
         * forceCompleteTime : 2018-09-15 00:00:00
         * planAmountDateStr :
         * planAmountDate : 2018-11-19
         * orderState : 1301
         * orderType : 1003
         * acceptDate : 2018-11-19 17:29:19
         * cancelable : false
         */


        public String orderZO;
        public String forceCompleteTime;
        public String houseSourceCode;
        public String planAmountDateStr;
        public String planAmountDate;
        /**
         * orderState and orderType are Strings here, unlike the int fields with the same names in
         * AcceptOrderBean.
         */
        public String orderState;
        public String orderCode;
        public String ratingAddress;
        public String orderZE;
        public String orderZEPhone;
        public String orderType;
        public String acceptDate;
        public boolean cancelable;
    }
}
