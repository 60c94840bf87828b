/*
 * Declares the share-pool detail contract: the presenter takes pool, relation, user and keeper
 * identifiers, loads the pool info, and sends receive, transfer and back-to-pool requests, while
 * the view shows a SharePoolInfoBean and can close itself.
 */
package com.gallera.housekeeperrent.sharepool

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.SharePoolInfoBean

interface SharePoolInfoContract {

    interface SharePoolInfoPresenter : Presenter {
        fun setParam(poolInfoCode: String?, relationCode: String?, userId: String?, keeperId: String?)
        fun getSharePoolInfo()
        fun doReceiveCustomerRequest(mUserId: String?, mPoolInfoCode: String?)
        fun doTransferRequest(customerLevel: String?, mUserId: String?, mPoolInfoCode: String?)
        fun doBackPoolRequest(reason: String?, mPoolInfoCode: String?)
    }
    interface SharePoolInfoView : MvpView  {
        fun setSharePoolInfo(poolInfoBean: SharePoolInfoBean)
        fun finishView()
    }
}
