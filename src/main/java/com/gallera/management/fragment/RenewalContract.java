/*
 * Pairs a presenter interface with no methods of its own with a view that receives a renewal trend
 * chart model and city models broken down by team, product and dish, each tagged with a business
 * code.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.ManagementCityModel;

public class RenewalContract {
    interface RenewalPresenter extends Presenter {

    }

    interface RenewalView extends MvpView {
        void refreshRenewalTrend(ChartTrendModel model);

        void refreshRenewalTeamDetail(ManagementCityModel model, String bizCode);

        void refreshRenewalProductDetail(ManagementCityModel model, String bizCode);

        void refreshRenewalDishDetail(ManagementCityModel model, String bizCode, boolean isSecond);
    }
}
