/*
 * Saves a grade for a renewal business opportunity through RenewApi and tells the view when the
 * save succeeds. saveRatingInfo builds a JSON body from its arguments and the stored user account,
 * then hands the call to BasePresenter2's getResponseNoBody. Only onNext is overridden, so the
 * view hears about success only.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.grade

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.RenewApi

class GradePresenter(view: GradeContract.GradeView) : BasePresenter2<GradeContract.GradeView>(view), GradeContract.GradeActions {

    /**
     * 保存评级信息
     */
    fun saveRatingInfo(busOppNum: String?, operatorScene: Int, estimateRenewRate: String?, estimateRenewDate: String?) {
        val obj = JSONObject()
        obj["busOppNum"] = busOppNum
        // keeperId is not a parameter; it is read from UserPreferences at call time, so it
        // reflects whichever account is stored then.
        obj["keeperId"] = UserPreferences.getUser_account()
        obj["operatorScene"] = operatorScene
        obj["estimateRenewRate"] = estimateRenewRate
        obj["estimateRenewDate"] = estimateRenewDate

        getResponseNoBody(getService(RenewApi::class.java).saveRenewBusOppGrade(obj),
                object : ApiResultCallback<RetrofitResult<*>>() {
                    override fun onNext(retrofitResult: RetrofitResult<*>?) {
                        mView.saveRatingInfoSuccess()
                    }
                }, true)
    }
}
