/*
 * Pairs a presenter marker with a view that supplies a non-null Long apply ID.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object ApplyIdContract {

  interface ApplyIdPresenter:Presenter
  interface ApplyIdView:MvpView{
    fun getApplyId():Long
  }
}
