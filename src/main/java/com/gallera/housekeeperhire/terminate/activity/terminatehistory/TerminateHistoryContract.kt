/*
 * Defines the calls between the history screen and its presenter. The presenter takes a contract
 * code, or a cancel code plus a user code. The view receives the history list or an image list,
 * with null on failure.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatehistory

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateInfoBean

interface TerminateHistoryContract {
    interface TerminateHistoryPresenterContract: Presenter{
        fun getTerminateHistory(hireContractCode: String?)
        fun queryOAImage(cancelCode: String?,userCode: String?)
    }

    interface TerminateHistoryView: MvpView{
        fun showHistoryView(beans:List<TerminateInfoBean>?)

        /**
         * The cancel code is passed back with the images so the view can tell which record they
         * belong to.
         */
        fun showOAImageView(cancelCode: String?,list: List<OAImageBean>?)
    }
}
