/*
 * Declares the view contract for the keeper customer list: it accepts the tab list and the grouped
 * customer list. The presenter interface adds no members, so KeeperCustomerPresenter exposes its
 * request methods directly.
 */
package com.gallera.housekeeperrent.crmcustomer.keepercustomerhome

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.CustomerResultBeanV3
import com.gallera.housekeeperrent.bean.GroupCustomerCount

interface CustomerListContract {
    interface CustomerListView : MvpView {
        fun setViewTabData(resultList: MutableList<GroupCustomerCount.TabResultBean>)

        fun setViewData(groupList: MutableList<CustomerResultBeanV3.GroupInfoBean>)
    }

    interface CustomerListPresenter : Presenter
}
