/*
 * Pairs one organization-list request, keyed by a code string, with a view callback that receives
 * the parsed DataBeanPar.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.OrganizationListPopupWindowBean

class OrganizationContract {
    interface OrganizationPresenter: Presenter {
        fun requestOrganizationNetData(code:String)
    }
    interface OrganizationView: MvpView {
        /**
         * The parameter is non-null, unlike the growth-trend callbacks.
         */
        fun responseOrganizationNetData(organizationBean: OrganizationListPopupWindowBean.DataBeanPar)
    }
}
