/*
 * Sends one evaluation query to StoreEvalApi. A non-null StoreEvaluation in the result is passed
 * back to the view through queryEvaluationSuccess. The request body carries appointId, clientType,
 * and keeperId under the key currentCode.
 */
package com.gallera.housekeeperhire.busopp.visitevaluation.viewevaluation

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.StoreEvalApi
import com.gallera.housekeeperhire.model.store.StoreEvaluation

/** 查看评价 Presenter */
class ViewEvaluationPresenter(view: ViewEvaluationContract.ViewEvaluationView) : BasePresenter2<ViewEvaluationContract.ViewEvaluationView>(view),
    ViewEvaluationContract.PresenterContract {

    fun queryEvaluation(appointId: String, clientType: String) {
        val param = JSONObject().apply {
            put("appointId", appointId)
            put("currentCode", keeperId)
            put("clientType", clientType)
        }
        getResponse(getService(StoreEvalApi::class.java).queryEval(param), object : ApiResultCallback<StoreEvaluation>() {
            override fun onNext(storeEvaluation: StoreEvaluation?) {
                // A null result ends here without telling the view, so the explain, suggestion,
                // and star views are left untouched.
                storeEvaluation ?: return
                mView.queryEvaluationSuccess(storeEvaluation)
            }
        }, true)
    }
}
