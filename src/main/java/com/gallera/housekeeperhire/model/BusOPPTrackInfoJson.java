/*
 * Response wrapper holding one latest follow-up record in data. Flags such as isHistory and
 * isFirst are strings, so compare them with "1" and "0", not as booleans.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 最近跟进
 */
public class BusOPPTrackInfoJson extends BaseJson {

    /**
     * 房源机会
     */
    public BusOPPTrackInfo data;

    /**
     * Static nested, so it can be created without an enclosing response object.
     */
    public static class BusOPPTrackInfo{
        /**
         * 是否为最当前处理人 1是，0否
         */
        public String isHistory;
        /**
         * 是否是初次跟进 1是，0否
         */
        public String isFirst;
        /**
         * 房屋空置时间
         */
        public String houseVacantTime;

        /**
         * 跟进结果
         */
        public String trackResult;
        /**
         * 跟进时间
         */
        public String trackTime;
        public String keeperName;
        /**
         * 业主租金
         */
        public String price;
        /**
         * 业主意向价格或上次管理价格（有就取上次管理价格 没有取业主意向价格）
         */
        public String ownerIntention;

        public String ownerIntentionName;
        public String trackResultName;
        /**
         * 备注
         */
        public String remark;
    }


}
