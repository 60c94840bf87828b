/*
 * Opens the call screens through ActivityRouter, choosing a route from the values in the launch
 * bundle. A visitor (visitor == 1) first uploads an enter event to PhoneChatRepository and is
 * routed only when that upload succeeds: to the keeper page when fromApp is the rental tag, and to
 * the client page otherwise. If the upload fails, no page opens. Anyone else goes straight to the
 * client route, and the whole bundle is passed through unchanged in every case.
 */
package com.zaldevex.rentavkit.manager

import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.zaldevex.rentavkit.RentAvKit
import com.zaldevex.rentavkit.chat.ImJsonCallback
import com.zaldevex.rentavkit.chat.PhoneChatRepository
import com.zaldevex.rentavkit.constants.AppConstants
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.router.activityrouter.ActivityRouter

class RouterMethod {
    companion object {
        /**
         * 使用路由跳转页面
         *
         * @param bundle 其中visitor为1时以访客身份进入
         */
        fun startVideoActivity(context: Context?, bundle: Bundle?) {
            // A null bundle leaves visitor null, which takes the non-visitor branch and opens the
            // client route with a null bundle.
            val visitor: Int? = bundle?.getInt("visitor", 0)
            val fromApp: String? = bundle?.getString("fromApp")
            val uniqueId: String? = bundle?.getString("uniqueId")
            val roomId: String? = bundle?.getString("roomId")

            DebugLog2.e("debug_RouterMethod: startVideoActivity==>visitor=${visitor}, fromApp = ${fromApp}")

            if (visitor != null && visitor == 1) {
                // The reported user type uses the same fromApp test as the route chosen in
                // onSuccess; for example, fromApp "zo" gives USERTYPE_KEEPER and the visitorKeeper
                // page.
                var valueOfSource: String = if (AppConstants.ZO_APP == fromApp) PhoneChatRepository.USERTYPE_KEEPER else PhoneChatRepository.USERTYPE_CLIENT

                PhoneChatRepository.getInstance().upload(uniqueId, roomId, valueOfSource, PhoneChatRepository.ENTER_EVENT_TYPE, object : ImJsonCallback {
                    override fun onSuccess(jsonObject: JSONObject?) {
                        if (AppConstants.ZO_APP == fromApp) {
                            //租房来源
                            ActivityRouter.open(RentAvKit.application, "zaldevexCustomer://zrRentAvModule/visitorKeeper", bundle)
                        } else {
                            //租管来源
                            ActivityRouter.open(RentAvKit.application, "zaldevexCustomer://zrRentAvModule/visitorClient", bundle)
                        }
                    }

                    override fun onFail(code: Int, msg: String, e: Throwable) {

                    }
                })

            } else {
                ActivityRouter.open(RentAvKit.application, "zaldevexCustomer://zrRentAvModule/client", bundle)
            }
        }
    }
}
