/*
 * Defines the MVP pair for the contract-info screen. The view receives the fetched renew-contract
 * detail and the result of a save, which also carries back the caller's action type. The presenter
 * interface adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;

public interface ContractInfoContract {
    interface ContractInfoView extends MvpView {
        void queryContractInfoDetailSuccess(RenewContractInfoModel renewContractInfo);

        void saveContractInfoSuccess(RenewContractSaveModel renewContractSave, int actionType);
    }

    interface ContractInfoPresenter extends Presenter {
    }
}
