/*
 * Requests organization list data for the stored user account and spreads the result over the
 * view. getOrgListData builds a JSON body from its arguments and sends it through OrgApiService
 * via getResponse. On a non-null DrillDownBean it calls the view's four setters, expand state
 * first, then tree, titles and list.
 */
package com.gallera.commonlib.ui.dialog

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.bean.DrillDownBean
import com.gallera.commonlib.bean.OrgTree
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.godbase.test.OrgApiService
import com.gallera.commonlib.retrofitnet.ApiResultCallback

class OrgAreaPresenter(view: OrgAreaContract.OrgAreaView) : BasePresenter2<OrgAreaContract.OrgAreaView>(view), OrgAreaContract.OrgAreaPresenterContract {

    fun getOrgListData(type: String?, orgCode: String?, orgType: String?, name: String?, state: String?, orgTree: MutableList<OrgTree>?) {
        val params = JSONObject()
        params["empId"] = UserPreferences.getUser_account()
        // Null string arguments are sent as empty strings, so each of these keys is always present
        // in the request body.
        params["type"] = type ?: ""
        params["orgCode"] = orgCode ?: ""
        params["orgType"] = orgType ?: ""
        params["name"] = name ?: ""
        params["state"] = state ?: ""
        // The tree is put in as given, without the empty-string default the other arguments get.
        params["orgTree"] = orgTree

        getResponse(getService(OrgApiService::class.java).getOrgListData(params), object : ApiResultCallback<DrillDownBean?>() {
            override fun onNext(result: DrillDownBean?) {
                // A null result updates nothing, leaving the view as it was.
                if (result != null) {
                    view?.setExpandData(result.showButton, result.canExpand, result.buttonText)
                    view?.setOrgAreaData(result.orgTree, result.canExpand)
                    view?.setOrgTitleData(result.dataTitleList)
                    view?.setOrgListData(result.dataList, result.canExpand)
                }
            }
        }, true)
    }
}
