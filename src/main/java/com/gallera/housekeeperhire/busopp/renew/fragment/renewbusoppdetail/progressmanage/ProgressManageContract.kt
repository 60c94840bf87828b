/*
 * Declares what the progress-management view receives from ProgressManagePresenter: the task items
 * for one flow node and the overall entrust progress, either of which may be null.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.progressmanage

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.renew.GainEntrustProgressData
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData

interface ProgressManageContract {

    interface ProgressManageView : MvpView {

        /**
         * 请求完成任务项回调
         */
        fun queryFlowNodeItemsSuccess(data: RenewFlowNodeItemData?)

        /**
         * 请求获取委托总进度回调
         */
        fun queryGainEntrustProgressSuccess(data: GainEntrustProgressData?)
    }

    /**
     * Adds nothing beyond Presenter; the query methods live only on ProgressManagePresenter.
     */
    interface ProgressManageActions : Presenter {

    }
}
