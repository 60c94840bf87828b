/*
 * Callback contract through which the appointment screens report whether the detail text view is
 * initialised, the current house count and the initial appointment info.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.housekeeperrent.bean.LookHouseChooseData;

/**
 * 代客预约数据监听-主要是两个页面的信息监听
 */

public interface AppointInfoListener {

    /**
     * 是否初始化DetailTextView
     *
     * @param isInit
     */
    void isDetailTextViewInit(boolean isInit);

    /**
     * Receives the number of houses currently chosen.
     */
    void onHouseNumChange(int houseCount);


    void onAppointInfoInit(LookHouseChooseData.AppointInfoBean appointInfoBean);
}
