/*
 * Declares the contract for a product-gain screen. The presenter takes the tab type, view group
 * code and product type, then requests the product filter, top chart and two tables. The view
 * receives each result through a response method, and finishRefresh ends a refresh.
 */
package com.norrilio.gain.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;

public class GainProductContract {

    interface GainProductPresenter extends Presenter {
        void requestProductFilter();

        void requestHttpData();

        void setProductFilter(String productType);

        void requestTopProgress();

        String getFilter();

        void setTabType(int tabType);

        void setViewGroupCode(String viewGroupCode);
    }

    interface GainProductView extends MvpView {
        void responseProductFilter(GainHireProductModel model);
        void responseTopChart(GainHomeChartModel chartModel);
        void responseHireDoneRank(CommonTableExModel model);
        void responseProductDoneRank(CommonTableExModel model);
        void finishRefresh();
    }

}
