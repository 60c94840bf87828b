/*
 * Declares the customer conversion contract. The presenter pushes ready-built rate and tab
 * adapters, tips, the chosen tab code and the loaded data to the view.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.trafficanalysis.adapter.CustomerRateAdapter;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

import java.util.List;

/**
 * 接口定义
 *
 */
public interface CustomerConversionContract {

    interface CustomerConversionView extends MvpView {

        void setRateAdapter(CustomerRateAdapter rateAdapter);

        void setTips(List<TipsModel> list);

        void setTabAdapter(int number, TabCodeAdapter tabAdapter);

        void initTabType(String checkedCode);

        /**
         * tabType echoes the tab code the request was made with, so the view knows which tab the
         * data is for.
         */
        void getCustomerConversionSuccess(ManagementCityModel info,String tabType);

    }

    interface CustomerConversionPresenter extends Presenter {

    }

}
