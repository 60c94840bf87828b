/*
 * Public-field payload with a title, a main section of value lists, a sub-section of titled tabs
 * that each hold their own value list, tips and an update time.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class OwnerRenewalTargetManagementModle {


        public String title;

        public MainDataBean mainData;

        public SubDataBean subData;

        /** tips */

        public List<TipsModel> tips;

        /** updateTime */

        public String updateTime;


        public static class MainDataBean {

            public String title;

            public List<DataListBean> list;

        }

        public static class SubDataBean {

            public String title;

            public List<TabListBean> tabList;

            public static class TabListBean {

                /** dataList:[数据] title:标题 */
                public String title;
                public List<DataListBean> dataList;

            }

        }

        /**
         * Shared by the main list and every tab; all three strings start empty and stay non-null
         * until set otherwise.
         */
        public static class DataListBean {

            /** value:主目标 text:进度值 unit:进度值单位 */

            public String text="";

            public String value="";

            public String unit="";

        }

    }
