/*
 * Holds one page of reservation results: paging counters plus a list of ResultBean entries. Every
 * field is public with no accessors, so callers read and write them directly.
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.List;

public class UserReserveListBean {

    /**
     * The four int counters start at 0, and nothing here keeps them consistent with each other or
     * with the size of result.
     */
    public int pageNum;
    public int pageSize;
    public int total;
    public List<ResultBean> result;
    public int pages;


    /**
     * One reservation entry. It is Serializable so it can travel through Java serialization, and
     * each of its fields is a String, int, long or boolean, so each one serializes. Many
     * status-like values are ints with no constants defined here.
     */
    public static class ResultBean implements Serializable {
        public String houseCode;
        public String houseId;
        public String latitude;
        public String longitude;
        public String housePhoto;
        public String propertyAddress;
        public int housePrice;
        public int completeType;
        public String completeTypeDesc;
        public int houseType;
        public long oHouseId;
        public long ukId;
        public long dtlId;
        public String appointAddr;
        public String appointTime;
        public boolean isComplete;
        public int completeCode;
        public String orderStatusDesc;
        public int isFromSea;
        public boolean sAppointOrder;
        public int airCheckAiLock;
        public String airCheckAiLockTip;
        public int isSelfReserve;
        public String msgToKeeper;
        public int isNew;
        public int isTransformed;
        public String viewHouseTime;
        public String remark;
        public String solrHouseSourceCode;
        public String tip;
        public String solrHouseCode;
        public String expectTime;
        public String reserveSourceDesc;
        public int isInTimely;
        public long remainTimelySec;
        public String orderStatus;
        public String airCheckTip;
    }
}
