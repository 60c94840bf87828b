/*
 * Parses a response whose data groups meter categories, each with its unit, and three option lists
 * for pay ways, pay types and house supplies. All three option lists share the CommonValue shape.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 设备详情对象
 *
 */
public class MaintenanceSelectInfoBean extends BaseJson {

    public DataBean data;

    public static class DataBean {
        public List<MeterBean> meterCategoryDTOS;
        public List<CommonValue> payWaysList;
        public List<CommonValue> payTypesList;
        public List<CommonValue> houseSupplieDTOS;
    }

    public static class MeterBean {
        public String meterCategoryCode;
        public String meterCategoryName;
        public String unit;
    }

    /**
     * One selectable option: a code paired with its display name.
     */
    public static class CommonValue {
        public String code;
        public String name;
    }
}
