/*
 * Defines how the management overview screen and its presenter talk: the presenter fetches rent
 * and hire room overviews plus team, product, dish and trusteeship lists, and stores sort,
 * trusteeship and bus-type filters; the view gets each result back through a matching refresh
 * method.
 */
package com.gallera.management.fragment;

import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;

public class ManagementContract {

    /**
     * Setters only store values for later requests, so call them before the get methods they
     * should affect.
     */
    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * 获取出房团队列表
         */
        void getRentTeamDetail();

        /**
         * 获取收房团队列表
         */
        void getHireTeamDetail();
        /**
         * 获取收房房间概览
         */
        void getHireOverview();

        /**
         * 获取出房房间概览
         */
        void getRentOverview();
        /**
         * 获取出房产品列表
         */
        void getRentProductDetail();

        /**
         * 获取出房板块列表
         */
        void getRentDishDetail(boolean showLoad);

        /**
         * 获取收房板块列表
         */
        void getHireDishDetail(boolean showLoad);

        /**
         * 获取收房产品列表
         */
        void getHireProductDetail();

        /**
         * 获取出房托管概览
         */
        void getRentTrusteeshipDetail();

        /**
         * 获取收房托管概览
         */
        void getHireTrusteeshipDetail();

        /**
         * 设置排序的列名和是否倒序
         */
        void setSortParam(String col, boolean desc);

        /**
         * 设置托管选择
         */
        void setTrusteeshipCode(String filter);

        /**
         * The stored bus type is sent as zaldevexBusType on hire requests only.
         */
        void setZaldevexBusType(String busType);
    }

    /**
     * Refresh methods take endpoint paths along with the data; ManagementPresenter passes null as
     * trusteeshipUrl when a trusteeship code is set.
     */
    public interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        /**
         * 刷新房间概览
         */
        void refreshOverview(RoomOverviewModel model);
        /**
         * 刷新团队列表
         */
        void refreshTeamDetail(ManagementCityModel model, String groupUrl, String busUrl, String bdUrl, String trusteeshipUrl);

        /**
         * 刷新产品列表
         */
        void refreshProductDetail(ManagementCityModel model, String url);

        /**
         * 刷新板块列表
         *
         * @param addPage 是否添加一页
         */
        void refreshDishDetail(ManagementCityModel model, String url, boolean addPage);

        /**
         * 刷新托管概览
         */
        void refreshTrusteeshipDetail(ManagementCityModel model, String url);

        /**
         * Read each time a request body is built and sent as cycleType.
         */
        String getCycleType();
    }
}
