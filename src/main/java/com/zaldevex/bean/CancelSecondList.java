/*
 * Response model whose data is a list of records in which every field, count and isDeliver
 * included, is a String, unlike the int counts in CancelFirstStep.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelSecondList extends BaseJson {
    public List<Data> data;

    public static class Data {
        public String businessId;
        public String count;
        public String createId;
        public String createTime;
        public String id;
        public String isDeliver;
        public String lastModifyId;
        public String name;
        public String state;
    }
}
