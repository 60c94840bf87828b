/*
 * Presenter that queries rectification details for one check item through DecorationService. It
 * forwards the possibly null ReviseBean to the view's queryImproveDetailSuccess.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.acceptanceimprove

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperdecoration.bean.ReviseBean
import com.gallera.housekeeperdecoration.service.DecorationService

/**
 * @description 整改详细信息
 */
class AcceptanceImprovePresenterImpl(view: AcceptanceImproveContract.AcceptanceImproveView) : BasePresenter2<AcceptanceImproveContract.AcceptanceImproveView>(view), AcceptanceImproveContract.AcceptanceImprovePresenter {

    /**
     * 查询整改详情
     */
    fun queryImproveDetail(checkItemId: String) {
        val jsonObject = JSONObject()
        jsonObject["checkItemId"] = checkItemId
        // The other requests in these presenters pass true as a third argument. This call omits
        // it, so getResponse runs with its own default for that parameter.
        getResponse(getService(DecorationService::class.java).queryImproveDetail(jsonObject), object : ApiResultCallback<ReviseBean>() {
            override fun onNext(result: ReviseBean?) {
                mView.queryImproveDetailSuccess(result)
            }
        })
    }

}
