/*
 * Adds to BaseJson the option lists for a selection form. Three lists reuse the code/name pair
 * type, and meter categories have their own type.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SelectInfoBean extends BaseJson {

    public Data data;

    public class Data {
        /**
         * houseSupplieDTOS also uses PayTypesListBean, so that type serves as a general code and
         * name pair.
         */
        public List<PayTypesListBean> payWaysList;
        public List<PayTypesListBean> houseSupplieDTOS;
        public List<MeterCategoryDTOSBean> meterCategoryDTOS;
        public List<PayTypesListBean> payTypesList;
    }

    public static class PayTypesListBean {
        public String code;
        public String name;
    }

    public static class MeterCategoryDTOSBean {
        public String meterCategoryName;
        public String meterCategoryCode;

    }

}
