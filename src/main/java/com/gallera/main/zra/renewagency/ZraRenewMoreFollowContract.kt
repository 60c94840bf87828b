package com.gallera.main.zra.renewagency

import android.os.Bundle
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.main.model.ZraRenewAgreementDetailBean

/**
 * 更多跟进
 */
class ZraRenewMoreFollowContract {
    /**
     * Receives the renewal agreement detail that this screen displays.
     */
    interface ZraRenewMoreFollowView:MvpView{
        fun setData(model:ZraRenewAgreementDetailBean)
    }

    interface ZraRenewMoreFollowPresenter: Presenter {
        /** Loads the renewal agreement detail of the to-do. */
        fun getLeaseInfoVo(todoFid: String?)

        /** Asks the server whether the contract may be sent, then opens routeAddress with bundle. */
        fun isSendSign(contractFid: String?, routeAddress: String?, bundle: Bundle?)
    }
}
