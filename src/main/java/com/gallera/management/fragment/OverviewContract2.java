/*
 * Declares the MVP contract of an indicator overview screen. OverviewPresenter lists the requests,
 * and OverviewView lists the callbacks that receive their results, plus getIntentBundle, through
 * which the presenter reads the screen's launch arguments. OverviewPresenterImpl implements the
 * presenter side. The nested interfaces have no access modifier, so only code in this package can
 * implement or call them.
 */
package com.gallera.management.fragment;

import android.os.Bundle;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.KnIndicatorListModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RankListModel;
import com.norrilio.model.ResblockRankModel;
import com.gallera.management.model.TrafficAnalysisBean;

import java.util.List;

/**
 * <p>Description: 总览
 *
 */
public class OverviewContract2 {

    interface OverviewView extends MvpView {


        /***
         * 刷新总览数据
         * @param data 总览数据
         */
        void refreshOverview(InventoryVacantModel data);


        /**
         * The rent and hire halves of the K2 overview arrive separately, each as its own
         * InventoryVacantModel.
         */
        void refreshK2OverviewRent(InventoryVacantModel data);


        void refreshK2OverviewHire(InventoryVacantModel data);

        /**
         * 刷新榜单视图
         * @param data 榜单数据
         */
        void refreshRankListView(RankListModel data);

        void refreshToolsView(List<ManagementMoreToolsModel> data);


        void refreshCapacityView(ChartBean chartBean);

        void refreshResblockRankList(ResblockRankModel data);

        /**
         * 饼图数据
         */
        void refreshResblockPieData(ManagementCityModel data);

        void responseDetailTable(List<ManagementCityModel> list);

        void responseIncome(InventoryVacantModel data);

        void responseDemotion(InventoryVacantModel data);

        void responseHomeDecorationData(KnIndicatorListModel model);

        /**
         * The presenter reads the "KCode" and "isShowRank" entries from this bundle, so it must be
         * available by the time getData runs.
         */
        Bundle getIntentBundle();

        void getTrafficAnalysisSuccess(TrafficAnalysisBean bean);

        void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean bean);

    }

    interface OverviewPresenter extends Presenter {

        /***
         * 获取榜单数据
         */
        void getRankListView();


        /**
         * In OverviewPresenterImpl these three requests send only the organization group code and
         * no indicator code.
         */
        void requestDetailTable();

        void requestIncome();

        void requestDemotion();


        /**
         * 获取详情页面数据
         */
        void getData();

        /**
         * 获取总览信息
         */
        void getOverview();

        /**
         * getData calls both of these for its K2 branch; their results go to refreshK2OverviewRent
         * and refreshK2OverviewHire.
         */
        void getK2OverviewRent();

        void getK2OverviewHire();

        void getToolsView();


        /**
         * getData does not call this; the caller triggers it separately, and the result reaches
         * refreshCapacityView.
         */
        void getCapacityChartData();

        /**
         * 获取小区视角数据
         */
        void getResblockRankList();

        /**
         * 获取小区视角饼图数据
         */
        void getPieData();

        /**
         * 排序
         */
        void setRankSort(String courtsRankType);

        /**
         * 获取流量分析数据
         */
        void getTrafficAnalysis();

        /**
         * 获取房间诊断数据
         */
        void getRoomEfficiencyAnalysis();
    }
}
