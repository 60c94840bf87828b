/*
 * Empty MVP view and presenter interfaces for the add-acceptance screen. Neither declares any
 * method beyond MvpView or Presenter.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.addacceptance

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

/**
 * @description 添加验收单
 */
interface AddAcceptanceContract {

    interface AddAcceptanceView : MvpView {

    }

    interface AddAcceptancePresenter : Presenter {

    }
}
