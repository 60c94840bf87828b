/*
 * Maps a response, which extends BaseJson, whose data holds the user details and track state of a
 * business opportunity. Every field is public, so callers read them directly.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class CheckBusOppNotFinal extends BaseJson {
    public DataEntity data;

    /**
     * An inner (non-static) class, so each DataEntity is tied to an enclosing CheckBusOppNotFinal
     * instance.
     */
    public class DataEntity {
            public String userId;

            public String userName;
            public String userJobCode;
            public String userPhone;
            public String createTime;
            public String trackState;
        }
}
