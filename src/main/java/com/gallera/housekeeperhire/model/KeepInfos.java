/*
 * Response bean on BaseJson for a batch keeper change: data is a list of keeperModel rows with
 * keeper details, rates, a check flag and a target keeper type.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 批量变更管家接口model
 */
public class KeepInfos extends BaseJson {

    /**
     * keeperModel is a non-static inner class, so creating one in code needs an enclosing
     * KeepInfos instance.
     */
    public class keeperModel {
        public String keeperCode;
        public String keeperPhone;
        public String keeperName;
        public String tips;
        public String houseDealCount;
        public String timelyTrackRate;
        public String busDealRate;
        /**
         * check is a plain boolean, false by default.
         */
        public boolean check;
        public String keeperOwnerUid;
        public String toKeeperTypeName;
        public String message;
        public int toKeeperType;
    }
    public ArrayList<keeperModel> data;
}
