/*
 * Declares a view that can only be told to update, and a presenter contract with no methods.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface RefreshContract {
  interface RefreshView : MvpView {
    fun update()
  }
  interface RefreshPresenterContract : Presenter
}
