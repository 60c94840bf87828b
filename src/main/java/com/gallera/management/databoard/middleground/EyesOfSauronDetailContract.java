/*
 * Pairs the presenter and view for the detail screen. The view requests data with or without a
 * loading indicator and forwards item taps as a string to refreshChartLine. The presenter pushes
 * chart, city and funnel sections, chart-only refreshes, the title and the end of the refresh back
 * to the view.
 */
package com.gallera.management.databoard.middleground;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.management.model.EyesOfSauronHomeDetailModel;

public class EyesOfSauronDetailContract {
    interface Presenter extends BasePresenter2 {
        void getData(boolean showLoading);

        void refreshChartLine(String type);
    }

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();

        void initChartLine(EyesOfSauronHomeDetailModel data, int positionId);

        void initCityDetailList(EyesOfSauronHomeDetailModel data, int positionId);

        void initFunnel(EyesOfSauronHomeDetailModel data, boolean isCustomer);

        void refreshChartLine(EyesOfSauronHomeDetailModel data, int positionId);

        void setRefresh();

        void setTitle(String title);
    }
}
