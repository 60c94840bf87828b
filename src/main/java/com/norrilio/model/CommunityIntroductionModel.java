/*
 * Describes a community introduction page using public fields. It holds a title, sections of
 * text/value pairs that each have an inside title and a propertyManagement flag, and separate
 * property-management blocks of the same pair shape. The two DataBean classes are distinct nested
 * types with identical fields, so a value of one cannot be assigned to the other without copying.
 */
package com.norrilio.model;

import java.util.List;

public class CommunityIntroductionModel {
    /**
     * title : 小区介绍
     */


    public String title;
    public List<IntroducesBean> introduces;
    public List<PropertyManagementInfosBean> propertyManagementInfos;

    public static class IntroducesBean {
        /**
         * propertyManagement : true
         * insideTitle : 二级市场辅导员信息
         */

        public boolean propertyManagement;
        public String insideTitle;
        public List<DataBean> data;

        public static class DataBean {
            /**
             * text : 坐落区域
             */

            public String text;
            public String value;
        }
    }

    public static class PropertyManagementInfosBean {
        public List<DataBean> data;

        public static class DataBean {
            /**
             * text : 物业公司名称
             */

            public String text;
            public String value;
        }
    }
}
