/*
 * Declares the view callback that receives the original-contract model for a business opportunity,
 * and an empty presenter contract extending the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.yuancontract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renew.RenewContractInfoModel;

/**
 * 原合同接口
 */
public interface RenewContractInfoContract {
    interface RenewContractInfoViewContract extends MvpView {
        /**
         * 获取原合同信息成功
         */
        void getRenewContractSuccess(RenewContractInfoModel data);
    }

    interface RenewContractInfoPresenterContract extends Presenter{

    }
}
