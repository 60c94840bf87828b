/*
 * Holds a list of entries, each pairing a start and end date-time with a finish count, all three
 * kept as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class HistoryKeeperCountBean extends BaseJson {

    public List<DataEntity> data;


    public class DataEntity {

        public String datetimeStart;
        public String datetimeEnd;
        public String finishCount;

    }
}
