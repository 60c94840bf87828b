/*
 * Defines the contract between the agreement list screen and its presenter. The view receives
 * either a loaded page, with isRefresh saying whether to replace or append, or a failure.
 */
package com.gallera.housekeeperhire.agreement.activity.supplementalagreementlist

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.agreement.AgreementListModel

interface SupplementalAgreementListContract {

    interface SupplementalAgreementListView : MvpView {
        fun getSupplementalAgreementListSuccess(agreementListModel: AgreementListModel, isRefresh: Boolean)
        fun getSupplementalAgreementListFailed()
    }

    interface SupplementalAgreementListPresenterContract : Presenter
}
