/*
 * Sends the grade detail requests through HireApi and reports their results to the
 * GradeDetailContract view. Each method builds a JSONObject body, passes the HireApi call to
 * getResponse and forwards what the ApiResultCallback receives to mView. Detail query and save
 * pass the result on even when it is null. The rating list ignores null results and reports errors
 * separately.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.gainlevel.GainLevelRecordInfo
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean

class GradeDetailPresenterImpl(view: GradeDetailContract.GradeDetailView) : BasePresenter2<GradeDetailContract.GradeDetailView>(view), GradeDetailContract.GradeDetailPresenter {

    fun queryKeeperGradeDetail(busOppNum: String?) {
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        // operatorScene is always sent as 1, here and in the save request.
        obj["operatorScene"] = 1
        getResponse(getService(HireApi::class.java).queryKeeperGradeDetail(obj), object : ApiResultCallback<KeeperLevelDetailBean>() {
            override fun onNext(keeperLevelDetailBean: KeeperLevelDetailBean?) {
                // The result may be null, and the view must handle that.
                mView.queryKeeperGradeDetailSuccess(keeperLevelDetailBean)
            }
        }, true)
    }

    /**
     * 获客评级提交
     */
    fun keeperGradeDetailSave(busOppNum: String?,
                              keeperGradeInfoCode: Int?,
                              predictSignRate: Int?,
                              predictSignStartTime: String?,
                              predictSignEndTime: String?,
                              busStageCode: String?) {
        // Every argument is put into the body as given, including nulls, with operatorScene and
        // busStageCode added after the predicted sign fields.
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        obj["keeperGradeInfoCode"] = keeperGradeInfoCode
        obj["predictSignRate"] = predictSignRate
        obj["predictSignStartTime"] = predictSignStartTime
        obj["predictSignEndTime"] = predictSignEndTime
        obj["operatorScene"] = 1
        obj["busStageCode"] = busStageCode
        getResponse(getService(HireApi::class.java).keeperGradeDetailSave(obj), object : ApiResultCallback<KeeperLevelDetailBean>() {
            override fun onNext(keeperLevelDetailBean: KeeperLevelDetailBean?) {
                mView.keeperGradeDetailSaveSuccess(keeperLevelDetailBean)
            }
        }, true)
    }

    /**
     * 获取获客评级历史查询列表
     */
    fun queryRatingList(busoppNum: String?, pageNum: Int?) {
        val obj = JSONObject()
        obj["pageNum"] = pageNum
        // The page size is fixed at 10, so the caller controls only pageNum.
        obj["pageSize"] = 10
        obj["busOppNum"] = busoppNum
        getResponse(getService(HireApi::class.java).queryBusOppGradeRecord(obj), object : ApiResultCallback<GainLevelRecordInfo>() {
            override fun onNext(result: GainLevelRecordInfo?) {
                // A null result reaches neither queryRatingListSuccess nor queryRatingListErro, so
                // the view gets no callback at all.
                if (result == null) {
                    return
                }
                mView.queryRatingListSuccess(result)
            }

            override fun onError(e: ApiException?) {
                // The base error handling runs first; then the view is told the list request
                // failed.
                super.onError(e)
                mView.queryRatingListErro()
            }
        })
    }

}
