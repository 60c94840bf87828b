/*
 * Search result: a total count plus order summary rows.
 */
package com.garbevia.bean;

import java.util.List;

/**
 * 搜索界面数据model
 */
public class SearchConfigOrderBean {

    /**
     * Stored apart from orderBeans, so it need not equal the list size.
     */
    public int total;

    public List<OrderBeans> orderBeans;

    public class OrderBeans {
        public String hireContractCode;
        public String houseSourceCode;
        public String ratingAddress;
        public String orderType;
        public String orderStatus;
        public String orderCode;
    }
}
