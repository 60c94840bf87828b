/*
 * Wraps a BaseJson response whose public data holds four option lists: meter categories, each with
 * a unit and a cost item code, plus three code/name lists for pay types, pay ways and house
 * supplies.
 */
package com.gallera.maintenance.delivery.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class MaintenanceSelectInfoBean extends BaseJson {

    public DataBean data;

    public static class DataBean {
        public List<MeterBean> meterCategoryDTOS;
        public List<CommonValue> payTypesList;
        public List<CommonValue> payWaysList;
        public List<CommonValue> houseSupplieDTOS;
    }

    public static class CommonValue {
        public String code;
        public String name;
    }

    public static class MeterBean {
        public String unit;
        public String meterCategoryCode;
        public String meterCategoryName;
        public String costItemCode;
    }

}
