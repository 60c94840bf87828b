/*
 * Sends one request that checks a resblock and hands the parsed CheckResblockBean straight to the
 * view through showCheckResblockData.
 */
package com.gallera.housekeeperbuilding.asc

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.CheckResblockBean

class CheckResblockPresenterImpl(view: ResblockCheckContract.ResblockCheckView
) : BasePresenter2<ResblockCheckContract.ResblockCheckView>(view), ResblockCheckContract.CheckResblockPresenter {

    override fun getCheckResblockData(resblockId: Long?, orderId: Long?, contrastJobCode: String?) {
        // Request body: the user account and city code come from UserPreferences, and the three
        // arguments are put in as passed, nulls included.
        val map = JSONObject()
        map["userCode"] = UserPreferences.getUser_account()
        map["cityCode"] = UserPreferences.getCityCode()
        map["contrastJobCode"] = contrastJobCode
        map["resblockId"] = resblockId
        map["orderId"] = orderId
        // Only onNext is overridden, so this presenter adds nothing on failure and leaves it to
        // the ApiResultCallback base.
        getResponse(
            getService(HousekeeperBuildingApi::class.java).checkBuildingRes(map),
            object : ApiResultCallback<CheckResblockBean>() {
                override fun onNext(response: CheckResblockBean) {
                    mView.showCheckResblockData(response)
                }
            }, true
        )
    }
}
