/*
 * Issues the three renewal-grading requests for one business opportunity and reports the results
 * to RenewGradeDetailView. Each method builds a fastjson JSONObject body, gets RenewApi through
 * getService, and hands the call and an ApiResultCallback to the base presenter. The two queries
 * pass on only non-null models, while the save reports success on any onNext.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.renewgainleveldetail

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.busopp.gainlevel.renewgainleveldetail.RenewGradeDetailContract.RenewGradeDetailPresenterContract
import com.gallera.housekeeperhire.busopp.gainlevel.renewgainleveldetail.RenewGradeDetailContract.RenewGradeDetailView
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeRecordModel

class RenewGradeDetailPresenter(view: RenewGradeDetailView) : BasePresenter2<RenewGradeDetailView>(view), RenewGradeDetailPresenterContract {
    /**
     * 查询机会评级信息
     */
    fun queryRatingInfo(busOppNum: String?) {
        // keeperId comes from the base presenter, and a null busOppNum is put into the body as
        // given; queryRatingList sends the same two keys.
        val jsonObject = JSONObject().apply {
            put("keeperId", keeperId)
            put("busOppNum", busOppNum)
        }
        // The trailing true is passed here and in saveRatingInfo but not in queryRatingList, so
        // those calls differ in whatever the base getResponse does with that flag.
        getResponse((getService(RenewApi::class.java) as RenewApi).queryRenewBusOppGrade(jsonObject), object : ApiResultCallback<RenewGradeInfoModel>() {
            override fun onNext(model: RenewGradeInfoModel?) {
                // A null body stops here, and the view receives no callback at all for this
                // request.
                model?.let {
                    mView.queryRatingInfoSuccess(it)
                }
            }
        }, true)
    }


    /**
     * 查询机会评级记录
     */
    fun queryRatingList(busOppNum: String?) {
        val jsonObject = JSONObject().apply {
            put("keeperId", keeperId)
            put("busOppNum", busOppNum)
        }
        getResponse((getService(RenewApi::class.java) as RenewApi).queryRenewBusOppGradeRecord(jsonObject), object : ApiResultCallback<RenewGradeRecordModel>() {
            override fun onNext(model: RenewGradeRecordModel?) {
                model?.let {
                    mView.queryRatingListSuccess(it)
                }
            }
        })
    }

    /**
     * 提交机会评级
     */
    fun saveRatingInfo(busOppNum: String?, operatorScene: Int, estimateRenewRate: String?, estimateRenewDate: String?) {
        val jsonObject = JSONObject().apply {
            put("busOppNum", busOppNum)
            // Unlike the two queries, this request reads the keeper id from
            // UserPreferences.getUser_account() rather than from the inherited keeperId.
            put("keeperId", UserPreferences.getUser_account())
            put("operatorScene", operatorScene)
            put("estimateRenewRate", estimateRenewRate)
            put("estimateRenewDate", estimateRenewDate)
        }
        // getResponseNoBody is used because only completion matters; onNext notifies the view even
        // when result is null.
        getResponseNoBody((getService(RenewApi::class.java) as RenewApi).saveRenewBusOppGrade(jsonObject), object : ApiResultCallback<RetrofitResult<*>>() {
            override fun onNext(result: RetrofitResult<*>?) {
                mView.saveRatingInfoSuccess()
            }
        }, true)
    }
}
