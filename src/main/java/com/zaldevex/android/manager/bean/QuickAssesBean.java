/*
 * Holds a house rent estimate: an average price, a minimum and maximum bound, and a list of
 * comparable cases in hire_list.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 房源估价结果
 */
public class QuickAssesBean extends BaseJson{

    /**
     * 照片估价结果数据；
     */
    public Data data;

    /**
     * Prices here are primitive floats, so unset values read 0 rather than null.
     */
    public class Data {

        /**
         * 可比案例集合；
         */
        public List<HireList> hire_list;

        /**
         * Nested inside Data as a non-static class, so each case belongs to a Data instance. All
         * its fields, including prices and areas, are strings.
         */
        public class HireList {
            /**
             * 租房面积
             */
            public String area;
            /**
             * 预测面积
             */
            public String after_room;
            /**
             * 出租面积
             */
            public String pre_room;
            /**
             * 装修类型
             */
            public String decorate_type;
            /**
             * 预测租金
             */
            public String hire_house_price;
            /**
             * 出租租金;
             */
            public String rent_house_price;
            /**
             * 房源ID
             */
            public String id;
        }

        /**
         * 照片评估估价结果；
         */
        public float avg_hire_price;

        /**
         * 最大相似案例的价格区间
         */
        public float max_price;

        /**
         * 最小相似案例的价格区间
         */
        public float min_price;

    }
}
