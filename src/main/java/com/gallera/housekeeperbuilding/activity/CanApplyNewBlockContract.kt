/*
 * Pairs a presenter marker with a view offering one no-argument callback, canApplyNewBlock.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object CanApplyNewBlockContract {

  interface CanApplyNewBlockPresenter : Presenter

  interface CanApplyNewBlockView : MvpView{
    fun canApplyNewBlock()
  }
}
