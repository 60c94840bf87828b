/*
 * Fetches the house check list for the signed-in account and hands it to the view, sending null on
 * failure so the view still gets a callback.
 */
package com.zaldevex.housekeeperstock.housecheck

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean

class CheckHouseMeetingPresenter(view:CheckHouseContract2.View2) : BasePresenter2<CheckHouseContract2.View2>(view),CheckHouseContract2.Presenter {


    override fun requestList(type: String) {
        val param = JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        // The type key is omitted when empty, so requestList("") sends only empCode.
        if(!TextUtils.isEmpty(type)){
            param["type"] = type
        }

        getResponse(getService(HouseCheckApi::class.java).houseCheckManagerList(param),object : ApiResultCallback<MutableList<CheckHouseItemBean>>(){
            override fun onNext(result: MutableList<CheckHouseItemBean>?) {
                view.updateView(result)
            }

            override fun onError(e: ApiException?) {
                // Runs the base error handling first, then passes null, which the view does not
                // treat as an empty list.
                super.onError(e)
                view.updateView(null)
            }
        })
    }
}
