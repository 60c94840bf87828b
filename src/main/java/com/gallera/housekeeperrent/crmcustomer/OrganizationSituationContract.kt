/*
 * Declares the view and presenter interfaces for the organization situation screen. The presenter
 * fetches the table and the dialog tips, and the view receives them through showTableData and
 * showDialogData. Loading state is reported through isLoadingData.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.TipsModel
import com.gallera.housekeeperrent.bean.OrganizationSituationBean

interface OrganizationSituationContract {
    interface OrganizationSituationView : MvpView {
        fun showTableData(t: OrganizationSituationBean)
        fun showDialogData(tipsModelList: List<TipsModel>?)
        /**
         * OrganizationSituationPresenterImpl calls this with false once the table request ends,
         * whether it succeeds or fails.
         */
        fun isLoadingData(isLoad: Boolean)
    }

    interface OrganizationSituationPresenter : Presenter {
        fun getOrganizationSituationData(keeperId: String?, orgCode: String?, orgLevel: String?,cityCode:String?,mans:String?)
        fun getDialogData()
    }

}
