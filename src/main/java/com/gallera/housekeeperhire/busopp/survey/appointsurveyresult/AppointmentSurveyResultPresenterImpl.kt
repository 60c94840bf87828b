/*
 * Sends the popup lookup and popup close requests for the survey result screen and hands each
 * successful response to the view. Both requests are keyed by the logged-in account and popup type
 * 3.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurveyresult

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.ShowPopEntity

class AppointmentSurveyResultPresenterImpl(view: AppointmentSurveyResultContract.AppointmentSurveyResultView) : BasePresenter2<AppointmentSurveyResultContract.AppointmentSurveyResultView>(view), AppointmentSurveyResultContract.AppointmentSurveyResultPresenter {

    fun getPopupapear() {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        // closePop sends this same keeperId and popupType pair, so the close request targets the
        // same kind of popup that this request fetched.
        params["popupType"] = 3
        getResponse(getService(HireApi::class.java).getPopupapear(params), object : ApiResultCallback<ShowPopEntity>() {
            override fun onNext(entity: ShowPopEntity?) {
                // The entity may be null, and the view then shows no dialog.
                mView.getPopupapearSuccess(entity)
            }
        })
    }

    fun closePop() {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["popupType"] = 3
        // onNext ignores the returned result, so any response that reaches it dismisses the dialog
        // in the view.
        getResponseNoBody(getService(HireApi::class.java).closePop(params), object : ApiResultCallback<RetrofitResult<Any>>() {
            override fun onNext(entity: RetrofitResult<Any>?) {
                mView.closePopSuccess()
            }
        })
    }

}
