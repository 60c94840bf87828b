/*
 * Public-field payload for a progress card, grouping titles, a progress bar, lists and titled
 * modules of the same ListBean entries, plus tips and an update time.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class NewRoomSigningModle {


        /** mainData */

        public String title;

        public ProcessBarBean processBar;

        public List<ListBean> list1;

        /** subData */
        public String title2;
        public String title1;

        public List<ListBean> list2;

        public List<ModuleListBean> moduleList;

        /** tips */

        public List<TipsModel> tips;

        /** updateTime */

        public String updateTime;


        /**
         * String fields default to the empty string and the two rate doubles default to 0.0, so an
         * unset bar reads as empty text and zero progress.
         */
        public static class ProcessBarBean {

            /** actualValue:实际的进度 */

            /** timeReachRate:时间的进度 reachRateString:百分比（带百分号） timeReachRateString:百分比（带百分号）targetValueUnit:目标值单位

             targetValue:目标值 actualValueUnit:实际值的单位 */

            public String actualValue="";

            public double reachRate;

            public double timeReachRate;

            public String reachRateString="";

            public String timeReachRateString="";

            public String targetValueUnit="";

            public String targetValue="";

            public String actualValueUnit="";

        }

        /**
         * Groups ListBean entries under a title; this is the same entry type that list1 and list2
         * use.
         */
        public static class ModuleListBean {

            public String title;

            public List<ListBean> dataList;
        }

        /**
         * All values are held as strings, so any numeric use needs parsing by the reader.
         */
        public static class ListBean {

            /** targetValue:主目标 value:值 reachGap:差距值 trend:趋势 reachRate:达成率 text:文字 */
            public String targetValue;
            public String value;
            public String reachGap;
            public String trend;
            public String reachRate;
            public String text;
        }
    }
