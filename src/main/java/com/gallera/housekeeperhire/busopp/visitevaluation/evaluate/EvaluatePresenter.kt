/*
 * Builds a JSON request for a visit evaluation, adds the keeper's code and name, sends it through
 * StoreEvalApi.createEval, and calls the view's success callback when a result arrives.
 */
package com.gallera.housekeeperhire.busopp.visitevaluation.evaluate

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.StoreEvalApi
import com.gallera.housekeeperhire.model.store.StoreEvaluation

class EvaluatePresenter(view: EvaluateContract.EvaluateView): BasePresenter2<EvaluateContract.EvaluateView>(view), EvaluateContract.EvaluatePresenterContract {

    /**
     * Called by EvaluateActivity only after validation, with interpretType taken from the yes/no
     * choice and evaluateGrade being the star total from 0.5 to 5.0.
     */
    public fun createEvaluation(appointId: String, interpretType: Int, evaluateGrade: Double, evaluateRemark: String) {
        val map = JSONObject()
        map["appointId"] = appointId
        map["interpretType"] = interpretType
        map["evaluateGrade"] = evaluateGrade
        map["evaluateRemark"] = evaluateRemark
        // Keeper identity is taken from the presenter and from UserPreferences, not from the view.
        map["keeperCode"] = getKeeperId()
        map["keeperName"] = UserPreferences.getAgentName()
        val observable = getService(StoreEvalApi::class.java).createEval(map)
        getResponse(observable, object : ApiResultCallback<StoreEvaluation>() {
            override fun onNext(bean: StoreEvaluation?) {
                // A null result leaves the view open without calling createEvaluationSuccess.
                if (bean == null) {
                    return
                }
                mView.createEvaluationSuccess()
            }
        }, true)
    }


}
