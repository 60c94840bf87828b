/*
 * Pairs a presenter marker with a view taking three callbacks, where only isConfirmUseful carries
 * a value, a Boolean.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object CancelReasonContract {

  interface CancelReasonPresenter:Presenter
  interface CancelReasonView:MvpView{
    //获取原因
    fun obtainReasons()
    //是否可以提交
    fun isConfirmUseful(isUseful:Boolean)
    //是否已经提交
    fun cancelSuccess()
  }
}
