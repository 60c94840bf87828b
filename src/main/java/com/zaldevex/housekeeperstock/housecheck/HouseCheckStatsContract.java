/*
 * Declares the contract for the house-check statistics screen. Each presenter call takes a time
 * type, and two of them also take a query code; each call fills one part of the view: the
 * overview, the distribution or a table.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.CommonTableModel;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDataOverviewBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDistributionBean;

public class HouseCheckStatsContract {

    public interface StatsView extends MvpView {
        void updateOverView(CheckHouseDataOverviewBean dataOverviewBean);

        void updateDistribution(CheckHouseDistributionBean dataOverviewBean);

        void updateUnRentTable(CommonTableModel dataInfo);
    }

    public interface StatsPresenter extends Presenter {

        void requestOverview(int timeType);

        void requestDistributionInfo(int timeType, String queryCode);

        void requestDzHouseStatistics(int timeType, String queryCode);
    }
}
