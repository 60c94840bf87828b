/*
 * Declares the presenter calls and view callbacks of the termination detail screen. Each presenter
 * request, keyed by the cancel id or code, is answered through one of the show methods.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatedetail

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.terminate.model.CancelReasonKeeperFollowBean
import com.gallera.housekeeperhire.terminate.model.ContractInfoBean
import com.gallera.housekeeperhire.terminate.model.KeeperFollowInfo
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateInfoBean
import com.gallera.housekeeperhire.terminate.model.TerminateProgressBean

interface TerminateDetailContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter{

        fun progressInfo(cancelId: String?)

        fun getContractInfo(cancelId: String?)

        /**
         * The view calls this at start and again on each follow-up event on the bus.
         */
        fun cancelReasonAndKeeperFollow(cancelId: String?)

        /**
         * The view calls this once it gets termination info with special approval and a non-empty
         * cancel code; the answer comes back through showOAImageView.
         */
        fun queryOAImage(cancelCode: String?, userCode: String?)
    }
    interface View : MvpView{
        fun showTerminateReasonView(bean: CancelReasonKeeperFollowBean?)

        fun showKeeperFollowView(bean: KeeperFollowInfo?)

        fun showProgressInfoView(bean: TerminateProgressBean?)

        fun showTerminateInfoView(bean: TerminateInfoBean?)

        fun showContractInfoView(bean: ContractInfoBean?)

        fun showOAImageView(list: MutableList<OAImageBean>?)
    }
}
