/*
 * Asks the server which verification type to use, then either opens a web verification page for a
 * result or falls back to the verification code page. Only a reply with message "success", a
 * non-null resp and type "aliyun" leads to the web page; every other outcome, including a network
 * failure, calls toVCodePage.
 */
package com.zaldevex.lib.login.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.zaldevex.datacenter.remote.listener.RequestStateListener
import com.zaldevex.lib.login.bean.VerificationListGateWayBean
import com.zaldevex.lib.login.net.LoginApi
import com.zaldevex.router.activityrouter.ActivityRouter

object TraceLessVerifyUtils {

    // 获取验证方式：aliyun 时打开H5验证页，否则跳转验证码页
    fun getVerificationType(
        mContext: Context?, requestCode: Int,
        toVCodePage: () -> Unit,
        syncToken: (vToken: String?) -> Unit
    ) {
        LoginApi.getVerifyList(mContext, object :
            RequestStateListener<VerificationListGateWayBean?>() {
            override fun onSuccess(resultNo: Int, t: VerificationListGateWayBean?) {
                // A null bean, a message other than "success" or a null resp all go to the code
                // page.
                if (t != null && TextUtils.equals("success", t.message) && t.resp != null) {
                    when {
                        TextUtils.equals("aliyun", t.resp?.VType) -> {
                            t.resp?.let {
                                // The token is handed to the caller before the page opens, so the
                                // caller already holds it when the result for requestCode comes
                                // back.
                                syncToken.invoke(it.VToken)
                                val bundle = Bundle().apply {
                                    putString("url", it.AliVerifyUrl)
                                }
                                ActivityRouter.openForResult(
                                    mContext,
                                    "zaldevexCustomer://zrRentModule/h5WJFunction",
                                    bundle, requestCode
                                )
                            }
                        }
                        else -> {
                            toVCodePage.invoke()
                        }
                    }
                } else {
                    toVCodePage.invoke()
                }
            }

            override fun onFailure(e: Throwable) {
                toVCodePage.invoke()
            }
        })
    }
}
