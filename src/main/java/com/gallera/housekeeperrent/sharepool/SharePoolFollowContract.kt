/*
 * Links a presenter that declares no methods of its own to a view that receives one
 * SharePoolFollowup through notifyView.
 */
package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.SharePoolFollowup

interface SharePoolFollowContract {
    interface SharePoolFollowPresenter : Presenter {

    }

    interface SharePoolFollowView : MvpView  {
        fun notifyView(model : SharePoolFollowup)
    }
}
