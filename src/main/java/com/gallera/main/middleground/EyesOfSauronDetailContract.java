/*
 * Contract for the detail screen. The presenter loads with getData(isRefresh) and answers through
 * the three init callbacks. Item clicks come back as refreshChartLine(toId), which the presenter
 * answers with the view's refreshChartLine(model, type). setRefresh ends the pull-to-refresh.
 */
package com.gallera.main.middleground;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.main.model.EyesOfSauronHomeDetailModel;

/**
 * 慧眼详情页
 */
public class EyesOfSauronDetailContract {
    interface View2 extends BaseView<Presenter> {

        Intent getExtraData();

        void initChartLine(EyesOfSauronHomeDetailModel model,int type);
        void initCityDetailList(EyesOfSauronHomeDetailModel model,int type);
        void initFunnel(EyesOfSauronHomeDetailModel model ,boolean isCustom );

        void setTitle(String title);

        void refreshChartLine(EyesOfSauronHomeDetailModel model,int type);
        void setRefresh();
    }

    interface Presenter extends BasePresenter2 {
         void refreshChartLine(String toId);
         void getData(boolean isRefresh);
    }
}
