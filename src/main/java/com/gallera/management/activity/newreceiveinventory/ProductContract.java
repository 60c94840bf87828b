/*
 * Declares the view side of the inventory overview screen: callbacks for the product list of one
 * type, the product type options, the header figures and the trusteeship filter conditions. The
 * presenter interface adds no methods beyond Presenter.
 */
package com.gallera.management.activity.newreceiveinventory;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.NewInventoryModel;
import com.gallera.management.model.SauronFilterModel;

import java.util.List;

public interface ProductContract {
    interface ProductPresenter extends Presenter {
    }

    interface ProductView extends MvpView {

        void onRecevieProductListInfo(ManagementCityModel result);

        void onReceiveProduct(SauronFilterModel filterData);

        void refreshInventoryOverview(NewInventoryModel result);

        void refreshTrusteeshipFilterList(List<SauronFilterModel.ConditionsBean> result);//刷新 trusteeship 的 筛选列表


    }

}
