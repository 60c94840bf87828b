/*
 * Declares the MVP pair for room efficiency. Presenter fetches rent and hire efficiency and their
 * team breakdowns. View2 supplies the cycle type and receives either the overview bean or the team
 * model together with its API path.
 */
package com.gallera.management.fragment;

import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;

public class RoomEffectContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getRentEffect();

        void getHireEffect();

        void getRentTeamDetail();

        void getHireTeamDetail();
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        String getCircleType();

        void refreshEffect(RoomOverviewModel.RoomOverviewBean result);

        void refreshTeamDetail(ManagementCityModel result, String api);
    }
}
