/*
 * Declares the MVP pair for the building-level screen: the presenter sends the stock and move-in
 * requests, and the view receives each result through its own callback.
 */
package com.gallera.management.activity.newreceiveinventory;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public interface BuildingContract {
    interface BuildingPresenter extends Presenter {

        void getRealEstateInventory(String viewGroupCode, String trusteeshipCode, String buildingNames, int pageSize);

        void getRealEstateDetail(String viewGroupCode, String trusteeshipCode, String buildingNames, int pageSize);

        /**
         * The stored column and direction are read by both fetch methods on their next call, so
         * one setting applies to both lists.
         */
        void setSortParam(String column, boolean isAcend);//排序 参数 种公共用区域

    }

    interface BuildingView extends MvpView {

        void onRecevieEstateInventory(ManagementCityModel result);/** 库存列表 的 响应*/

        void onRecevieRealEstateDetail(ManagementCityModel result);/** 入住列表 的 响应 */

    }

}
