/*
 * Pairs a view that receives a list of follow-up entries with a presenter type that adds no
 * methods of its own.
 */
package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.SharePoolHistoryFollowUpBean

interface FollowUpContract {
    interface FollowUpView2 : MvpView {
        fun notifyView(followupList: List<SharePoolHistoryFollowUpBean.FollowupListBean>)
    }

    interface FollowUpPresenter : Presenter

}
