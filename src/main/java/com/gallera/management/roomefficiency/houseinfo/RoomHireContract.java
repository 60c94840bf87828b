/*
 * Declares a view that receives a ManagementCityModel through setRoomData, and an empty presenter
 * interface. RoomHirePresenterImpl feeds this view from two endpoints.
 */
package com.gallera.management.roomefficiency.houseinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

/**
 * HireAndRent页面接口
 *
 */
public interface RoomHireContract {

    interface RoomHireView extends MvpView {
        void setRoomData(ManagementCityModel result);
    }

    interface RoomHirePresenter extends Presenter {
    }
}
