/*
 * Maps a repair work-order response whose data holds a total count and a list of order rows.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/**
 * 获取维修工会列表
 */

public class GetWorkOrderBean extends BaseJson {

    public DataL data;

    public class DataL {
        /**
         * Taken from the response, not counted from list, so the two values are set independently.
         */
        public int totalcount;
        public ArrayList<Data> list;
    }

    ;

    public class Data {
        public String id;
        /**
         * Starts as an empty string rather than null when built by the constructor, unlike the
         * other text fields.
         */
        public String linkTel = "";
        public String linkMan;
        public String billnumsn;
        public String upTimeMsg;
        public String upStateTxt;
        public String address;
        public String itemTwo;
        public String houseSourceCode;
        public String itemType;
        public int read;
    }
}
