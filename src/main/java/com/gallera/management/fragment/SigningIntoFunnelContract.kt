/*
 * Pairs a presenter that calls requestLoudou with a contract type and a view that receives the
 * SigningIntoFunnelModel result, which may be null.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.SigningIntoFunnelModel

class SigningIntoFunnelContract {
    interface SigningIntoFunnelPresenter:Presenter {

        fun requestLoudou(contractType: String)
    }

    interface SigningIntoFunnelView:MvpView {
        fun responseLoudou(model: SigningIntoFunnelModel?)
    }
}
