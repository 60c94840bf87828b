/*
 * Pairs the presenter and view roles of the measure-data screen: the presenter builds the
 * drop-down filters and sends the two list requests, and the view receives the results and the
 * chosen filter values.
 */
package com.gallera.housekeeperhire.fragment.measuredata;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.view.NewDropDownMenu;
import com.gallera.housekeeperhire.model.measuredata.ListKeeperRequest;
import com.gallera.housekeeperhire.model.measuredata.ListManageRequest;
import com.gallera.housekeeperhire.model.measuredata.MeasureKeeperData;
import com.gallera.housekeeperhire.model.measuredata.MeasureLeaderData;

public interface MeasureDataContract {
    interface MeasureDataPresenterContract extends Presenter {
        void addPopupViews(NewDropDownMenu dropDownMenu, View leaderView);

        void listKeeper(ListKeeperRequest param);

        void listManage(ListManageRequest param);

        void setCheckResult(boolean hasMeasureHouse);
    }

    interface MeasureDataViewContract extends MvpView {
        void listKeeperSuccess(MeasureKeeperData data);

        void listManageSuccess(MeasureLeaderData data);

        /**
         * A type of 0 carries the housekeeper date range and any other type the configurator
         * range, as one string that the view splits at a comma.
         */
        void setSelectTime(String time, int type);

        void setCheckResult(String code);
    }
}
