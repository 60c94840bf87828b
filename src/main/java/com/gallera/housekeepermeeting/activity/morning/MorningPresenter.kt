/*
 * Loads the step information for a morning meeting into the view and reports an order's expiry
 * step as complete, both through the gateway service. Each request is built as a JSON object whose
 * userCode comes from UserPreferences. Responses are parsed by ResponseParser2 with a
 * BiweeklyCleanResponseHandler, and the ToastDialogCallback base handles success and failure
 * before the overrides run. Only requestData hands its result back to the view; updateOrderStatus
 * ignores its response body.
 */
package com.gallera.housekeepermeeting.activity.morning

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.network.ToastDialogCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.housekeepermeeting.base.BasePresenter3
import com.gallera.housekeepermeeting.base.UrlConfig
import com.gallera.housekeepermeeting.model.ResOrderFlowBean

class MorningPresenter(view: AscNarrateContract.View2) : BasePresenter3<AscNarrateContract.View2>(view), AscNarrateContract.Presenter {
    override fun requestData() {
        // With no view there is no context to send the request with and nowhere to deliver the
        // result, so nothing is sent.
        if (view == null) {
            return
        }
        // The meeting code, role and step code come from the view's extra data; a missing extra
        // becomes null and is put into the request as null.
        val intent1 = view.getExtraData()
        val meetingCode = intent1.getStringExtra("meetingCode")
        val meetingRole = intent1.getStringExtra("meetingRole")
        val stepCode = intent1.getStringExtra("stepCode")
        val requestParams = JSONObject()
        requestParams["userCode"] = UserPreferences.getUser_account()
        requestParams["meetingCode"] = meetingCode
        requestParams["meetingRole"] = meetingRole
        requestParams["stepCode"] = stepCode
        GateWayService.requestGateWayService(view.viewContext, UrlConfig.baseUrl + "kirintor/common/stepInfo", requestParams, object : ToastDialogCallback<ResOrderFlowBean>(view.viewContext, ResponseParser2(ResOrderFlowBean::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(responseCode: Int, responseInfo: ResOrderFlowBean?) {
                super.onSuccess(responseCode, responseInfo)
                // The response arrives asynchronously, so the view may have been closed by then;
                // it is updated only while it still has a context and reports itself active. A
                // null responseInfo is passed on unchanged.
                if (view != null && view.viewContext != null && view.isActive) {
                    view.updateData(responseInfo)
                }
            }

            override fun onFailure(exception: Throwable) {
                super.onFailure(exception)
            }
        })
    }

    override fun updateOrderStatus(orderId: Long?) {
        if (view == null) {
            return
        }

        val requestParams = JSONObject()
        requestParams["userCode"] = UserPreferences.getUser_account()
        requestParams["orderId"] = orderId
        // The parsed result is typed as Any and never read, so the caller gets no signal beyond
        // what the ToastDialogCallback base shows.
        GateWayService.requestGateWayService(view.viewContext, UrlConfig.baseUrl + "pallas-api/api/res/narrate/orderExpireDateComplete", requestParams, object : ToastDialogCallback<Any>(view.viewContext, ResponseParser2(Any::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(responseCode: Int, responseInfo: Any?) {
                super.onSuccess(responseCode, responseInfo)
            }

            override fun onFailure(exception: Throwable) {
                super.onFailure(exception)
            }
        })
    }
}
