/*
 * Declares the inventory-source contract: SourcePresenter fills the header and tabs through
 * setSourceView, the follow block through setFollowView and the tips through showDialogData, while
 * the presenter contract adds nothing.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.TipsModel
import com.gallera.housekeeperrent.bean.Block
import com.gallera.housekeeperrent.bean.Frame
import com.gallera.housekeeperrent.bean.TabList

interface SourceContract {
  interface SourceView : MvpView {
    fun setSourceView(title: String?, frameList: MutableList<Frame>?, tabList: MutableList<TabList>?)

    fun setFollowView(blockName: String?, blockList: MutableList<Block>?)

    fun showDialogData(tipsModelList: List<TipsModel>?)

    fun update()

  }

  interface SourcePresenterContract : Presenter
}
