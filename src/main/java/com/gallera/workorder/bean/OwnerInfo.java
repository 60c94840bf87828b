/*
 * Wraps one page of owner contract records in a BaseJson response: Data holds the paging counters
 * and the current page's list of OwnerInfoList entries.
 */
package com.gallera.workorder.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class OwnerInfo extends BaseJson{

    public Data data;

    public static class Data{
        /**
         * @desc: 	总行数
         */
        public int total;
        /**
         * @desc: 	总页数
         */
        public int totalPage;
        /**
         * @desc: 	当前页
         */
        public int pageNo;
        /**
         * @desc: 	当前页的条数
         */
        public int pageSize;
        /**
         * @desc: 	当前页的数组
         */
        public List<OwnerInfoList> list;
    }

    /**
     * Only OwnerInfoList implements Serializable, so a single entry can be put into an Intent,
     * while Data and the outer response cannot.
     */
    public static class OwnerInfoList implements Serializable{
        public String address;
        public String contractCode;
        public String loginName;
        public String ownerName;
        public String phone;
        public String signDate;
    }

}
