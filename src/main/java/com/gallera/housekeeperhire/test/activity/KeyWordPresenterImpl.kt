/*
 * Asks the renew API for keyword dictionary entries that match the user's search text, and hands
 * the matches to the KeyWordView.
 */
package com.gallera.housekeeperhire.test.activity

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.model.renew.KeyWordBean

class KeyWordPresenterImpl : BasePresenter2<TestActivityContract.KeyWordView>,TestActivityContract.KeyWordPresenter {
    constructor(view: TestActivityContract.KeyWordView) : super(view)

    /**
     * Always requests page 1 with at most 20 entries for the stored user account. searchText goes
     * back with the result so the view can tell which query it answers. A null result never
     * reaches the view.
     */
    fun getKeyWordDicList(searchText:String){
        val param = JSONObject()
        param["pageStart"] = 1
        param["pageSize"] = 20
        param["keyWord"] = searchText
        param["userCode"] = UserPreferences.getUser_account()
        getResponse(
            getService(RenewApi::class.java).getRenewBusOppListKeyWordDic(param),
            object : ApiResultCallback<MutableList<KeyWordBean>>() {
                override fun onNext(result: MutableList<KeyWordBean>?) {
                    result?.let {
                        mView.getKeyWordDicListSuccess(it,searchText)
                    }
                }
            }
        )
    }
}
