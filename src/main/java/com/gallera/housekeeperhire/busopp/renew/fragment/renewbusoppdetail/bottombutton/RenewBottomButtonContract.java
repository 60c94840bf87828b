/*
 * Declares the link between the renewal bottom-button view and its presenter: the presenter adds
 * no methods, and the view gets a RenewUrgedAuditInfo callback on success and a no-argument
 * callback on failure.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.bottombutton;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renew.RenewUrgedAuditInfo;

public interface RenewBottomButtonContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void urgedAuditContractSuc(RenewUrgedAuditInfo result);

        void urgedAuditContractErr();


    }
}
