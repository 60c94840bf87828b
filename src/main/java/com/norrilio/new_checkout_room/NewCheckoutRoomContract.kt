/*
 * Pairs the screen's view and presenter: requestTimeCondition on the presenter answers through the
 * view's responseTimeCondition.
 */
package com.norrilio.new_checkout_room

import com.gallera.commonlib.godbase.mvp.MvpView
import com.norrilio.model.TimeConditionModle

class NewCheckoutRoomContract {
    interface View2 : MvpView {
        fun responseTimeCondition(list: MutableList<TimeConditionModle>)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestTimeCondition()
    }
}
