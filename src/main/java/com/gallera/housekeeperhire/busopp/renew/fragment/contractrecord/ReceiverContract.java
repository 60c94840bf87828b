/*
 * Contract between ReceiverPresenter and a view that shows the keeper candidates for a business
 * opportunity.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.RenewReceiverHouseScanModel;

import java.util.List;

public interface ReceiverContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
    interface View2 extends MvpView{

        /**
         * Gets the candidate list exactly as ReceiverPresenter received it.
         */
        void getHouseReceiverScan(List<RenewReceiverHouseScanModel> hireChargeApplyQueryHouseNumInfoModel);
    }
}
