/*
 * Submits a list of inventory numbers with the account's empCode through HousekeeperStockApi. When
 * the call delivers a result, it tells the view to start describing houses. The response body is
 * ignored, and this method is declared on the class, not on StartDescribePresenter.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi

class StartDescribePresenterImpl(view: StartDescribeContract.StartDescribeView)
    : BasePresenter2<StartDescribeContract.StartDescribeView>(view)
    , StartDescribeContract.StartDescribePresenter {

    fun submitDescribeHouseList(invNos: List<Int>?) {
        val params = JSONObject()
        params.put("empCode", UserPreferences.getUser_account())
        // invNos may be null and is put into the body unchanged.
        params.put("invNos", invNos)
        getResponse(getService(HousekeeperStockApi::class.java).submitHouseList(params),
            object : ApiResultCallback<Any?>() {
                override fun onNext(result: Any?) {
                    // The safe call on mView skips the callback if there is no view when the
                    // response arrives.
                    mView?.startDescribeHouse();
                }

            },true)
    }
}
