/*
 * Declares empty view and presenter interfaces for the agreement result page, which has no
 * requests or callbacks.
 */
package com.gallera.housekeeperhire.agreement.activity.resultpage

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface AgreementResultContract {
    interface AgreementResultView : MvpView{

    }

    interface AgreementResultPresenter : Presenter{

    }
}
