/*
 * Contract between the room-info view and its presenter: the presenter declares no methods of its
 * own, and the view receives a single ManagementCityModel result.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.ManagementCityModel;

public interface RoomInfoContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        //房源信息
        void getRoomInfoSuccess(ManagementCityModel result);

    }
}
