/*
 * Defines the two sides of the rented-organization renewal analysis screen: the view methods the
 * presenter calls when each request finishes, and an empty presenter marker interface. Most
 * sections come as a pair, a show, set or refresh method that receives the response model and a
 * hide method used for an empty or failed response. The view must handle both halves of each pair.
 * The variance rank has no hide method of its own, and the progress filter dropdown has only a
 * refresh method.
 */
package com.norrilio.hirerenewalanalysis;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.model.ChartBean;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.CommonTableExMonthFilterModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;
import com.norrilio.model.OwnerRenewalOrgTopBean;

import java.util.List;

/**
 * Groups the view and presenter types for this screen so both sides are declared in one place.
 */
public interface OrgRenewalAnalysisContract {
    /**
     * Implemented by the screen and called only from the presenter's request callbacks, so each
     * method receives the result of one finished request.
     */
    interface  OrgRenewalAnalysisView extends MvpView{
        /**
         * 展示出租组织top数据
         * @param data
         */
        void showTopData(OwnerRenewalOrgTopBean data);

        /**
         * 隐藏出租组织top数据
         */
        void hideTopData();

        /**
         * 设置出租组织率趋势数据
         * @param data
         */
        void setRateTrendOrg(ChartBean data);

        /**
         * 设置出租组织率趋势没有数据时显示
         */
        void hideRateTrendOrg();

        /**
         * 设置出租组织率详情数据
         * @param data
         */
        void setRateDetailOrg(CommonTableExMonthFilterModel data);

        /**
         * 设置出租组织率详情没有数据时显示
         */
        void hideRateDetailOrg();

        /**
         * 设置出租组织数量进度数据
         * @param data
         */
        void setNumberProgressOrg(GainHomeChartModel data);

        /**
         * 设置出租组织数量进度没有数据时显示
         */
        void hideNumberProgressOrg();

        /**
         * 设置出租组织数量排行数据
         * @param data
         */
        void setNumberRankOrg(CommonTableExModel data);

        /**
         * 设置出租组织数量排行没有数据时显示
         */
        void hideNumberRankOrg();

        /**
         * 刷新续约差异-概览
         * @param data
         */
        void refreshVariance(GainVarianceOverviewModel data);

        /**
         * 隐藏续约差异
         */
        void hideVariance();

        /**
         * 刷新出租组织续签排行数据
         * @param data
         */
        void refreshVarianceRank(GainVarianceRankModel data);

        /**
         * 刷新出租组织续签筛选下拉
         * @param data
         */
        void refreshProgressFilter(List<GainHireFilterGroupSelfModel> data);
    }


    /**
     * Declares no methods; the requests are public methods on OrgRenewalAnalysisPresenter.
     */
    interface  IOrgRenewalAnalysisPresenter extends Presenter{

    }
}
