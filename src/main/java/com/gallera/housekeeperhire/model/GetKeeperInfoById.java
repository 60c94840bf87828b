/*
 * Extends BaseJson with a single keeper record holding a name, phone, type and id.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

public class GetKeeperInfoById extends BaseJson {

    public Data data;

    /**
     * Static and Serializable, so a Data can be serialized on its own. An unset keeperType reads
     * 0, which is the ordinary-assignment value.
     */
    public static class Data implements Serializable {
        //管家姓名
        public String keeperName;
        //管家电话
        public String keeperPhone;
        //0普通分配，1自管家，2第三方管家
        public int keeperType;
        //管家id
        public String keeperId;
    }
}
