/*
 * Asks the renewal API for keyword suggestions matching the typed text and passes any non-null
 * list back to the view, together with the search text that produced it.
 */
package com.gallera.housekeeperhire.renewbusopp.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.model.renew.KeyWordBean

class KeyWordPresenterImpl(view: RenewBusOppContract.KeyWordView) : BasePresenter2<RenewBusOppContract.KeyWordView>(view), RenewBusOppContract.KeyWordPresenter {
    /**
     * Always requests only the first page, capped at 20 entries, and scopes the lookup to the
     * current user's account.
     */
    fun getKeyWordDicList(searchText:String){
        val params = JSONObject()
        params["pageStart"] = 1
        params["pageSize"] = 20
        params["keyWord"] = searchText
        params["userCode"] = UserPreferences.getUser_account()
        getResponse(getService(RenewApi::class.java).getRenewBusOppListKeyWordDic(params), object : ApiResultCallback<MutableList<KeyWordBean>>() {
            override fun onNext(result: MutableList<KeyWordBean>?) {
                // A null result is dropped, so the view receives no callback at all for that
                // search.
                result?.let {
                    mView.getKeyWordDicListSuccess(it, searchText)
                }
            }
        })
    }
}
