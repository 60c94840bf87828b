/*
 * Extends BaseJson and adds a data field holding initial values and option lists; every field is
 * public and is read or written directly, with no accessors.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class InitParamsBean extends BaseJson {
    public InitParamsData data;

    /**
     * A non-static inner class, so each instance is tied to an enclosing InitParamsBean; the four
     * lists use CustomerSearchParams.Status as their element type.
     */
    public class InitParamsData {
        public String category, status, intentCircle;
        public String followUpOrderCode;
        public String leaseTypeDesc;
        public String psychoPriceDesc;
        public String checkInDateStr;
        public ArrayList<CustomerSearchParams.Status> userLevelList;
        public ArrayList<CustomerSearchParams.Status> leaseTypeList;
        public ArrayList<CustomerSearchParams.Status> psychoPriceList;
        public ArrayList<CustomerSearchParams.Status> resultList;
        public int leaseType;
        public int isFirstFollowup;
        public int isCreate;
        public int psychoPrice;
        public String origin;
    }
}
