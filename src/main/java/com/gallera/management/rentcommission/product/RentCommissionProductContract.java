/*
 * Pairs the product line presenter, which requests detail and sign time data for a view group
 * code, with the view that receives each result as a ManagementCityModel.
 */
package com.gallera.management.rentcommission.product;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

/**
 * 出佣 产品线
 */

public interface RentCommissionProductContract {

    interface ProductPresenterContract extends Presenter{
        void requestDetail(String viewGroupCode);

        void requestSignTime(String viewGroupCode);
    }

    interface ProductViewContract extends MvpView{

        void updateDetail(ManagementCityModel module);

        void updateSignTime(ManagementCityModel module);
    }
}
