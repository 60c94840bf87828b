/*
 * Response extending BaseJson that holds a list of approval records.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class ApprovalRecordBean extends BaseJson {
    public Data data;

    public static class Data {
        public List<Record> records;

        /**
         * Only Record is Serializable, not the wrappers around it; every field, rank and result
         * included, is a string.
         */
        public static class Record implements Serializable {
            public String approvalName;
            public String approvalRank;
            public String approvalResult;
            public String createTime;
            public String remark;
        }
    }
}
