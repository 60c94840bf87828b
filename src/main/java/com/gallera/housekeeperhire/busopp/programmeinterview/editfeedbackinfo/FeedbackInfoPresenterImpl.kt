/*
 * Turns each feedback-screen action into a HireApi request and passes the parsed result to the
 * view. Queries build a JSONObject body from the given keys, while the feedback save sends the
 * caller's object unchanged. Saving a grade chains two requests: the grade save runs first, and
 * its success starts the feedback save. Only the feedback save's success reaches the view.
 */
package com.gallera.housekeeperhire.busopp.programmeinterview.editfeedbackinfo

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.InterviewFeedbackInfoModel
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean

class FeedbackInfoPresenterImpl(view: FeedbackInfoContract.FeedbackInfoView) :BasePresenter2<FeedbackInfoContract.FeedbackInfoView>(view),
    FeedbackInfoContract.FeedbackInfoPresenter {
    /**
     * Each argument goes into the body under the key of the same name. The result model reaches
     * the view as is, and it may be null.
     */
    override fun queryFeedbackInfo(busOppId: String?, busOppNum: String?, inviteId: String?) {
        val hashMap = JSONObject()
        hashMap["busOppId"] = busOppId
        hashMap["busOppNum"] = busOppNum
        hashMap["inviteId"] = inviteId
        getResponse(getService(HireApi::class.java).queryFeedbackInfo(hashMap),object : ApiResultCallback<InterviewFeedbackInfoModel>() {
            override fun onNext(model: InterviewFeedbackInfoModel?) {
                mView.queryFeedbackInfoSuccess(model)
            }
        },true)
    }

    override fun saveFeedbackInfo(jsonObject: JSONObject?) {
        // getResponseNoBody is used because only success matters here; onNext never reads the
        // response content.
        getResponseNoBody(getService(HireApi::class.java).saveFeedbackInfo(jsonObject),object : ApiResultCallback<RetrofitResult<Any?>>() {
            override fun onNext(model: RetrofitResult<Any?>?) {
                mView.saveFeedbackInfoSuccess()
            }
        },true)
    }

    override fun queryKeeperGradeDetail(busOppNum: String?) {
        val hashMap = JSONObject()
        hashMap["busOppNum"] =busOppNum
        // Uses the same operatorScene value 5 that keeperGradeDetailSave sends with its save.
        hashMap["operatorScene"] = 5
        getResponse(getService(HireApi::class.java).queryKeeperGradeDetail(hashMap),object :ApiResultCallback<KeeperLevelDetailBean>(){
            override fun onNext(model: KeeperLevelDetailBean?) {
                mView.queryKeeperGradeDetailSuccess(model)
            }

        },true)
    }

    /**
     * Maps the screen's field names to the grade API's names: keeperGrade becomes
     * keeperGradeInfoCode. The single predictSignTime fills both start and end, so a time T gives
     * a window from T to T. A null jsonObject leaves all four copied fields null.
     */
    override fun keeperGradeDetailSave(busOppNum: String?, jsonObject: JSONObject?,busStageCode:String?) {
        val hashMap = JSONObject()
        hashMap["busOppNum"] =busOppNum
        hashMap["keeperGradeInfoCode"] = jsonObject?.get("keeperGrade")
        hashMap["predictSignRate"] = jsonObject?.get("predictSignRate")
        hashMap["predictSignStartTime"] = jsonObject?.get("predictSignTime")
        hashMap["predictSignEndTime"] = jsonObject?.get("predictSignTime")
        hashMap["operatorScene"] = 5//面试反馈保存
        hashMap["busStageCode"] = busStageCode
        getResponse(getService(HireApi::class.java).keeperGradeDetailSave(hashMap),object :ApiResultCallback<KeeperLevelDetailBean>(){
            override fun onNext(model: KeeperLevelDetailBean?) {
                // Forwards the whole original jsonObject, not hashMap, to the feedback save.
                // Feedback is therefore saved only from the grade save's onNext, and the returned
                // grade model is ignored.
                saveFeedbackInfo(jsonObject)
            }
        },true)
    }

}
