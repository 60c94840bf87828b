/*
 * Paged wrapper extending BaseJson: data carries total, pageSize, pages and pageNum along with a
 * result list of ResultBean entries.
 */
package com.zaldevex.housekeeperstock.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetYdkAppoint extends BaseJson {

    public DataBean data;

    public static class DataBean {

        public int total;
        public int pageSize;
        public int pages;
        public int pageNum;

        public List<ResultBean> result;

        public static class ResultBean {
            public int id;
            public String userId;
            public String userName;
            public String keeperId;
            public String keeperName;
            /**
             * This int result is separate from DataBean.result, which is the list holding these
             * beans.
             */
            public int result;
            public String resultDesc;
            public String remark;
            public String appointTime;
        }
    }
}
