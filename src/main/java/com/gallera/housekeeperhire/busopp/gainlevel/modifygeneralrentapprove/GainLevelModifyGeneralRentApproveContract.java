/*
 * Declares the presenter and view contracts for the rent change review screen; the view has one
 * callback for the loaded request details and one for a completed review.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.modifygeneralrentapprove;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.gainlevel.ApproveInfoBean;

public interface GainLevelModifyGeneralRentApproveContract {

    interface GainLevelModifyGeneralRentApprovePresenterContract extends Presenter {
    }

    interface GainLevelModifyGeneralRentApproveView extends MvpView {
        /**
         * 调改申请审核详情查询成功
         */
        void queryModifyRentPriceSuccess(ApproveInfoBean data);

        /**
         * 调改申请审核成功
         */
        void approveGeneralRentPriceSuccess();
    }
}
