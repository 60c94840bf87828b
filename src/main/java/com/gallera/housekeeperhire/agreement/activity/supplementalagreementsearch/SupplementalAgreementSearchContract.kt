/*
 * Defines the view and presenter pair for searching supplemental agreements. The view gets either
 * a loaded AgreementListModel with a refresh flag or a bare failure call, and the presenter adds
 * nothing to the common base contract.
 */
package com.gallera.housekeeperhire.agreement.activity.supplementalagreementsearch

import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.agreement.AgreementListModel

interface SupplementalAgreementSearchContract {
    interface View2 : MvpView {
        /**
         * 获取补充协议列表成功
         */
        fun getSupplementalAgreementListSuccess(agreementListModel: AgreementListModel, isRefresh: Boolean)

        /**
         * 获取补充协议列表失败
         */
        fun getSupplementalAgreementListFailed()

    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

}
