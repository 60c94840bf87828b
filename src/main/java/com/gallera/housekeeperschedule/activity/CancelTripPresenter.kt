/*
 * Backs the trip-cancel screen. It checks the typed reason as the user edits it and posts the
 * cancellation, and it reports both results to the view through TripCancelView.
 */
package com.gallera.housekeeperschedule.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperschedule.api.ScheduleApi

class CancelTripPresenter(view: TripCancelContract.TripCancelView) : BasePresenter2<TripCancelContract.TripCancelView>(view), TripCancelContract.TripCancelPresenter {


    /**
     * Sends scheduleId, the reason and the logged-in account as operatorCode. A null scheduleId is
     * put in as is. Only a successful call reaches the view, and the response body is ignored.
     */
    fun finishImportantTrip(scheduleId:Int?,cancelReason:String){
        val jsonObject = JSONObject()
        jsonObject["scheduleId"] = scheduleId
        jsonObject["cancelReason"] = cancelReason
        jsonObject["operatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(ScheduleApi::class.java).finishImportantTrip(jsonObject),object : ApiResultCallback<Any>(){
            override fun onNext(tripNumBean: Any?) {
                mView?.finishSuccess()
            }
        },true)
    }

    fun getTextWatcher(etInput:EditText) : TextWatcher{
        return  object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            /**
             * Reports the input as usable once it has at least five characters: "abcd" gives false
             * and "abcde" gives true. A null s becomes the string "null", which has length 4, so
             * it gives false.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mView?.inputIsUseful(s.toString().length>=5)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
    }
}
