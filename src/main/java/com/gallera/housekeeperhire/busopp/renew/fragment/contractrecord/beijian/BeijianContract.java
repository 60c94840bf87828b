/*
 * Declares the view and presenter contracts for the renewal contract beijian screen: the view
 * receives the loaded license detail and the result of a save, along with the save code.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;

/**
 * renew contract beijian contract
 */

public interface BeijianContract {

    interface View extends MvpView{

        //获取备件信息成功
        void queryLicenseDetailSuccess(RenewLicenseDetailModel model);

        //保存信息成功
        void saveContractInfoSuccess(RenewContractSaveModel model, int code);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
