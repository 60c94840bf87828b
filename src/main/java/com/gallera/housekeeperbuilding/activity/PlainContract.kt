/*
 * Declares an empty view and a presenter marker with no added members.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object PlainContract {
  interface PlainView : MvpView {

  }

  interface PlainPresenter : Presenter
}
