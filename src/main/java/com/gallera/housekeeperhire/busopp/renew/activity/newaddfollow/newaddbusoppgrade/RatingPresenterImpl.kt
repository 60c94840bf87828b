/*
 * Loads and saves a business opportunity's renewal grade through RenewApi, each request built as a
 * fastjson JSONObject body. queryRatingInfo posts the keeper and opportunity number and passes the
 * returned RenewGradeInfoModel to the view. saveRatingInfo posts the operator scene with the
 * estimated renewal rate and date, and reports only success. All results go back to the view
 * through mView callbacks.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.newaddbusoppgrade

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel

/**
 * Loads and saves the renewal grade of a business opportunity.
 */
class RatingPresenterImpl(view: NewAddBusoppGradeContract.NewAddBusoppGradeView) : BasePresenter2<NewAddBusoppGradeContract.NewAddBusoppGradeView>(view), NewAddBusoppGradeContract.NewAddBusoppGradePresenter {

    override fun queryRatingInfo(busoppNum: String?) {
        getResponse(
                getService(RenewApi::class.java).queryRenewBusOppGrade(JSONObject().apply {
                    put("keeperId", keeperId)
                    put("busOppNum", busoppNum)
                }), object : ApiResultCallback<RenewGradeInfoModel>() {
            override fun onError(e: ApiException?) {
                mView.queryRatingInfoFailed()
            }

            override fun onNext(t: RenewGradeInfoModel?) {
                // A successful response with a null model goes to the same failure callback as
                // onError, so the view only has to handle a present model on success.
                t?.let { mView.queryRatingInfoSuccess(it) } ?: kotlin.run { mView.queryRatingInfoFailed() }
            }


        }, true)
    }

    /**
     * The rate and date strings are sent exactly as the caller gives them, with no parsing or
     * checks here.
     */
    override fun saveRatingInfo(busOppNum: String?, operatorScene: Int, estimateRenewRate: String?, estimateRenewDate: String?) {
        getResponseNoBody(getService(RenewApi::class.java).saveRenewBusOppGrade(JSONObject().apply {
            put("busOppNum",busOppNum)
            // This keeper id comes from the stored user account, not from the keeperId field that
            // queryRatingInfo sends.
            put("keeperId", UserPreferences.getUser_account())
            put("operatorScene",operatorScene)
            put("estimateRenewRate", estimateRenewRate)
            put("estimateRenewDate", estimateRenewDate)
        }), object :ApiResultCallback<RetrofitResult<*>>(){
            // The response body is never read; any successful response only tells the view that
            // the save finished.
            override fun onNext(renewGradeInfoModel: RetrofitResult<*>?) {
               mView.saveRatingInfoSuccess()
            }
        })
    }
}
