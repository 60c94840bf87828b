/*
 * Declares the owner-confirmation callback for the preview-contract screen. The presenter
 * interface adds nothing beyond Presenter.
 */
package com.gallera.housekeeperhire.agreement.activity.previewcontract

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.agreement.ResultModel

interface PreviewContractContract {
    interface PreviewContractView : MvpView{
        /**
         * 发起业主服务确认书成功
         */
        fun sendOwnerConfirmSuccess(result: ResultModel)
    }

    interface PreviewContractPresenter : Presenter{

    }
}
