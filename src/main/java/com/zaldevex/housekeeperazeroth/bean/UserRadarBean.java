package com.zaldevex.housekeeperazeroth.bean;

public class UserRadarBean {

    public String avg;

    /**
     * The nested class named List hides java.util.List, hence the fully qualified name here.
     */
    public java.util.List<List> list;

    public class List {
        /**
         * cityAvg : 求和@市1 新盘服务集团(含新房装潢、立家)
         * keyName : 立家接单量
         * keyValue : 61.00
         * pkAvg : 求和@市1 新盘服务集团(含新房装潢、立家)
         */

        public String keyName;
        public String keyValue;
    }

}
