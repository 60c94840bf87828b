/*
 * Declares the view side of the remain-build analysis screen. The view takes a tab adapter with
 * its tab count, the checked tab code, and loaded data for either a first load or a load-more,
 * each tagged with its tab type.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

/**
 * 接口定义
 *
 */
public interface RemainBuildAnalysisContract {

    interface RemainBuildAnalysisView extends MvpView {

        void setTabAdapter(int number, TabCodeAdapter tabAdapter);

        void initTabType(String checkedCode);

        void getRemainBuildAnalysisSuccess(ManagementCityModel info,String tabType);

        void getRemainBuildAnalysisSuccessMore(ManagementCityModel info,String tabType);

    }

    interface RemainBuildAnalysisPresenter extends Presenter {

    }

}
