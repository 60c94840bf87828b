/*
 * Paged response extending BaseJson whose results group orders. Each LookOrderBean1Data carries an
 * appointment time, address and order number plus its own list of LookOrderData. These nested
 * classes share names with those in LookOrderBean but are separate types.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class LookOrderDdkBean extends BaseJson {
    public LookOrderBean1Result data;
    public class LookOrderBean1Result {
        public int pageNum;
        public int pageSize;
        public int total;
        public int pages;
        public ArrayList<LookOrderBean1Data> result;
    }
    /**
     * Non-static inner class, so creating one directly needs an enclosing LookOrderDdkBean.
     */
    public class LookOrderBean1Data {
        public String appointTime;
        public String appointAddr;
        public String orderNum;
        public ArrayList<LookOrderData> data;
    }
}
