/*
 * Holds the data for a lease renewal: house information used to decide on an extension, and the
 * terms of the old contract. HouseInfo and OldContract are non-static classes inside Data, which
 * is itself inner to RenewDetail, so each instance depends on an enclosing Data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class RenewDetail extends BaseJson {

    public Data data;

    public class Data{
        /**
         * oldContract : {"oldSignDate":"2017-01-04 00:00:00","isBlank":0,"oldPayment":"季付","oldPrice":3050,"isLess30day":1,"oldStopDate":"2017-05-03 00:00:00","isShort":1,"liveTime":"起租时间"}
         * houseInfo : {"houseCostPrice":2950,"hireStopDate":1492439999000,"isOneYear":2,"recentlyModifyPrice":"1492439999000"}
         */

        /**
         * 是否延期依据
         */
        public HouseInfo houseInfo;
        /**
         * 老合同反馈
         */
        public OldContract oldContract;

        /**
         * Per the examples, hireStopDate and recentlyModifyPrice hold epoch milliseconds as
         * strings, so parse them as long values before use. isOneYear is a nullable Integer where
         * 2 marks a full year.
         */
        public class HouseInfo {
            /**
             * 成本价
             */
            public String houseCostPrice;
            /**
             * 当前合同到期时间
             * 1492439999000
             */
            public String hireStopDate;
            /**
             * 最近一次的修改价时间-1492439999000
             */
            public String recentlyModifyPrice;
            /**
             * 0--不在一个页面；1--在一个页面
             */
            public String hireRenewState;
            /**
             * 是否为1年租，2为满1年租
             */
            public Integer isOneYear;
        }

        /**
         * The flags use different senses: isLess30day is 1 when within 30 days, isShort is 1 when
         * under a year, and isBlank is 1 for yes. All are Integer and may be null.
         */
        public class OldContract {
            /**
             * 老合同起租时间；
             */
            public String renewStartDate;
            /**
             * 起租时间
             */
            public String liveTime;
            /**
             * 0为否，1为是
             */
            public Integer isBlank;
            /**
             * 老合同付款方式
             */
            public String oldPayment;
            /**
             * 老合同租金
             */
            public Integer oldPrice;
            /**
             * 0--超过30天；1--不超过30天
             */
            public Integer isLess30day;
            /**
             * 老合同到期时间
             */
            public String oldStopDate;
            /**
             * 0--满一年；1--不满一年 ；
             */
            public Integer isShort;

            /**
             * 老合同签约时间；
             */
            public String oldSignDate;
            /**
             * 是否延租过
             */
            public String renewCount;
        }


    }

}
