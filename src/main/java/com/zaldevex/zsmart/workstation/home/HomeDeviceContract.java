/*
 * Pairs the home device screen's view and presenter interfaces. The presenter fetches station
 * data, and the view receives the station, the device list and the empty-state toggles.
 */
package com.zaldevex.zsmart.workstation.home;

import android.content.Context;

import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.model.device.responsebody.RoomDeviceBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.WorkStationInfoBean;

import java.util.List;

public class HomeDeviceContract
{
    interface View2 extends BaseView2<Presenter>
    {
        /**
         * Context the presenter hands to the remote request.
         */
        Context getViewContext();

        void setCurrentStation(WorkStationInfoBean stationInfoBean);

        //绑定所有设备
        void onBindAllDevices(List<RoomDeviceBean> allDevices);
        // 展现空视图
        void showEmptyView();
        // 隐藏空视图
        void hideEmptyView();
    }

    interface Presenter extends com.zaldevex.zsmart.workstation.base.Presenter
    {
        void getData(String stationId);

        void getData(String stationId, boolean showProgress);

        void getData(String stationId, boolean showProgress, boolean forceRefresh);

        /**
         * Passing true makes the next start() force a refresh.
         */
        void setIsFirstLoadData(boolean value);
    }
}
