/*
 * Response extending BaseJson whose data holds three separate lists of
 * CustomerSearchParams.Status: off reasons, dtl results and cancel reasons. Each list may be null
 * if it is absent from the response.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class OffUserReason extends BaseJson {
    public OffUserReasondata data;
    public class OffUserReasondata {
        public ArrayList<CustomerSearchParams.Status> offReasonList;
        public ArrayList<CustomerSearchParams.Status> dtlResultList;
        public ArrayList<CustomerSearchParams.Status> cancelReasonList;
    }
}
