package com.norrilio.hireperformance.chart;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.ChartLineNum;
import com.norrilio.model.ChartModel;
import com.norrilio.model.OrgVoListBean;

import java.util.List;

/**
 * Pairs the view and presenter interfaces for the line chart. The view receives tab options, chart
 * data, and an organization list with a show flag; the presenter interface declares nothing of its
 * own.
 */
public class ProductChartLineContract {
    interface ChartLineView extends MvpView {
        void setLineNumData(List<ChartLineNum> list);

        void setLineChartData(ChartModel code);

        void setSubSelectOrgan(String type, List<OrgVoListBean> list, boolean show);
    }

    interface ChartLinePresenter extends Presenter {
    }
}
