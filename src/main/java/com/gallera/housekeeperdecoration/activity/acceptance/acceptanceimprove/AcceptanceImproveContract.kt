/*
 * MVP pair for the rectification detail screen. The view receives a possibly null ReviseBean from
 * the detail query, and the presenter declares no methods of its own.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.acceptanceimprove

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperdecoration.bean.ReviseBean

/**
 * @description 整改详细信息
 */
class AcceptanceImproveContract {

    interface AcceptanceImproveView : MvpView {
        /**
         * 查询整改详情
         */
        fun queryImproveDetailSuccess(reviseBean: ReviseBean?)
    }

    interface AcceptanceImprovePresenter : Presenter {

    }
}
