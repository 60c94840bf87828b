/*
 * Pairs a presenter with one argument-free request and a view that receives the possibly null
 * result and supplies the page source the request may carry.
 */
package com.gallera.management.fragment

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.OperateHumanResourceBean

class OperateHumanResourceContract {

    interface OperateHumanResourceView : MvpView {
        fun showOperateHumanResource(result: OperateHumanResourceBean?)

        fun getPageSource(): String?
    }

    interface OperateHumanResourcePresenter : Presenter {
        fun requestOperateHumanResource()
    }
}
