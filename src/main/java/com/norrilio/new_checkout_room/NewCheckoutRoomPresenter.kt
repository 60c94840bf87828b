/*
 * Loads the time-condition list for the screen. requestTimeCondition gets the timeCondition
 * observable from the AchievementApi service and passes it to getResponse with a callback. Each
 * list delivered to onNext is logged as JSON and handed unchanged to the view's
 * responseTimeCondition.
 */
package com.norrilio.new_checkout_room

import com.alibaba.fastjson.JSON
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.utils.LogUtil2
import com.norrilio.base.AchievementApi
import com.norrilio.model.TimeConditionModle

class NewCheckoutRoomPresenter(view: NewCheckoutRoomContract.View2) : BasePresenter2<NewCheckoutRoomContract.View2>(view),
    NewCheckoutRoomContract.Presenter {
    override fun requestTimeCondition() {
        val service = getService(AchievementApi::class.java)
        val observable = service.timeCondition
        getResponse(observable, object : ApiResultCallback<MutableList<TimeConditionModle>>() {
            override fun onNext(datas: MutableList<TimeConditionModle>) {
                LogUtil2.e("js", JSON.toJSONString(datas))
                mView.responseTimeCondition(datas)
            }
        })
    }

}
