/*
 * Presenter that loads the check-info list for the logged-in account. It takes the employee code
 * from UserPreferences, adds an optional type filter, and passes the returned list to the view.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean

class CheckInfoListPresenter(view:CheckEmptyManageContract2.CheckEmptyManageView):BasePresenter2<CheckEmptyManageContract2.CheckEmptyManageView>(view),
    CheckEmptyManageContract2.CheckEmptyManagePresenterContract {
    override fun requestData(type: String) {
        val  jsonObject = JSONObject()
        jsonObject.put("empCode", UserPreferences.getUser_account())
        // An empty type leaves the key out of the body, so no filter is sent.
        if (!TextUtils.isEmpty(type)) {
            jsonObject.put("type", type)
        }
        getResponse(getService(CheckEmptyApi::class.java).checkEmptyManagerCheckInfoList(jsonObject),
                object : ApiResultCallback<List<CheckEmptyManageBean>?>() {
                    override fun onNext(kotlin: List<CheckEmptyManageBean>?) {
                        view.updateView(kotlin)
                    }
                    // After the base error handling the view gets null, so it can tell a failure
                    // apart from an empty list. Both callbacks use the constructor's view
                    // directly, not mView.
                    override fun onError(error: ApiException?) {
                        super.onError(error)
                        view.updateView(null)
                    }
                })
    }

}
