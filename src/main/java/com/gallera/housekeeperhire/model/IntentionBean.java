/*
 * Response bean on BaseJson: an int code plus data holding a list of product-version entries, each
 * with ids, codes, names and int flags.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class IntentionBean extends BaseJson{

    public int code;
    public DataBean data;

    public static class DataBean {
        public List<BusProductVersionBean> busProductVersion;

        public static class BusProductVersionBean {
            public int id;
            public String productCode;
            public String productName;
            public String versionCode;
            public String versionName;
            /**
             * versionAudit and isDel are raw ints; nothing here interprets them.
             */
            public int versionAudit; //版本审批
            public int isDel;
        }
    }
}
