/*
 * Supplies a new-sign home screen with three independent loads that the view may trigger in any
 * order. requestData asks for the summary model by organization group code. requestListData and
 * requestTipData both send the fixed time level "JR" with the user account as keeperId. Each
 * response goes to its own view callback: responseData, responseListData or setTips.
 */
package com.gallera.management.fragment.business_top

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.BusinessHomeTipModel
import com.gallera.management.model.BusinessHomeTopModel

class NewSignHomePresenter(view:BusinessHomeTopContract.View2) : BasePresenter2<BusinessHomeTopContract.View2>(view),BusinessHomeTopContract.Presenter {
    override fun requestData() {
        val jsonObject = JSONObject()
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java).newSignHomePage(jsonObject), object :
            ApiResultCallback<BusinessHomeTopModel>() {
            override fun onNext(modle: BusinessHomeTopModel) {
                view.responseData(modle)
            }
        })
    }

    override fun requestListData() {
        val jsonObject = JSONObject()
        // The list and tip requests build this same body, so both cover the same time level and
        // keeper.
        jsonObject.put("timeLevel", "JR")
        jsonObject.put("keeperId", UserPreferences.getUser_account())
        getResponse(getService(ManagementApi::class.java).newSignHomePageDataList(jsonObject), object :
            ApiResultCallback<List<BusinessHomeTopModel.ListDTO>>() {
            override fun onNext(modle: List<BusinessHomeTopModel.ListDTO>) {
                view.responseListData(modle)
            }
        })
    }

    override fun requestTipData() {
        val jsonObject = JSONObject()
        jsonObject.put("timeLevel", "JR")
        jsonObject.put("keeperId", UserPreferences.getUser_account())
        getResponse(getService(ManagementApi::class.java).newSignHomePageTip(jsonObject), object :
            ApiResultCallback<BusinessHomeTipModel>() {
            override fun onNext(modle: BusinessHomeTipModel) {
                // Only the beiyong1 field of the tip model reaches the view, and it is passed on
                // even when null, since setTips takes a nullable list.
                view.setTips(modle.beiyong1)
            }
        })
    }
}
