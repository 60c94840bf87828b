/*
 * Contract between the room list presenter and its view: the presenter loads cities, header labels
 * and paged rooms and opens city selection and search, and the view receives each result.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementSearchRoomBean;

import java.util.List;

public interface HouseContract {
    interface HousePresenter extends Presenter {
        void requestCityInfo();

        void requestLabels();

        void requestHouseData(boolean pullRefresh);

        void startLocationActivity();

        void startSearchActivity();

        void selectCity(String cityCode);
    }

    interface HouseView extends MvpView {
        void setRequestJson(JSONObject json);

        void notifyView(List<ManagementSearchRoomBean.HouseItemBean> houseList);

        /**
         * In RoomListPresenter the flag is true for a located or user-chosen city and false when
         * the server offers exactly one city.
         */
        void showCity(String cityName, boolean b);

        void requestFinish();

        void updateHeadInfo(ManagementHouseConditionBean bean);
    }
}
