/*
 * Loads ranking data for the signed-in account and hands it to the view. getDataInfo builds a
 * fastjson body from the account and role code in UserPreferences and a date range. It also adds
 * the caller's listDim and listType, then posts the body to getAllRank through getResponse with
 * true as the final argument.
 */
package com.gallera.housekeeperzrahome.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.utils.DateUtils2
import com.gallera.housekeeperzrahome.activity.ZraHomeContract.ZraHomeView
import com.gallera.housekeeperzrahome.date.DateUtils
import com.gallera.housekeeperzrahome.model.ProjectDetail
import com.gallera.housekeeperzrahome.service.ZraHomeService

class ZraHomePresenterImpl(view: ZraHomeView?) : BasePresenter2<ZraHomeView>(view),ZraHomeContract.ZraHomePresenter {
    override fun getDataInfo(listDim: Int, listType: Int) {
        var params = JSONObject()
        params["zoCode"] = UserPreferences.getUser_account()
        params["roleCode"] = UserPreferences.getRoleCode()
        params["endDate"] = DateUtils2.getCurrentDate()
        // The range starts on the first day of the current year and month, formatted with
        // DateUtils.datePattern, and ends on DateUtils2's current date.
        params["startDate"] = DateUtils.getFirstDayOfMonth(DateUtils.GetNowYear(),DateUtils.GetNowMonth(),DateUtils.datePattern)
        params["listDim"] = listDim
        params["listType"] = listType
        getResponse(getService(ZraHomeService::class.java).getAllRank(params),object : ApiResultCallback<ProjectDetail>() {
            override fun onNext(projectDetail: ProjectDetail?) {
                // A null body or a missing view drops the result silently, so the view keeps
                // whatever it showed before.
                if (mView!=null && projectDetail != null){
                    mView.onReceiveData(projectDetail)
                }

            }

            // Only defers to the base callback; the view gets no error callback from here.
            override fun onError(e: ApiException?) {
                super.onError(e)
            }
        },true)
    }
}
