/*
 * Loads the goal table for one view group and counts requests that are still in flight.
 * requestAGoal raises the counter and sends the code to a fixed path through
 * ManagementApi.newTable. Both the success and error callbacks lower the counter through
 * finishNetworkRequest. The view is told once the counter reaches zero.
 */
package com.norrilio.gain.fragment

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.TableModle
import com.norrilio.gain.fragment.TargetAchievementContract.TargetAchievementPresenterContract
import com.norrilio.gain.fragment.TargetAchievementContract.TargetAchievementView

class TargetAchievementPresenter(view: TargetAchievementView) : BasePresenter2<TargetAchievementView>(view), TargetAchievementPresenterContract {
    // Number of requests still running; the view is told once it drops back to zero
    var mRequestQuantity = 0

    /**
     * With two overlapping calls the counter goes 0 → 2; the first reply takes it to 1 with no
     * signal, and the second to 0, which notifies the view once.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mView.finishNetworkRequest()
        }
    }

    override fun requestAGoal(viewGroupCode: String) {
        // Raised before the request is issued, so the counter is already positive when either
        // callback lowers it.
        mRequestQuantity++
        val data = JSONObject()
        data["viewGroupCode"] = viewGroupCode
        getResponse(getService(ManagementApi::class.java).newTable("arya/api/zo/increase/hire/reach/rank/org",data),
                object : ApiResultCallback<TableModle>() {
                    override fun onNext(datas: TableModle) {
                        // Lowered before the result is passed on, so the view can get its finish
                        // signal before responseAGoal runs.
                        finishNetworkRequest()
                        mView.responseAGoal(datas)
                    }

                    override fun onError(e: ApiException?) {
                        // The base callback's error handling runs first; the counter is lowered
                        // afterwards, so a failed request still balances its increment.
                        super.onError(e)
                        finishNetworkRequest()
                    }
                },true)
    }
}
