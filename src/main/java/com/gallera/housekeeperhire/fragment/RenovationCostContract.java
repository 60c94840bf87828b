/*
 * Declares the contract between the renovation cost screen and its presenter. The presenter
 * exposes only getData. The view supplies its argument Bundle and receives the parsed list plus
 * four strings to show.
 */
package com.gallera.housekeeperhire.fragment;

import android.os.Bundle;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housekeeperhire.model.ConfigurationBean;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class RenovationCostContract {

    interface RenovationCostPresenter extends BasePresenter2 {
        void getData();
    }

    interface RenovationCostView extends BaseView<RenovationCostPresenter> {
        Bundle getExtraData();

        void loadMoreData(ConfigurationBean configurationBean);

        /**
         * The presenter in RenovationCostPresenterImpl passes the four strings unchanged, in the
         * order name, cost, code, id.
         */
        void setSurveyRenovationListData(List<ConfigurationDetailBean.QuoteConfigMajorVo> list, String configMajorName, String configMajorCost, String configMajorCode, String quoteConfigMajorId);
    }
}
