/*
 * Same presenter and view methods as RoomEffectContract, plus a filter step. Presenter adds
 * requestFilter, which takes a flag choosing the page source. View2 adds responseFilter, which
 * receives the list of filter conditions.
 */
package com.gallera.management.fragment;

import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.SauronFilterModel;

import java.util.List;

public class RoomFilterContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getRentEffect();

        void getHireEffect();

        void getRentTeamDetail();

        void getHireTeamDetail();

        void requestFilter(boolean isShowMyData);
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        String getCircleType();

        void refreshEffect(RoomOverviewModel.RoomOverviewBean result);

        void refreshTeamDetail(ManagementCityModel result, String api);

        void responseFilter(List<SauronFilterModel.ConditionsBean> result);
    }
}
