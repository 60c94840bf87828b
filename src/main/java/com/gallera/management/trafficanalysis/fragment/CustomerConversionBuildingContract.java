/*
 * Pairs the building-level customer conversion view with its presenter; the view only receives the
 * loaded ManagementCityModel through one success callback.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

/**
 * 接口定义
 *
 */
public interface CustomerConversionBuildingContract {

    interface CustomerConversionBuildingView extends MvpView {

        void getCustomerConversionSuccess(ManagementCityModel info);

    }

    interface CustomerConversionBuildingPresenter extends Presenter {

    }

}
