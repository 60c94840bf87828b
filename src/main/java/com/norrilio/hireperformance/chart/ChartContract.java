/*
 * Declares the contract between the chart presenter and its view: the view supplies its argument
 * bundle and receives line-chart data, line-count items, and a titled organization list with a
 * subordinate flag.
 */
package com.norrilio.hireperformance.chart;

import android.os.Bundle;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;

import java.util.List;

public class ChartContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        Bundle getArgIntent();

        void setLineChartData(ChartModel data);

        void setSubSelectOrgan(String title, List<OrgVoListBean> data, boolean isSub);

        void setLineNumData(List<ChartLineNum> lineNums);
    }
}
