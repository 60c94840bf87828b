/*
 * Loads a leave up/down detail list for a keeper type, with column sort settings and the group
 * code from UserPreferences, and reports the result and the end of the request to the view.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.LeaveUpDownManageDetailBean

class LeaveUpDownDetailPresenter(view:LeaveUpDownDetailContract.LeaveUpDownDetailContractView
) : BasePresenter2<LeaveUpDownDetailContract.LeaveUpDownDetailContractView>(view), LeaveUpDownDetailContract.LeaveUpDownDetailContractActions {
    override fun requestData(pageNum: Int, keeperType: String, orderColumn: String, orderType: String) {
        val param = JSONObject()
        // The page is fixed at 1 and pageNum scales pageSize instead: pageNum 3 asks for 30 rows
        // from the start, so each call requests every row up to that page.
        param.put("pageNum", "1")
        param.put("pageSize", pageNum * 10)
        param.put("keeperType", keeperType)
        param.put("orderColumn", orderColumn)
        param.put("orderType", orderType)
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java)
                .leaveUpDownManageDetail(param),
                object : ApiResultCallback<LeaveUpDownManageDetailBean>(){
                    override fun onNext(result: LeaveUpDownManageDetailBean) {
                        // responseFinish comes before responseData on success and before the
                        // inherited error handling on failure, so the view is told the request
                        // ended either way.
                        view.responseFinish()
                        view.responseData(result)
                    }

                    override fun onError(e: ApiException?) {
                        view.responseFinish()
                        super.onError(e)
                    }

                }, true)
    }

}
