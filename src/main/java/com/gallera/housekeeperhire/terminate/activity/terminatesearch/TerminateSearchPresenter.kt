/*
 * Runs two requests for termination search: a keyword dictionary lookup for the typed text, and a
 * paged list of termination cards filtered by a chosen keyword. Each result goes straight to the
 * view, but the list response first gets a null-free copy of its owner list.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatesearch

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.model.renew.KeyWordBean
import com.gallera.housekeeperhire.terminate.api.TerminateService
import com.gallera.housekeeperhire.terminate.model.TerminateCardBean
import com.gallera.housekeeperhire.terminate.model.TerminateListBean

public class TerminateSearchPresenter(view: TerminateSearchContract.View2) : BasePresenter2<TerminateSearchContract.View2>(view), TerminateSearchContract.Presenter{

    /**
     * Always asks for the first 20 suggestions for the current user account, and hands searchText
     * back to the view unchanged beside the result. No onError is overridden, so this code sends
     * the view nothing when the lookup fails.
     */
    fun getKeyWordDicList(searchText: String?) {
        val params = JSONObject()
        params["pageStart"] = 1
        params["pageSize"] = 20
        params["keyWord"] = searchText
        params["userCode"] = UserPreferences.getUser_account()
        getResponse(getService(TerminateService::class.java).getCancelKeyWordDic(params), object : ApiResultCallback<List<KeyWordBean>>() {
            override fun onNext(keyWordBeans: List<KeyWordBean>?) {
                mView.getKeyWordDicListSuccess(keyWordBeans, searchText)
            }
        })
    }

    /**
     * Page values are sent as strings. With a null searchInfo, both keyText and keyType are sent
     * as null.
     */
    fun getTerminateBusOppList(pageNum: Int, pageSize: Int, searchInfo: KeyWordBean?, isShowToast: Boolean) {
        val params = JSONObject()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["keeperId"] = keeperId
        params["currentCityCode"] = cityCode
        params["keyText"] = searchInfo?.getKeyText()
        params["keyType"] = searchInfo?.getKeyType()
        getResponse(getService(TerminateService::class.java).getCancelList(params), object : ApiResultCallback<TerminateListBean>() {
            override fun onNext(bean: TerminateListBean?) {
                val list = ArrayList<TerminateCardBean>()
                // Example: tenancyOwnerList [a, null, b] gives ownerNotEmptyList [a, b]. If bean
                // is null, both steps are skipped and the view receives null.
                bean?.tenancyOwnerList?.filterNotNullTo(list)
                bean?.ownerNotEmptyList = list
                mView.getTerminateBusOppListSuccess(bean, isShowToast)
            }

            // Only the view's failure callback runs; super.onError is not called here.
            override fun onError(e: ApiException) {
                mView.getTerminateBusOppListFailed()
            }
        }, true)
    }
}
