/*
 * Pairs the renter management screen's view and presenter. The view gets the business list, a
 * refresh-finished signal and an error-state signal, and the presenter interface declares no
 * methods.
 */
package com.gallera.customer.renter

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.customer.bean.BusinessInfo

class RenterManageContract {
    interface RenterManageView : MvpView {
        fun setRenterManageList(businessInfo: MutableList<BusinessInfo>?)
        fun finishRefresh()
        fun setErrorData()
    }
    interface RenterManagePresenter : Presenter {

    }
}
