/*
 * Declares a view type that adds nothing to MvpView.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView

object BaseViewContract {

  interface BaseView2:MvpView{
  }
}
