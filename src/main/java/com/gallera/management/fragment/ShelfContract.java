/*
 * Declares the view and presenter halves of the on/off-shelf screen. ShelfPresenterImpl implements
 * the presenter: it posts requests built from stored filters, then hands each parsed model to the
 * matching refresh method, together with endpoint paths and the current reason list.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementCityModel;

/**
 * 上下架Contract
 */
public class ShelfContract {

    /**
     * In ShelfPresenterImpl every breakdown refresh gets, as detailParam, the endpoint path its
     * data came from, and gets the reason list as its last argument. refreshTeamDetail gets four
     * paths, and the trusteeship one is empty while a trusteeship code is set.
     */
    interface ShelfView extends MvpView {
        /**
         * 刷新上下架综述
         */
        void refreshOverview(InventoryVacantModel model);

        /**
         * 刷新上下架产品明细
         */
        void refreshProductDetail(ManagementCityModel managementCityModel, String detailParam, String list);

        /**
         * 刷新上下架楼盘明细
         */
        void refreshDishDetail(ManagementCityModel managementCityModel, String detailParam, boolean isMore, String list);

        /**
         * 刷新上下架原因明细
         */
        void refreshReasonDetail(ManagementCityModel managementCityModel, String detailParam, String list);

        /**
         * 刷新上下架团队明细
         */
        void refreshTeamDetail(ManagementCityModel managementCityModel, String groupParam, String productParam, String dishParam, String trusteeshipParam, String list);

        /**
         * 刷新上下架托管明细
         */
        void refreshTrusteeshipDetail(ManagementCityModel managementCityModel, String detailParam, String list);
    }

    /**
     * In ShelfPresenterImpl the setters only store values that the get methods read when they
     * build a request, so a change shows up on the next get call.
     */
    interface ShelfPresenter extends Presenter {
        /**
         * 请求上下架综述
         */
        void getOverview();

        /**
         * 请求上下架原因数据
         */
        void getReasonDetail();

        /**
         * 请求上下架团队明细数据
         */
        void getTeamDetail();

        /**
         * 请求上下架产品明细数据
         */
        void getProductDetail();

        /**
         * 请求上下架楼盘明细数据
         */
        void getDishDetail(boolean isMore);

        /**
         * 设置排序条件 刷新列表需要
         */
        void setSortParam(String k, boolean v);

        /**
         * 设置空置原因 刷新列表需要
         */
        void setReasonList(String list);

        /**
         * 设置托管 刷新列表需要
         */
        void setTrusteeshipCode(String list);

        String getTrusteeshipCode();

        /**
         * 下拉获取托管列表
         */
        void getTrusteeshipDetail();
    }
}
