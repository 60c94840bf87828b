/*
 * Holds the ranking dimension choices, carrying its own code, status, message and request id
 * instead of extending BaseJson. data has a default entry and a list of entries; each entry has a
 * code, a name, a default second-level dimension and a list of second-level dimensions, each with
 * dimension, name and selectKeeperType.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.util.List;

public class GetRankingListDimensionBean {

    public String code;
    public DataBean data;
    public String status;
    public String message;
    public String requestId;

    public static class DataBean {

        public DefaultResultBean defaultResult;
        public List<ResultListBean> resultList;

        public static class DefaultResultBean {

            public DefaultSecondRankingDimensionBean defaultSecondRankingDimension;
            public String code;
            public String name;
            public List<SecondRankingDimensionListBean> secondRankingDimensionList;

            public static class DefaultSecondRankingDimensionBean {

                public String dimension;
                public String name;
                public String selectKeeperType;
            }

            public static class SecondRankingDimensionListBean {

                public String dimension;
                public String name;
                public String selectKeeperType;
            }
        }

        /**
         * Same shape as DefaultResultBean but with its own nested X types, so a default entry
         * cannot be placed in resultList without copying fields.
         */
        public static class ResultListBean {

            public DefaultSecondRankingDimensionBeanX defaultSecondRankingDimension;
            public String code;
            public String name;
            public List<SecondRankingDimensionListBeanX> secondRankingDimensionList;

            public static class DefaultSecondRankingDimensionBeanX {

                public String dimension;
                public String name;
                public String selectKeeperType;
            }

            public static class SecondRankingDimensionListBeanX {

                public String dimension;
                public String name;
                public String selectKeeperType;
            }
        }
    }
}
