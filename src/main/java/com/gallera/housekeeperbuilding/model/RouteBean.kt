/*
 * Turns a base route URL plus a JSON object string of parameters into one URL, adding each JSON
 * entry as a query parameter.
 */
package com.gallera.housekeeperbuilding.model

import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject

/**
 * @param routeParam 如果routeParam字符串为空，直接返回routeUrl。
 * 如果routeParam不为空，将其解析为JSON对象，并将键值对转换为"key=value"格式，添加到参数列表中。
 * 最后，将routeUrl与参数列表连接，返回完整的URL地址。
 * @return 完整URL地址
 */

data class RouteBean(
    val routeParam: String?,
    val routeUrl: String?,
    val routeName: String?
) {
    fun getFullUrl(): String? {
        if (routeParam.isNullOrBlank()) {
            return routeUrl
        } else {
            val urlParams: MutableList<String> = ArrayList()
            // A blank or null routeParam took the branch above, so parsing here always sees
            // non-blank text.
            val json = JSONObject.parseObject(routeParam?.trim())
            for ((key, value) in json) {
                // Only the value is URL-encoded; for example, routeUrl "a/b" with {"q":"x y"}
                // yields "a/b?q=x%20y".
                urlParams.add("$key=${Uri.encode("$value")}")
            }
            return routeUrl + "?" + TextUtils.join("&", urlParams)
        }
    }

}
