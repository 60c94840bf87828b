/*
 * Pairs the tenant view's single callback, which receives the fetched tenant model, with a
 * presenter contract that adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.rentinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renew.RentCustomInfoModel;

/**
 * 租客信息接口
 */
public interface RentInfoContract {
    interface RentInfoViewContract extends MvpView {
        /**
         * 获取租客信息成功
         */
        void getRentCustomInfosSuccess(RentCustomInfoModel data);
    }

    interface RentInfoPresenterContract extends Presenter{

    }
}
