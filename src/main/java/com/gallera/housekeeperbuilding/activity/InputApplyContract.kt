/*
 * Pairs a presenter marker with a view that supplies possibly-null input text and a
 * canApplyNewBlock callback.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object InputApplyContract {

  interface InputApplyView : MvpView{

    fun getInputData(): String?

    fun canApplyNewBlock()
  }

  interface InputApplyPresenter : Presenter
}
