/*
 * Holds the number of orders in each work state, such as awaiting assignment, viewing, signing or
 * payment, in one data object.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

/**
 * 订单各个状态数量的bean
 */
public class OrdersCountBean extends BaseJson {

    public Data data;

    /**
     * These are primitive ints, so an unset count reads as 0 rather than null.
     */
    public static class Data implements Serializable {

        private static final long serialVersionUID = 67248282080561753L;
        /**
         * 执管家备注数量数量
         */
        public int remarkCount;

        /**
         * 待分配看房数量
         */
        public int waitAppointCount;
        /**
         * 待看房数量
         */
        public int finishAppointCount;
        /**
         * 待签约数量
         */
        public int signCount;
        /**
         * 待打款数量
         */
        public int prepareCount;
        /**
         * 退订申请数量
         */
        public int payCount;


    }
}
