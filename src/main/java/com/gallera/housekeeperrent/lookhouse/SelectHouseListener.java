/*
 * Callback that returns the chosen houses grouped by village.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.housekeeperrent.bean.LookHouseChooseData;

import java.util.List;

/**
 * 获取选择房源数据监听
 */

public interface SelectHouseListener {


    void onSelectHouseList(List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean> list);
}
