/*
 * Models the PK ranking target filter: defaultResult is the preselected target and resultList
 * holds every target in the dropdown. Each target has a code, a default second ranking dimension
 * and the list of dimensions to pick from. The default and the list entries share a shape but are
 * separate classes, so a default cannot be added to resultList or found in it by reference.
 * Comparing the two has to go through fields such as code.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PKFilterBean extends BaseJson {

    public DefaultResultBean defaultResult;//默认的
    public List<ResultListBean> resultList;//下拉的所有目标

    /**
     * ResultListBean and its nested classes are inner classes, not static ones, so creating one
     * with new needs an enclosing instance.
     */
    public class ResultListBean {
        /**
         * name : 新盘带看
         * code : 110000000100010079
         * defaultSecondRankingDimension : {"name":"带看量","dimension":"1"}
         * secondRankingDimensionList : [{"name":"带看量","dimension":"1"},{"name":"带看频率","dimension":"2"},{"name":"带看转化","dimension":"3"}]
         */

        public String name;
        public String code;
        public DefaultSecondRankingDimensionBeanX defaultSecondRankingDimension;
        public List<SecondRankingDimensionListBeanX> secondRankingDimensionList;

        /**
         * In the sample, the default dimension matches the first entry of the list, with dimension
         * "1".
         */
        public class DefaultSecondRankingDimensionBeanX {
            /**
             * name : 带看量
             * dimension : 1
             */

            public String name;
            public String dimension;
        }

        public class SecondRankingDimensionListBeanX {
            /**
             * name : 带看量
             * dimension : 1
             */

            public String name;
            public String dimension;
        }
    }

    public class DefaultResultBean {
        /**
         * name : 新盘带看
         * code : 110000000100010079
         * defaultSecondRankingDimension : {"name":"带看量","dimension":"1"}
         * secondRankingDimensionList : [{"name":"带看量","dimension":"1"},{"name":"带看频率","dimension":"2"},{"name":"带看转化","dimension":"3"}]
         */

        public String name;
        public String code;
        public DefaultSecondRankingDimensionBean defaultSecondRankingDimension;
        public List<SecondRankingDimensionListBean> secondRankingDimensionList;

        public class DefaultSecondRankingDimensionBean {
            /**
             * name : 带看量
             * dimension : 1
             */

            public String name;
            public String dimension;
        }

        public class SecondRankingDimensionListBean {
            /**
             * name : 带看量
             * dimension : 1
             */

            public String name;
            public String dimension;
        }
    }
}
