/*
 * Maps a reform detail response. data holds a revision remark, a hasCustom value and a list of
 * areas, each with id, code, name, and revision and completion markers.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 改造长细内容
 */

public class ReformBean extends BaseJson{
    /**
     * reviseRemark : 无法提交
     * areas : [{"areaId":1,"areaCode":"1001","areaName":"复式客厅","hasRevise":"1","isComplete":"2"},{"areaId":2,"areaCode":"000","areaName":"开间客厅","hasRevise":"1","isComplete":"2"},{"areaId":1,"areaCode":"1002","areaName":"复式卧室1","hasRevise":"0","isComplete":"0"}]
     * hasCustom : false
     */

    public Data data;

    public class Data {
        public String reviseRemark;
        /**
         * hasCustom is a String even though the sample shows false. Checks must therefore compare
         * text rather than use it as a boolean.
         */
        public String hasCustom;
        public List<Area> areas;

        public class Area {
            public String areaId;
            public String areaCode;
            public String areaName;
            public String hasRevise;
            public String isComplete;
        }
    }
}
