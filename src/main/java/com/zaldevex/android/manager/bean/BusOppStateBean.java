/*
 * Response extending BaseJson listing sources by id and name, each carrying a mutable checked
 * flag.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BusOppStateBean extends BaseJson {
    public List<Data> data;

    public static class Data {
        public boolean checked;
        public String sourceId;
        public String sourceName;
    }
}
