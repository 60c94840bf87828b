/*
 * Declares the stop-receive screen's contract. Both view methods take a ruleType along with their
 * data, so one view can tell which rule each status or line result belongs to.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.zaldevex.housekeeperstock.model.StopReceiveLineData;
import com.zaldevex.housekeeperstock.model.StopReceiveStatus;

public interface StopReceiveContract {

    public interface Presenter extends BasePresenter2 {

        void fillData();

        void getData();


    }

    public interface View2 extends BaseView2<Presenter> {

        void setStatusData(int ruleType, StopReceiveStatus statusData);

        void notifyLineData(int ruleType, StopReceiveLineData lineData);

    }

}
