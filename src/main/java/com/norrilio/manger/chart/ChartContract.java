/*
 * Defines the contract between the chart screen and its presenter. The presenter pushes line-count
 * data, line-chart data and a list of subordinate organisations into the view, and reads request
 * arguments back through getArgIntent.
 */
package com.norrilio.manger.chart;

import android.os.Bundle;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;

import java.util.List;

public class ChartContract {

    interface View2 extends MvpView {
        void setLineNumData(List<ChartLineNum> response);

        void setLineChartData(ChartModel response);

        void setSubSelectOrgan(String leftSubName, List<OrgVoListBean> subOrganList, boolean isClick);

        Bundle getArgIntent();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
