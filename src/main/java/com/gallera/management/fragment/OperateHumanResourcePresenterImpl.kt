/*
 * Requests operations human-resource data for the current organization group and passes the result
 * to the view.
 */
package com.gallera.management.fragment

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.OperateHumanResourceBean

class OperateHumanResourcePresenterImpl constructor(view: OperateHumanResourceContract.OperateHumanResourceView) :
    BasePresenter2<OperateHumanResourceContract.OperateHumanResourceView>(view),
    OperateHumanResourceContract.OperateHumanResourcePresenter {

    override fun requestOperateHumanResource() {
        val params = JSONObject()
        // Each key is added only when its value is non-empty, so a missing group code or page
        // source leaves the key out instead of sending an empty value.
        if (!TextUtils.isEmpty(UserPreferences.getOrganizationGroupCode())) {
            params["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        }
        // getPageSource is called twice, once for the check and once for the stored value, so it
        // should return the same value both times.
        if (!TextUtils.isEmpty(view.getPageSource())) {
            params["pageSource"] = view.getPageSource()
        }
        getResponse(
            getService(ManagementApi::class.java).getOperateHumanResource(params),
            object : ApiResultCallback<OperateHumanResourceBean>() {
                // Whatever onNext receives, null included, goes straight to the view; no other
                // callback method is overridden here.
                override fun onNext(result: OperateHumanResourceBean?) {
                    view.showOperateHumanResource(result)
                }
            })
    }
}
