/*
 * Declares the new-sign contract, which NewSignPresenter fills with target data, the empty-state
 * flag, refresh completion and tips-dialog content; the presenter contract adds no methods.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.TipsModel
import com.gallera.housekeeperrent.bean.CustomerNewSignBean

interface NewSignContract {
  interface NewSignView : MvpView {
    fun loadEmptyNewSign(showNewSign: Boolean)
    fun setManageTargetData(result: CustomerNewSignBean?)
    fun finishRefresh()
    fun showDialogData(tipsModelList: List<TipsModel>?)
    fun update()
  }

  interface NewSignPresenterContract : Presenter
}
