/*
 * Presenter that sends two acceptance-detail requests through DecorationService and hands the
 * outcome to the view. Each method packs its arguments into a fastjson JSONObject body. It passes
 * the service call, with a callback, to getResponse or getResponseNoBody from BasePresenter2. The
 * callback's onNext then forwards to the matching view method.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.acceptancedetail

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperdecoration.bean.SkuBean
import com.gallera.housekeeperdecoration.service.DecorationService

/**
 * @description 验收详情
 */
class AcceptanceDetailPresenterImpl(view: AcceptanceDetailContract.AcceptanceDetailView) : BasePresenter2<AcceptanceDetailContract.AcceptanceDetailView>(view), AcceptanceDetailContract.AcceptanceDetailPresenter {


    /**
     * 获取SKU名称
     */
    fun findSkuName(roomId: String?, goodId: String?, orderCode: String?) {
        // The keys roomId, goodId and orderCode become the request body fields. Each argument is
        // put in as given, nullable or not.
        val jsonObject = JSONObject()
        jsonObject["roomId"] = roomId
        jsonObject["goodId"] = goodId
        jsonObject["orderCode"] = orderCode
        // onNext takes a nullable SkuBean and passes it on unchanged, so findSkuNameSuccess must
        // cope with null.
        getResponse(getService(DecorationService::class.java).findSkuName(jsonObject), object : ApiResultCallback<SkuBean>() {
            override fun onNext(result: SkuBean?) {
                mView.findSkuNameSuccess(result)
            }
        }, true)
    }

    /**
     * 删除验收单
     */
    fun deleteCompletionCheck(checkItemId: String?) {
        val jsonObject = JSONObject()
        jsonObject["checkItemId"] = checkItemId
        // This uses getResponseNoBody. Only success matters here, and the view is told with no
        // data.
        getResponseNoBody(getService(DecorationService::class.java).deleteCompletionCheck(jsonObject), object : ApiResultCallback<RetrofitResult<Any>>() {
            override fun onNext(result: RetrofitResult<Any>) {
                view.deleteCompletionCheckSuccess()
            }
        }, true)
    }


}
