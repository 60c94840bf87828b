/*
 * Declares the view and presenter halves of a screen about vacant rooms in the current month. The
 * presenter requests an overview, a vacancy-duration breakdown and team, product, building,
 * feature and trusteeship breakdowns. The view redraws each part from the parsed model and the
 * extra strings that are passed with it. Sort, time and trusteeship values go into the presenter
 * through setters, so they belong before the get call they should shape.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;

/**
 * 空置房Contract
 */
public class RoomContract {

    /**
     * Each refresh takes a parsed model, plus the string parameters the view keeps for later use.
     * Most breakdown refreshes also carry the stock product version and trusteeship code, and
     * refreshDishDetail adds the isMore boolean.
     */
    interface RoomView extends MvpView {
        /**
         * 刷新当月空置综述
         *
         * @param roomOverviewBean overviewModel
         */
        void refreshOverview(RoomOverviewModel.RoomOverviewBean roomOverviewBean);

        /**
         * 刷新空置时长明细Dialog
         */
        void refreshVacantDetail(ManagementCityModel managementCityModel, String pointParam);

        /**
         * 刷新当月空置产品明细
         */
        void refreshProductDetail(ManagementCityModel managementCityModel, String detailParam,String stockProductVersion,String trusteeshipCode);

        /**
         * 刷新当月空置楼盘明细
         */
        void refreshDishDetail(ManagementCityModel managementCityModel, String detailParam, boolean isMore,String stockProductVersion,String trusteeshipCode);

        /**
         * 刷新当月空置团队明细
         */
        void refreshTeamDetail(ManagementCityModel managementCityModel, String groupParam, String productParam, String dishParam, String characteristicParam, String stockProductVersion,String trusteeshipCode);

        /**
         * 刷新当月空置特征明细
         */
        void refreshCharacteristicDetail(ManagementCityModel managementCityModel, String detailParam, String stockProductVersion,String trusteeshipCode);

        /**
         * 刷新当月空置托管明细
         */
        void refreshTrusteeshipDetail(ManagementCityModel managementCityModel, String detailParam,String stockProductVersion,String trusteeshipCode);
    }

    /**
     * The get methods start loads, and the setters take filter values for later requests. The sort
     * key and direction arrive as a string and a boolean, and time arrives as a key and value
     * pair.
     */
    interface RoomPresenter extends Presenter {
        /**
         * 请求当月空置综述
         */
        void getOverview();

        /**
         * 请求空置时长明细
         */
        void getVacantTimeDetail();

        /**
         * 请求当月空置团队明细数据
         */
        void getTeamDetail();

        /**
         * 请求当月空置产品明细数据
         */
        void getProductDetail();

        /**
         * 请求当月空置特征明细数据
         */
        void getCharacteristicDetail();

        /**
         * 请求当月空置楼盘明细数据
         */
        void getDishDetail(boolean isMore);

        /**
         * 设置排序条件
         */
        void setSortParam(String k, boolean v);

        /**
         * 设置时间条件
         */
        void setTime(String k, String v);

        /**
         * 设置托管Code 刷新列表需要
         */
        void setTrusteeshipCode(String list);

        String getTrusteeshipCode();

        /**
         * 下拉获取托管列表
         */
        void getTrusteeshipDetail();
    }
}
