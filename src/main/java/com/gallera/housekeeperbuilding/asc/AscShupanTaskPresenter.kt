/*
 * Fetches one ASC shupan task and hands it to the view. The caller's three ids are joined with the
 * signed-in user's account and contrast job code in one JSON body, which is sent to
 * HousekeeperBuildingApi.ascShupanTask.
 */
package com.gallera.housekeeperbuilding.asc

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.AscShupanTaskBean

class AscShupanTaskPresenter(view: AscShupanTaskContract.AscShupanTaskView) : 
    BasePresenter2<AscShupanTaskContract.AscShupanTaskView>(view),
    AscShupanTaskContract.AscShupanTaskPresenterContract {
    override fun getAscShupanTask(resblockId: String?, taskId: Long?, orderId: Long?) {
        val params = JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        params["contrastJobCode"] = UserPreferences.getContrastJobCode()
        params["orderId"] = orderId
        params["resblockId"] = resblockId
        params["taskId"] = taskId

        // Only success is handled here; failures are left to the callback's own handling.
        getResponse(getService(HousekeeperBuildingApi::class.java).ascShupanTask(params), object : ApiResultCallback<AscShupanTaskBean>() {
            override fun onNext(data: AscShupanTaskBean) {
                // mView is read with a safe call, so nothing happens if it is null when the
                // response arrives.
                mView?.refreshAscShupanTask(data)
            }
        }, true)
    }
}
