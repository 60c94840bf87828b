/*
 * Wraps a response listing records for one order id. Each record has a name, result, creator name
 * and code, record type and creation time, all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class MonitorRecord extends BaseJson {

    public Data data;

    public class Data {

        public List<Record> records;
        public String jcOrderId;

        public class Record {

            public String name;
            public String result;
            public String createName;
            public String createCode;
            public String recordType;
            public String createTime;
        }
    }
}
