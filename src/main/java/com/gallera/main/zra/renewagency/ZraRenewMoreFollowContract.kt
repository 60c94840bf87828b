package com.gallera.main.zra.renewagency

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
    }
}
