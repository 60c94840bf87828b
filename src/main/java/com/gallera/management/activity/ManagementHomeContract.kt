/*
 * Declares the home screen's presenter–view contract. Each of the four presenter requests has a
 * matching view response method, which receives the organization data, the K-line tabs, a tab
 * model that may be null, or a Boolean flag.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.HomeGethaloauthvoModel
import com.gallera.management.model.KlineFilterModel
import com.gallera.management.model.OrganizationListPopupWindowBean

class ManagementHomeContract {

    interface ManagementHomePresenter : Presenter {
        fun requestOrganizationNetData()
        fun requestKLineTabs()
        fun requestTabList()
        fun requestManshe()
    }

    interface ManagementHomeView : MvpView {
        fun responseOrganizationNetData(organizationBean: OrganizationListPopupWindowBean.DataBeanPar)
        fun responseKLineTabs(tabs: List<KlineFilterModel>)
        fun responseTabList(tabs: HomeGethaloauthvoModel?)
        fun responseManshe(data: Boolean)
    }
}
