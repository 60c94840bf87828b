/*
 * Declares the MVP contract of a boss home screen. BossHomePresenter lists the data requests, and
 * BossHomeView lists the callbacks through which their results, first-load flags and the end of a
 * refresh reach the screen. Both sides build on the shared MvpView and Presenter base types.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.IncentiveModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementBossHomeModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.PermissionsModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

import java.util.List;

public interface BossHomeContract {
    interface BossHomeView extends MvpView {

        /**
         * Overloaded: one form carries no data, and the other delivers a list of PermissionsModel.
         */
        void notifyView();

        void notifyView(List<PermissionsModel> list);

        void refreshCommission(ManagementCityModel managementCityModel);

        void refreshCapacityView(ChartBean chartBean);

        /**
         * 是否第一次加载tools数据
         */
        void setToolsIsFirst(boolean isFirst);

        /**
         * 是否第一次加载content数据
         */
        void setContentIsFirst(boolean isFirst);

        /**
         * 刷新工具列表
         */
        void RefreshToolsData(ManagementMoreToolsModel model);

        /**
         * 刷新列表
         */
        void RefreshContentData(List<ManagementBossHomeModel> total);

        /**
         * Demotion and incentive results arrive through separate callbacks, each with its own
         * model type.
         */
        void responseDemotion(InventoryVacantModel data);

        void responseIncentive(IncentiveModel data);

        /***
         * 结束刷新
         */
        void finishRefresh();

        /**
         * Success callbacks for the super store and room diagnosis requests; no failure
         * counterparts are declared in this contract.
         */
        void getSuperStoreHomeDataSuccess(StoreHomeBean bean);

        void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean bean);
    }

    /**
     * The requests of the boss home page; each answers through a BossHomeView callback.
     */
    interface BossHomePresenter extends Presenter {

        void getData();

        void getCommission();

        void getRentCommission();

        void getExecutiveDataView();

        void getHomeTopIcon();

        void getOrganizationNetData();

        void getCapacityChartData();

        void getSuperStoreHomeData();

        void getRoomEfficiencyAnalysis();
    }
}
