/*
 * Requests the data for an owner-side poster that recommends downloading the app, and passes each
 * reply to the view. Every method builds a fastjson JSONObject body from the keeper id, plus a
 * material id or city code. It then gets HireApi through getService and hands the call to
 * getResponse. The callback's onNext forwards the result to the matching view method.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.ApplyQrcodeUrlResultModel
import com.gallera.housekeeperhire.model.RecommendAppPosterInfo

/**
 * 描述：推荐下载app业主端Persenter
 */
class RecommendDownloadOwnerPresenter(view: RecommendDownloadContract.View2) :
    BasePresenter2<RecommendDownloadContract.View2>(view), RecommendDownloadContract.Presenter {


    //获取海报参数
    override fun getPosterEmployeeInfo() {
        val json = JSONObject()
        // The keeper id goes under the key hireCode here, while the other two requests send it as
        // keeperId.
        json.put("hireCode", getKeeperId())
        val api = getService(HireApi::class.java)
        getResponse(api.getPosterEmployeeInfo(json), object :
            ApiResultCallback<RecommendAppPosterInfo>() {
            override fun onNext(result: RecommendAppPosterInfo?) {
                // With no attached view, mView?. skips the call. Otherwise a null result is still
                // passed on, so the view must accept null.
                mView?.getPosterEmployeeInfoSuccess(result)
            }
        }, true)
    }

    //获取海报参数
    override fun getPosterEmployeeInfoByMaterialId(materialId: String?) {
        val json = JSONObject()
        json.put("keeperId", getKeeperId())
        json.put("materialId", materialId)
        val api = getService(HireApi::class.java)
        getResponse(api.getPosterEmployeeInfoByMaterialId(json), object :
            ApiResultCallback<RecommendAppPosterInfo>() {
            override fun onNext(result: RecommendAppPosterInfo?) {
                // This reports through the same view method as getPosterEmployeeInfo, so the view
                // cannot tell which request produced the poster info.
                mView?.getPosterEmployeeInfoSuccess(result)
            }
        }, true)
    }

    //申请二维码
    override fun applyQrcodeUrl() {
        val json = JSONObject()
        json.put("keeperId", getKeeperId())
        json.put("cityCode", getCityCode())
        val api = getService(HireApi::class.java)
        getResponse(api.applyQrcodeUrl(json), object :
            ApiResultCallback<ApplyQrcodeUrlResultModel>() {
            override fun onNext(result: ApplyQrcodeUrlResultModel?) {
                // Unlike the poster callbacks, a null result is dropped here, so
                // applyQrcodeUrlSuccess only receives a non-null model.
                result?.let { mView.applyQrcodeUrlSuccess(it) }
            }
        }, true)
    }
}
