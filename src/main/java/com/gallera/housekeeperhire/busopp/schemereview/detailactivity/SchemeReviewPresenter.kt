/*
 * Fetches review feedback detail by interviewAppraisalId from HireApi and hands it to the view.
 */
package com.gallera.housekeeperhire.busopp.schemereview.detailactivity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.SchemeReviewDetailInfo

class SchemeReviewPresenter(view: SchemeReviewContract.SchemeReviewView) : BasePresenter2<SchemeReviewContract.SchemeReviewView>(view), SchemeReviewContract.SchemeReviewActions {

    /**
     * 请求评审反馈详情数据接口
     *
     * @param id 请求传参
     */
    fun queryReviewFeedbackDetail(id: String?) {
        val obj = JSONObject()
        // The id goes into the body as given, including null, with no check before the request.
        obj["interviewAppraisalId"] = id

        getResponse(getService(HireApi::class.java).queryReviewFeedbackDetail(obj), object : ApiResultCallback<SchemeReviewDetailInfo>() {
            override fun onNext(result: SchemeReviewDetailInfo?) {
                // A null result is dropped here, so the view is not called and its text views keep
                // whatever they showed before.
                if (result != null) {
                    mView.onReceiveReviewFeedbackDetail(result)
                }
            }
        })
    }
}
