/*
 * Defines the two interfaces through which the deep-dive presenter and its screen talk. The view
 * only renders the models it is handed and supplies the building id. The presenter holds the
 * filter state, picks endpoints and fetches the data. Calls run from presenter requests to the
 * view's render methods, and the view reads the current filters back through the presenter's
 * getters.
 */
package com.norrilio.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.model.ChartBean;
import com.norrilio.model.AchievementBuildSubOverviewModel;
import com.norrilio.model.LastBuildModel;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;
import com.norrilio.model.TrendAndFilterModel;

/**
 * Presenter和View的接口约定
 */
public class DeepDiveContract {
    //数据的交互切换在Presenter内部进行，这里只提供刷新和渲染
    interface View extends MvpView {
        //刷新总览
        void refreshOverView(AchievementBuildSubOverviewModel.RoomOverviewBean viewModel);

        //图表刷新
        void refreshChartView(TrendAndFilterModel viewModel);

        //最新楼盘的View设置
        void mViewRefreshLastBuildView(LastBuildModel viewModel);

        /**
         * Receives a later page, which the view appends, unlike the replacing refresh call above.
         */
        void mViewLoadMoreLastBuildView(LastBuildModel viewModel);

        //雷达图的View设置
        void refreshRadarView(ChartBean viewModel);

        void refreshRadarContentView(SupplyDemandBuildingTrafficModel viewModel);

        /**
         * Appends a further page of the radar list, whereas refreshRadarContentView replaces the
         * list.
         */
        void loadMoreRadarContentView(SupplyDemandBuildingTrafficModel viewModel);

        /**
         * The presenter reads this as resblockId at the start of every request, so it must be
         * available before any fetch.
         */
        String getLoupanId();

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        //切换URL
        void switchUrl(int type);

        //获取产品类型
        String getProductType();

        //获取挂托管
        String getIsTenancy();

        //获取时间周期
        String getTimeRecycle();

        //最新楼盘
        //加载最新楼盘更多
        void getMoreBuild();

        //供需情况
        void setRadarFilter(String code);

        void getMoreRadarList();

        //设置升序还是降序
        void setSortValue(boolean sortDesc);

        //清除筛选
        void clearFilter();

        //图表
        void setChartFilter(String tab);

        void setSortParam(String productType, String isTenancy, String timeRecycle, String trusteeshipCode);

        String getTrusteeshipCode();


    }

}
