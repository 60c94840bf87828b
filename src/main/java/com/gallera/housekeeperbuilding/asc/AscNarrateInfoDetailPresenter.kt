/*
 * Fetches the whole table for one org and job filter and pushes it to the view, passing null when
 * the request fails.
 */
package com.gallera.housekeeperbuilding.asc

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean

class AscNarrateInfoDetailPresenter(view:AscNarrateAkInfoContract.AkInfoView,val orgCode:String?,val contrastJobCode:String?):BasePresenter2<AscNarrateAkInfoContract.AkInfoView>(view),AscNarrateAkInfoContract.AkInfoPresenter{
    override fun requestTable(sortField: String?, sort: Int?) {
        val params= JSONObject()
        params["userCode"] = UserPreferences.getUser_account()
        // Both filters are written even when null. The sort values below are added only when set,
        // so an empty sortField is left out.
        params["orgCode"] = orgCode
        params["contrastJobCode"] = contrastJobCode
        if(sortField.isNullOrEmpty().not()) {
            params["sortField"] = sortField
        }
        if(sort!=null) {
            params["sort"] = sort
        }
        // Asks for every row in a single page, so no paging is needed.
        params["pageSize"] = Integer.MAX_VALUE
        getResponse(getService(HousekeeperBuildingApi::class.java).akInfo(params),object :ApiResultCallback<AscNarrateAkInfoBean>(){
            override fun onError(exception: ApiException) {
                // A failure still reaches the view as null rather than being dropped.
                view.updateTable(null)
            }

            override fun onNext(result: AscNarrateAkInfoBean?) {
                view.updateTable(result)
            }
        })
    }

}
