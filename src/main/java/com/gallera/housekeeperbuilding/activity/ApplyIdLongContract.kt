/*
 * Pairs a presenter marker with a view whose Long apply ID may be null.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object ApplyIdLongContract {

  interface ApplyIdLongPresenter:Presenter
  interface ApplyIdLongView:MvpView{
    fun getApplyId():Long?
  }
}
