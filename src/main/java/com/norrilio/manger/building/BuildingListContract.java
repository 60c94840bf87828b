/*
 * Declares the contract between a building list screen and its presenter. The presenter loads
 * cities, level and sort options, sub-organisations and pages of buildings. The view receives each
 * result through a matching success callback, plus finshRefresh to end a refresh and showCity,
 * which takes a city label and a flag.
 */
package com.norrilio.manger.building;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.model.GetAchLevelModel;
import com.norrilio.model.GetAchOrganModel;

public class BuildingListContract {

    interface ListView2 extends BaseView<ListPresenter> {

        void finshRefresh();

        void getBuildingListSuccess(ManagementCityModel brokerListSuccessModel);

        void getLevelAndSortSuccess(GetAchLevelModel getAchLevelModel);

        void getOrganSuccess(GetAchOrganModel getAchOrganSuccess);

        void showCity(String text, boolean flag);

    }

    interface ListPresenter extends BasePresenter2 {

        void requestCityInfo();

        void startLocationActivity();

        void selectCity(String cityId);

        /**
         * level, sort, status and page are passed straight into the request, and an empty code is
         * replaced with the user's organisation group code.
         */
        void getBuildingList(String level, String code, String sort, String staus, int page);

        void getLevelAndSort();

        void getOrgan(String code, int level, boolean onlyOrgan);

        String getCityCode();

    }
}
