/*
 * Response wrapper listing sources, each with a name, an id and a checked flag that is false by
 * default.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BusOppStateBean extends BaseJson {

    public List<Data> data;

    public static class Data {
        public String sourceName;
        public String sourceId;
        public boolean checked;
    }
}
