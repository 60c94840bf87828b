/*
 * Pairs a presenter marker with a view that is told the new count whenever the selection size
 * changes.
 */
package com.gallera.housekeeperbuilding.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

object SelectSizeContract {

  interface SelectSizePresenter :Presenter
  interface SelectSizeView :MvpView{
    fun onSelectSizeChange(size:Int)
  }
}
