/*
 * Sends two JSON POST requests to ApiConfig.BASE_URL: one saves a call show type, and the other
 * asks whether the user is already in a call elsewhere. Both functions build the request the same
 * way. They take the shared headers from RequestUtil, force needToken to false, serialize the map
 * with RequestUtil.getParam, tag the request with the context, and pass the callback to enqueue.
 */
package com.zaldevex.rentavkit.utils

import android.content.Context
import com.zaldevex.commonlib.ziroomhttp.HttpUtil
import com.zaldevex.datacenter.remote.constant.ApiConfig
import com.zaldevex.datacenter.util.RequestUtil
import okhttp3.Callback

object  AvKitService {
    val SAVE_SHOW_TYPE_URL = "zyuApi/video/house/saveCallType"
    val OTHER_CALL_STATUS = "liveapi/api/live/user/status"

    /**
     * 保存声音播放方式
     */
    fun savaShowType(context: Context?, map: MutableMap<String, String?>, callback: Callback?) {
        // The path is joined with no slash between the parts, so BASE_URL must end with one.
        val path = ApiConfig.BASE_URL + SAVE_SHOW_TYPE_URL
        val headersMap = RequestUtil.getHeader(context)
        // This runs after getHeader, so any needToken value that getHeader set is replaced.
        headersMap["needToken"] = "false";
        HttpUtil.post(path).tag(context).headers(headersMap).setBodyString(
            "application/json;charset=UTF-8",
            RequestUtil.getParam(map)
        ).enqueue(callback)
    }

    /**
     * 检查其他地方是否正在通话中
     */
    fun checkCallingAvailable(context: Context?, map: MutableMap<String, String?>, callback: Callback?) {
        val path = ApiConfig.BASE_URL + OTHER_CALL_STATUS
        val headersMap = RequestUtil.getHeader(context)
        headersMap["needToken"] = "false";
        HttpUtil.post(path).tag(context).headers(headersMap).setBodyString(
            "application/json;charset=UTF-8",
            RequestUtil.getParam(map)
        ).enqueue(callback)
    }
}
