/*
 * Defines the MVP contract for the contract-info screen. The view receives either the loaded
 * NewContractInfoModel or an error message, and the presenter side declares nothing beyond the
 * base Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontractinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.NewContractInfoModel;

public interface NewContractInfoContract {
    interface NewContractInfoContractView extends MvpView {
        void requestContractInfoSuccess(NewContractInfoModel contractInfo);

        void requestContractInfoFailed(String errorMsg);
    }

    interface NewContractInfoContractPresenter extends Presenter {
    }
}
