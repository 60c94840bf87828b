/*
 * Contract for the traffic overview: the view supplies an optional room id and receives the loaded
 * TrafficOverviewBean, and the presenter interface adds nothing.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.TrafficOverviewBean;

public interface TrafficOverviewContract {
    interface View2 extends MvpView {
        //获取流量概览数据成功
        void getTrafficOverViewSuccess(TrafficOverviewBean model);
        String getRoomId();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
