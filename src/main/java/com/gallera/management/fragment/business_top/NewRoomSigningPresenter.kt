/*
 * Loads the new-room signing home data for the user's organization group. requestData sends the
 * group code as a JSON body through ManagementApi hireHomePageNew. On success the parsed
 * NewRoomSigningModle goes unchanged to the view's responseData.
 */
package com.gallera.management.fragment.business_top

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.NewRoomSigningModle

class NewRoomSigningPresenter(view: NewRoomSigningContract.View2) :
    BasePresenter2<NewRoomSigningContract.View2>(view), NewRoomSigningContract.Presenter {
    override fun requestData() {
        val jsonObject = JSONObject()
        // The group code is read from preferences on each call, so a changed organization takes
        // effect on the next request.
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java).hireHomePageNew(jsonObject), object :
            ApiResultCallback<NewRoomSigningModle>() {
            override fun onNext(modle: NewRoomSigningModle) {
                view.responseData(modle)
            }
        })
    }
}
