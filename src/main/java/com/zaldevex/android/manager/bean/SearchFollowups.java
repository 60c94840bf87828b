/*
 * Adds to BaseJson one page of follow-up records: paging counts in DataBean and the records in its
 * result list.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SearchFollowups extends BaseJson {

    public DataBean data;

    public static class DataBean {

        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;
        public List<ResultBean> result;

        /**
         * The appointment counts are strings, while allowDel and isDel are booleans that read
         * false when unset.
         */
        public static class ResultBean {

            public boolean allowDel;
            public String ttlHouseAppointNum;
            public String houseAppointNum;
            public String houseCode;
            public String content;
            public String createTime;
            public String houseId;
            public String userAccount;
            public boolean isDel;
            public String id;
            public String lastModifyTime;
            public String followupTime;
            public String userName;
        }
    }
}
