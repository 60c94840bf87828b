/*
 * Binds the traffic comparison screen to its presenter. The view provides the launching Intent,
 * draws the trend chart, replaces or appends table pages, and ends its refresh and load-more
 * indicators. The presenter interface adds nothing.
 */
package com.norrilio.activity;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.RoomTrafficTrendModel;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;

public class FlowCompareContract {
    interface View2 extends MvpView {
        Intent getIntentData();

        void setChartView(RoomTrafficTrendModel data);

        void setRadarList(SupplyDemandBuildingTrafficModel.TableDataBean data);

        void setRefresh(boolean is);

        void addRadarList(SupplyDemandBuildingTrafficModel.TableDataBean data);

    }


    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
