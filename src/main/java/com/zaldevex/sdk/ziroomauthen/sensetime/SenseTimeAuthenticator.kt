/*
 * Starts face authentication for an activity, first showing a hint dialog if no acceptance is
 * recorded for the user. Accepting opens the authentication page through ActivityRouter and
 * records the acceptance. Refusing or cancelling opens a result route that reports a cancel. A
 * null activity does nothing.
 */
package com.zaldevex.sdk.ziroomauthen.sensetime

import android.app.Activity
import android.net.Uri
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.sdk.ziroomauthen.api.BankAuthenticatorApi
import com.zaldevex.sdk.ziroomauthen.prefs.FaceHintRecord
import com.zaldevex.sdk.ziroomauthen.view.FaceAuthHintDialog

class SenseTimeAuthenticator : BankAuthenticatorApi {

    override fun doAuthenticate(
        context: Activity?,
        uid: String?,
        token: String?,
        orderCode: String?,
        url: String?,
        actionNumber: Int,
        inter: String?,
        params: String?,
        uploadFileUrl: String?
    ) {
        context?.let { activity ->
            if (FaceHintRecord.getFaceHintDialogShow(activity, uid) == null) {
                val dialog = FaceAuthHintDialog(activity)
                // show() must come before setListener, because the dialog inflates its buttons in
                // onCreate on first show and setListener looks them up by id.
                dialog.show()
                dialog.setListener(acceptClick = {
                    openAuthentication(activity, orderCode, inter, params, uploadFileUrl)
                    FaceHintRecord.recordFaceHintDialogShow(activity, uid)
                }, refuseClick = {
                    openCancelResult(activity)
                })
            } else {
                openAuthentication(activity, orderCode, inter, params, uploadFileUrl)
            }
        }
    }

    private fun openAuthentication(activity: Activity, orderCode: String?, inter: String?, params: String?, uploadFileUrl: String?) {
        var url = "zaldevexCustomer://zrAuthenticationModule/zdAuthentication" +
                "?inter=${Uri.encode(inter)}" +
                "&uploadFileUrl=${Uri.encode(uploadFileUrl)}" +
                "&orderCode=${Uri.encode(orderCode)}" +
                "&params=${Uri.encode(params)}"
        ActivityRouter.open(activity, url);
    }

    private fun openCancelResult(activity: Activity) {
        val url = "zaldevexCustomer://zrAuthModule/handleResult" +
                "?errorCode=-1" +
                "&errorMessage=人脸识别取消" +
                "&result=cancel"
        ActivityRouter.open(activity, url);
    }
}
