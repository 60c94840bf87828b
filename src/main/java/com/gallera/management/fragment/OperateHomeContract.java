/*
 * Declares the paired presenter and view interfaces for an operating home dashboard. The presenter
 * starts one network load per panel, and the view receives each parsed result through its own
 * refresh or response method. getIntentBundle gives the presenter the launch arguments it reads
 * before the loads run.
 */
package com.gallera.management.fragment;

import android.os.Bundle;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.KLineTargetModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RankListModel;
import com.norrilio.model.ResblockRankModel;
import com.gallera.management.model.TrafficAnalysisBean;

import java.util.List;

public class OperateHomeContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getCapacityChartData();
        void getTrafficAnalysis();
        void getRoomEfficiencyAnalysis();
        void getRankListView();
        void requestToolsView();

        void getResblockRankList();

        void getPieData();

        void getData();
        /**
         * Stores the chosen sort and, in the presenter shown, reloads only the resblock ranking.
         */
        void setRankSort(String sortColumn);

        void requestTarget();

        void requestFocus();

        void requestIncome();
    }

    interface View2 extends MvpView {
        void refreshCapacityView(ChartBean bean);
        void getTrafficAnalysisSuccess(TrafficAnalysisBean bean);

        void getRoomEfficiencyAnalysisSuccess(DiagnosisEntranceBean bean);

        void refreshRankListView(RankListModel model);

        void refreshToolsView(List<ManagementMoreToolsModel> tools);

        void refreshResblockRankList(ResblockRankModel model);
        /**
         * Receives the result of getPieData.
         */
        void refreshResblockPieData(ManagementCityModel model);
        /**
         * Read by getData for the "KCode" and "isShowRank" keys, so it has to return a non-null
         * bundle.
         */
        Bundle getIntentBundle();

        void responseTarget(KLineTargetModel data);

        void responseFocus(InventoryVacantModel data);

        void responseIncome(InventoryVacantModel data);
    }

}
