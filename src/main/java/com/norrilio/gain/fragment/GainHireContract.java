/*
 * Declares the presenter and view contract for a hire-gain screen. The presenter side has setters
 * that store filter state: the progress group, product type, overview and analysis codes, tab type
 * and view group code. Its request methods load the filters, the top progress chart, the hire
 * analysis, the variance overview and the variance rank tables. The view side receives each result
 * through a matching refresh method. finishRefresh ends a pull-to-refresh. getFilter returns a
 * filter string for callers.
 */
package com.norrilio.gain.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.CommonTableModel;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;

import java.util.List;

/**
 * Only holds the two nested interfaces. Their access is package-private, so only classes in this
 * package can implement them.
 */
public class GainHireContract {
    interface GainHirePresenter extends Presenter {
        void getProgressFilter();
        void getProductFilter();

        void getData();

        void getTopProgress();

        void getHireAnalysis();

        void getHireVarianceOverview();

        void getHireVarianceRateRank();

        /**
         * Unlike the other rank request, this one takes its code and situation as arguments rather
         * than reading stored filter state.
         */
        void getHireVarianceRank(String code, String situation);

        void setProgressFilter(String selectedGroupCode);

        void setProductFilter(String productType);

        String getFilter();

        void setOverViewFilter(String code);

        void setAnalysisFilter(String code);

        void setTabType(int mCurrentKey);

        void setViewGroupCode(String code);
    }

    interface GainHireView extends MvpView {
        void refreshProgressFilter(List<GainHireFilterGroupSelfModel> filterModuleList);
        void refreshProductFilter(GainHireProductModel filterModuleList);
        void refreshTopChart(GainHomeChartModel chartModel);

        void refreshAnalysis(CommonTableModel model);

        void refreshVariance(GainVarianceOverviewModel model);

        void refreshHireBuildOverView(GainVarianceOverviewModel model);
        void refreshVarianceRank(GainVarianceRankModel model);

        void refreshProductDoneRank(CommonTableExModel model);

        void refreshHireDoneRank(CommonTableExModel model);

        void refreshVarianceRateRank(CommonTableModel model);

        void finishRefresh();
    }


}
