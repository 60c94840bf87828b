/*
 * Declares the callbacks the presenter uses to push progress and overview data to the screen and
 * end its refresh, plus a presenter type with no added methods.
 */
package com.norrilio.gvm.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.AchievementGvmOverviewModel;
import com.norrilio.model.GainHomeChartModel;

public class GvmRentDetailContract {

    interface View2 extends MvpView {

        void refreshHomeProgress(GainHomeChartModel response);

        void refreshHomeOverview(AchievementGvmOverviewModel response);

        void finishRefresh();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

}
