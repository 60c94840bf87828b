package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.SharePoolInfoBean

interface SharePoolInfoContract {

    interface SharePoolInfoPresenter : Presenter {

    }
    interface SharePoolInfoView : MvpView  {
        /**
         * Receives the loaded pool details; finishView lets the presenter close the screen.
         */
        fun setSharePoolInfo(poolInfoBean: SharePoolInfoBean)
        fun finishView()
    }
}
