/*
 * Wraps a response listing collection times and collection types. Both lists use Collect entries,
 * each a time with a description.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class MeterConditionBean extends BaseJson {

    public Data data;

    /**
     * Data and Collect are non-static inner classes, so each instance needs an enclosing instance.
     */
    public class Data {

        public List<Collect> collectTimes;
        public List<Collect> collectType;

        public class Collect {
            public String time;
            public String descr;
        }
    }
}
