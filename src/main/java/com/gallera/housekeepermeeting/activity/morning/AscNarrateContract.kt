/*
 * Defines the contract for this narrate screen. The view hands over its launch Intent and renders
 * a possibly-null ResOrderFlowBean. The presenter loads that data and updates an order's status.
 */
package com.gallera.housekeepermeeting.activity.morning

import android.content.Intent
import com.gallera.housekeepermeeting.base.BasePresenter2
import com.gallera.housekeepermeeting.base.BaseView2
import com.gallera.housekeepermeeting.model.ResOrderFlowBean

class AscNarrateContract {
    interface View2 : BaseView2<AscNarrateContract.Presenter> {
        fun getExtraData(): Intent
        fun updateData(bean: ResOrderFlowBean?)
    }

    interface Presenter : BasePresenter2<Any> {
        fun requestData()
        fun updateOrderStatus(orderId: Long?)

    }
}
