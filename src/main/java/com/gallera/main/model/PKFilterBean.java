/*
 * Holds filter choices as public fields without accessors: one default result and a list of
 * results. Each result has a code, a name, a default second ranking dimension, and a list of such
 * dimensions. Each dimension has a name, a dimension value and a selectKeeperType.
 */
package com.gallera.main.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class PKFilterBean extends BaseJson {

    public DefaultResultBean defaultResult;
    public List<ResultListBean> resultList;

    public static class DefaultResultBean {
        public String code;
        public String name;
        public DefaultSecondRankingDimensionBean defaultSecondRankingDimension;
        public List<SecondRankingDimensionListBean> secondRankingDimensionList;

        public static class DefaultSecondRankingDimensionBean {
            public String name;
            public String dimension;
            public String selectKeeperType;
        }

        public static class SecondRankingDimensionListBean {
            public String name;
            public String dimension;
            public String selectKeeperType;
        }
    }

    public static class ResultListBean {
        public String code;
        public String name;
        /**
         * The X-suffixed classes repeat the fields of those in DefaultResultBean but are distinct
         * types, so defaultResult's dimension objects cannot be assigned into a ResultListBean and
         * must be copied field by field.
         */
        public DefaultSecondRankingDimensionBeanX defaultSecondRankingDimension;
        public List<SecondRankingDimensionListBeanX> secondRankingDimensionList;

        public static class DefaultSecondRankingDimensionBeanX {
            public String name;
            public String dimension;
            public String selectKeeperType;
        }

        public static class SecondRankingDimensionListBeanX {
            public String name;
            public String dimension;
            public String selectKeeperType;
        }
    }
}
