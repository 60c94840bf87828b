/*
 * Paged take-look order list on top of ApiResult, with a tip string and results; each order has
 * completion time, status code and text, a remark and houses carrying their own status, int price,
 * int result and lock details. Int fields read 0 when absent.
 */
package com.gallera.housekeeperrent.bean;

import com.gallera.commonlib.network.ApiResult;

import java.util.ArrayList;

public class CustomerTakeLookListBean extends ApiResult {

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public String tip;

    public ArrayList<UserTakeLookOrderList> result;

    public static class UserTakeLookOrderList {
        public String completeTime;
        public int completeStatus;
        public String completeStatusDesc;
        public String remark;

        public ArrayList<HouseListInfo> houseList;
    }

    public static class HouseListInfo {

        public String appointTime;
        public String houseName;
        public String houseSourceCode;
        public String housePhoto;
        public int housePrice;
        public int completeStatus;
        public String remark;
        public String lockStatusDesc;
        public String lockDetailTitle;
        public int result;
        public String resultDesc;
        public String lockDetailDesc;
        public String orderKey;
    }
}
