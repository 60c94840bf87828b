/*
 * Defines the management-sign contract: the presenter loads a page of sign rows for an
 * organization and a date range, and the view either shows a list of rows or adds rows.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.ManagementSignBean

class ManagementSignContract {
  interface ManagementSignView : MvpView {
    fun showSignData(tableData:List<ManagementSignBean>)
    fun addSignData(tableData:List<ManagementSignBean>)
  }

  interface ManagementSignPresenterContract : Presenter {
    fun getManagementSignData(
        orgCode: String?, orgLevel: String?, startDate: String?, endDate: String?, pageNum: Int, limited: Int, isRefresh: Boolean,
    )
  }
}
