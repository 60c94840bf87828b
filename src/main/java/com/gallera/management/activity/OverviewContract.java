package com.gallera.management.activity;

import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.TransFormModel;

/**
 * Contract for the overview screen, covering rent, hire and service data.
 */
public class OverviewContract {
    /**
     * Each method sends one request, and its result comes back through the matching View2 refresh
     * method.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * 获取整租总览
         */
        void getRentOverview();

        /**
         * 座机整租总览
         */
        void getHireOverview();


        /**
         * 获取整租转化
         *
         * @param funnelRealFlag funnelRealFlag true 线上 false线下
         */
        void getRentTransform(String funnelRealFlag);

        /**
         * 获取座机转化
         *
         * @param funnelRealFlag funnelRealFlag true 线上 false线下
         */
        void getHireTransform(String funnelRealFlag);

        /**
         * 获取整租续约趋势
         */
        void getRentRenewal();

        /**
         * 获取座机续约趋势
         */
        void getHireRenewal();

        /**
         * 获取维修总览
         */
        void getServiceOverview();
    }

    /**
     * Rent and hire share refreshOverview, refreshTransform and refreshRenewal. The view gets the
     * same model type from either request and cannot tell which one answered.
     */
    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        /**
         * 获取刷新周期
         *
         * @return
         */
        String getCycleType();

        /**
         * 刷新总览
         *
         * @param roomOverviewModel
         */
        void refreshOverview(RoomOverviewModel roomOverviewModel);

        /**
         * 刷新转化
         *
         * @param transFormModel
         */
        void refreshTransform(TransFormModel transFormModel);

        /**
         * 刷新续约趋势
         *
         * @param model
         */
        void refreshRenewal(ChartTrendModel model);

        /**
         * 刷新维修总览
         *
         * @param model
         */
        void refreshServiceOverview(RoomOverviewModel.RoomOverviewBean model);
    }
}
