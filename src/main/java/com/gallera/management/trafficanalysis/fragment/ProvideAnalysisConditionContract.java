/*
 * Declares the view side of the provide-analysis condition screen. One callback receives the
 * condition list, and another receives chart data for the chosen conditions.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.model.ProvideAnalysisConditionBean;

import java.util.List;

/**
 * 接口定义
 *
 */
public interface ProvideAnalysisConditionContract {

    interface ProvideAnalysisConditionView extends MvpView {

        void getProvideAnalysisConditionSuccess(List<ProvideAnalysisConditionBean> dataBeans);

        void getProvideAnalysisLineChart(ChartBean info);

    }

    interface ProvideAnalysisConditionPresenter extends Presenter {

    }

}
