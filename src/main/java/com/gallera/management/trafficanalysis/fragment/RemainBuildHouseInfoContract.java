/*
 * Declares the remain-build house info contract. The presenter gives the view a tab adapter with
 * its tab count, each checked tab code, and the loaded data tagged with the tab type it was
 * requested for.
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
public interface RemainBuildHouseInfoContract {

    interface RemainBuildHouseInfoView extends MvpView {

        void setTabAdapter(int number, TabCodeAdapter tabAdapter);

        void initTabType(String checkedCode);

        void getRemainBuildAnalysisHouseInfoSuccess(ManagementCityModel info,String tabType);


    }

    interface RemainBuildHouseInfoPresenter extends Presenter {

    }

}
