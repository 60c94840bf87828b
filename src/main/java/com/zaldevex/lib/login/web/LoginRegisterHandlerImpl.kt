/*
 * Exposes login actions to a hybrid web layer: init maps three action names to router URIs, and
 * the static companion methods carry out those actions, each given a context and a bundle.
 * getLoginInfo replies through a callback found by the bundle's CALL_ID, while the other two only
 * open screens.
 */
package com.zaldevex.lib.login.web

import android.content.Context
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.zaldevex.commonlib.b.UserInfo
import com.zaldevex.commonlib.utils.AppConfigHelper
import com.zaldevex.hybrid.web.IRegisterHandler
import com.zaldevex.lib.login.util.LoginHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class LoginRegisterHandlerImpl : IRegisterHandler {
    companion object {
        @JvmStatic
        fun gotoBindPhone(context: Context, bundle: Bundle) {
            LoginHelper.startBindPhoneActivity(context)
        }

        @JvmStatic
        fun getLoginInfo(context: Context, bundle: Bundle) {
            val jsonObject = JSONObject()
            val userInfo: UserInfo? = AppConfigHelper.getUserInfo()
            // With a user present, each null field becomes an empty string; with no user, all
            // three keys are still written empty, so the reply always holds uid, token and phone.
            userInfo?.let {
                jsonObject["uid"] = it.uid.orEmpty()
                jsonObject["token"] = LoginHelper.getToken(context).orEmpty()
                jsonObject["phone"] = it.phone.orEmpty()
            } ?: kotlin.run {
                jsonObject["uid"] = ""
                jsonObject["token"] = ""
                jsonObject["phone"] = ""
            }
            // The JSON text is passed to the callback registered under the bundle's CALL_ID.
            ActivityRouter.getCall(bundle.getString("CALL_ID")).invoke(jsonObject.toString())
        }

        @JvmStatic
        fun login(context: Context, bundle: Bundle) {
            ActivityRouter.open(context,"zaldevexCustomer://zrLoginModule/login")

        }
    }

    override fun init(): MutableMap<String, String> {
        // Keys are the action names; two URIs carry a resultTo query parameter, the login entry
        // has none.
        return hashMapOf(
            "gotoBindPhone" to "zaldevexCustomer://zrLoginModule/h5ToBindPhone?resultTo=bindPhoneFinished",
            "getLoginInfo" to "zaldevexCustomer://zrLoginModule/h5WJFunctionGetLoginInfo?resultTo=sendLoginInfo",
            "login" to "zaldevexCustomer://zrLoginModule/h5LoginAndGetInfo"
        )
    }

}
