/*
 * Carries delivery meter data inside a BaseJson response: city and keeper codes, a delivery date
 * string, an int approval flag, a live house id and a list of MeterInfo entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class HireMeterBean extends BaseJson {


    public Data data;


    public class Data {

        public String cityCode;
        public String deliveryDateStr;
        public int isToApprove;
        public String keeperCode;
        public String liveHouseId;
        public List<MeterInfo> deliveryMeters;

    }


}
