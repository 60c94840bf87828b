/*
 * Defines the MVP contract for the decoration progress node screens: the presenter loads node
 * detail and changes an invite time, and the view gets the load's success or failure.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse

interface DecorationProgressNodeContract {
    interface ProgressNodePresenter : Presenter {
        /**
         * showProgressDialog selects whether a progress dialog is shown during the load;
         * DeliverHouseFragment passes false.
         */
        fun queryDecorationProgressNodeDetail(showProgressDialog: Boolean)

        /**
         * Takes a ResultCallback for the outcome of the invite-time change.
         */
        fun modifyInvietTime(checkInviteId: String?, inviteTime: String?, callBack: ResultCallback?)
    }

    interface DecorationProgressNodeView : MvpView {
        // 获取节点详情数据成功
        fun queryDecorationProgressNodeDetailSuccess(decorationProgressNodeDetail: OrderConfigScheduleResponse?)

        // 获取节点详情数据失败
        fun queryDecorationProgressNodeDetailFail()
    }

    interface ResultCallback {
        fun onSuccess(result: Any?)

        fun onFail(message: String?)
    }
}
