/*
 * Response model listing step records, each with an id, state, business id and step number, all
 * held as Strings.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelStep extends BaseJson {
    public List<Data> data;

    public class Data {
        public String id;
        public String state;
        public String businessId;
        public String stepNo;
    }
}
