/*
 * Declares the two callbacks that hand the loaded category model and the creation response, which
 * may be null, back to the screen; the presenter side adds nothing to the base Presenter.
 */
package com.gallera.housekeeperhire.agreement.activity.addagreement

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.agreement.AgreementClassifyModel
import com.gallera.housekeeperhire.model.agreement.CreateAgreementResponse

interface AddAgreementContract {
    interface View2 : MvpView {
        //获取补充协议分类成功
        fun getAgreementClassifySuccess(agreementClassifyModel: AgreementClassifyModel)
        //新建补充协议成功
        fun createNewAgreementSuccess(response: CreateAgreementResponse?)
    }

    interface PresenterContract : Presenter {

    }
}
