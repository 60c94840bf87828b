/*
 * Reports a tap on a login channel button by packing the agree flag, page id and channel into one
 * JSON object and sending it under a fixed tracking event name.
 */
package com.zaldevex.lib.login.util

import com.zaldevex.commlib.ziroomtrack.TrackHelper
import org.json.JSONObject

class LoginChannelCK {
    companion object {
        // 上报登录渠道按钮点击事件
        fun loginChannelButtonCK(isAgree: String, pageId: String, channel: String) {
            val param = JSONObject()
            param.put("isAgree", isAgree)
            param.put("pageId", pageId)
            param.put("channel", channel)
            TrackHelper.trackEvent("login_channel_button_ck", param)
        }
    }
}
