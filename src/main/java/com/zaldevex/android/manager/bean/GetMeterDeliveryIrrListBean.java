/*
 * Maps a paged meter response: the current date, customer, house and address. Its list reuses
 * GetMeterDeliveryListBean.MeterDisplay for each meter row.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * 水电气信息的实体
 * 用于分页请求
 */
public class GetMeterDeliveryIrrListBean extends BaseJson {
    public GetMeterDeliveryIrr data;

    public class GetMeterDeliveryIrr {

        public String currentDate;
        public String customerName;
        public String houseId;
        public String address;
        public List<GetMeterDeliveryListBean.MeterDisplay> list;

    }
}
