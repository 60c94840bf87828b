/*
 * Declares the MVP contract for the renew-contract record screen: View2 lists the success
 * callbacks that the presenter calls after each request, and Presenter adds nothing to the common
 * base.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.GetContractSignUrlModel;
import com.gallera.housekeeperhire.model.renewcontract.PreviewContractDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.SubmitContractAuditModel;

public interface RenewContractRecordContract {

    interface View2 extends MvpView {

        /**
         * The same callback serves both invalidating the contract and cancelling the audit.
         */
        void invalidOrCancelContractInfoSuccess();

        void getContractSignUrlSuccess(GetContractSignUrlModel getContractSignUrlModel);

        void submitContractAuditSuccess(SubmitContractAuditModel submitContractAuditModel);

        /**
         * renewId is the id the preview was requested with, passed back unchanged.
         */
        void previewContractDetailSuccess(PreviewContractDetailModel previewContractDetailModel,String renewId);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{

    }
}
