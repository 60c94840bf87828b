/*
 * Declares the MVP pair for a management detail screen. Presenter lists requests for overview,
 * chart, dish, team, product and trusteeship data, plus setters for sort order and trusteeship
 * code. View2 lists the matching refresh callbacks, and most of them take the API path as well as
 * the model.
 */
package com.gallera.management.fragment;

import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;

public class ManagementDetailContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getOverview();

        void getChartData();

        void getDishDetail(boolean isHaveDictData);

        void getTeamDetail();

        void getProductDetail();

        void getTrusteeshipDetail();

        void setSortParam(String sortParam, boolean isAscend);

        Object getTrusteeshipCode();

        void setTrusteeshipCode(String s);
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        void refreshOverview(RoomOverviewModel.RoomOverviewBean result);

        void refreshChartView(ChartTrendModel result);

        /**
         * This callback also carries a flag for smooth scrolling to a position. The other detail
         * callbacks do not have it.
         */
        void refreshDishDetail(ManagementCityModel result, String api, boolean isSmoothSlidingToPosition);

        void refreshTeamDetail(ManagementCityModel result, String api, String cycleType, String url, String msg);

        void refreshProductDetail(ManagementCityModel result, String api);

        void refreshTrusteeshipDetail(ManagementCityModel result, String api);
    }
}
