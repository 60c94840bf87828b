/*
 * Declares the MVP pair for the room traffic screen: the view receives the cycle conditions
 * together with whether they came from a pull refresh.
 */
package com.gallera.management.trafficanalysis.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.TrafficTimeConditionBean;

public interface TrafficHouseAnalysisContract {

    interface View2 extends MvpView {
        void getDayConditionSuccess(TrafficTimeConditionBean data, boolean isPull);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
