/*
 * Pairs an empty customer view contract with a presenter contract that adds no methods.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface CustomerContract {
  interface CustomerView : MvpView {
  }

  interface CustomerPresenterContract : Presenter
}
