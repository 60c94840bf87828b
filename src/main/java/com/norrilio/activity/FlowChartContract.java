/*
 * Pairs the single-chart view, which hands over its launching Intent and draws a room traffic
 * trend, with a presenter interface that adds no methods.
 */
package com.norrilio.activity;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.RoomTrafficTrendModel;

public class FlowChartContract {

    interface View2 extends MvpView{

        Intent getIntentData();
        void setChartView(RoomTrafficTrendModel data);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{


    }
}
