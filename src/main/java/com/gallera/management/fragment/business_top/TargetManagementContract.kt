/*
 * Defines the contract between a view that is handed an OwnerRenewalTargetManagementModle and a
 * presenter whose only job is to request that data.
 */
package com.gallera.management.fragment.business_top

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.OwnerRenewalTargetManagementModle

class TargetManagementContract {
    interface TargetManagementView: MvpView {
        fun responseData(result: OwnerRenewalTargetManagementModle)
    }

    interface TargetManagementPresenter: Presenter {
        fun requestData()
    }
}
