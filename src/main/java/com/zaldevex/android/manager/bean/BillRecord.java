/*
 * Response extending BaseJson with a list of bill records, each just content text and a creation
 * time.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BillRecord extends BaseJson {
    public List<Data> data;

    public class Data {
        public String content;
        public String createTime;

        public Data() {
        }
    }
}
