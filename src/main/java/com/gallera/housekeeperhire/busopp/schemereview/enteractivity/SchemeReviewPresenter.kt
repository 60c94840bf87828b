/*
 * Loads the saved interview information for a business opportunity and saves scheme-review
 * feedback. Each successful server reply is passed back to the contract view.
 */
package com.gallera.housekeeperhire.busopp.schemereview.enteractivity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.busopp.schemereview.enteractivity.SchemeReviewEnterContract.ContractPresenter
import com.gallera.housekeeperhire.busopp.schemereview.enteractivity.SchemeReviewEnterContract.ContractView
import com.gallera.housekeeperhire.model.SchemeReviewInfoModel

/**
 * 方案审核
 */
class SchemeReviewPresenter(view: ContractView) : BasePresenter2<ContractView>(view), ContractPresenter {
    /**
     * 查询访谈需要保存的信息
     */
    fun queryInterviewSaveInfo(busOppNum: String?) {
        // The request body pairs the presenter's keeperId with the given opportunity number. A
        // null busOppNum is put into the object as is.
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = keeperId
        jsonObject["busOppNum"] = busOppNum
        getResponse(getService(HireApi::class.java).queryInterviewSaveInfo(jsonObject),object :ApiResultCallback<SchemeReviewInfoModel>(){
            override fun onNext(result: SchemeReviewInfoModel?) {
                mView.queryInterviewSaveInfoSuccess(result)
            }
        },true)
    }

    /**
     * 保存方案审核反馈
     */
    fun saveSchemeReviewFeedback(request: JSONObject) {
        // The reply body is not handed to the view. Reaching onNext is itself the success signal,
        // so the view is only told that saving finished.
        getResponseNoBody(getService(HireApi::class.java).saveSchemeReviewFeedback(request), object : ApiResultCallback<RetrofitResult<Any?>>() {
            override fun onNext(result: RetrofitResult<Any?>?) {
                mView.saveSchemeReviewFeedbackSuccess()
            }
        })
    }

}
