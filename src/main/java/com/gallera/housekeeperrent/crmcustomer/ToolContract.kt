/*
 * Declares the tools contract: the presenter loads customer tools by tab code, and the view shows
 * the empty state, ends refresh and updates.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface ToolContract {
  interface ToolView : MvpView {
    fun loadEmptyTool()
    fun finishRefresh()
    fun update()
  }

  interface ToolPresenterContract : Presenter {
    fun getCustomerTools(tabCode: String?, orMore: Int)
  }
}
