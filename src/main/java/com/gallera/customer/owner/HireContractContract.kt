/*
 * Pairs a view that receives a nullable HireContractList with a presenter contract that adds
 * nothing beyond Presenter.
 */
package com.gallera.customer.owner

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.HireContractList

interface HireContractContract {
    interface HireContractView : MvpView {
        fun onReceiveHireContractCodeList(result: HireContractList?)
    }

    interface HireContractPresenterContract : Presenter {
    }
}
