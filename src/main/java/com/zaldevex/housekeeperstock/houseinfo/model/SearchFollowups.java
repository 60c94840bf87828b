/*
 * Extends BaseJson and adds data: one page of follow-up records together with its paging numbers.
 * All fields are public and have no accessors.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SearchFollowups extends BaseJson {

    public DataBean data;

    public static class DataBean {
        public int pageNum;
        public int pageSize;
        /**
         * pages and total are stored as received. Nothing here derives either from pageNum,
         * pageSize or the size of the result list.
         */
        public int pages;
        public int total;
        public List<ResultBean> result;

        public static class ResultBean {

            public String houseAppointNum;
            public String ttlHouseAppointNum;
            public String houseCode;
            public String houseId;

            public String id;
            public String userAccount;
            public String followupTime;
            public String content;
            public String createTime;
            public String lastModifyTime;
            /**
             * isDel and allowDel are independent booleans, and both are false unless set.
             */
            public boolean isDel;
            public String userName;

            public boolean allowDel;
        }
    }
}
