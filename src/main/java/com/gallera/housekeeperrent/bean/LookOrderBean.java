/*
 * Paged response extending BaseJson: data holds the page number, page size, total, page count and
 * that page's LookOrderData list.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class LookOrderBean extends BaseJson {
    public LookOrderBean1Result data;
    /**
     * Non-static inner class, so constructing it directly needs an enclosing LookOrderBean
     * instance.
     */
    public class LookOrderBean1Result {
        public int pageNum;
        public int pageSize;
        public int total;
        public int pages;
        public ArrayList<LookOrderData> result;
    }
}
