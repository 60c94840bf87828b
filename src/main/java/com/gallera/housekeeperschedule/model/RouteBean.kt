/*
 * Builds a navigation URL by adding JSON parameters, and optionally Bundle entries, to target as
 * key=value pairs joined with &.
 */
package com.gallera.housekeeperschedule.model

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject

data class RouteBean(
    val target: String?,
    val param: String?
) {

    /**
     * 添加携带参数获取完整url地址
     */
     fun getFullUrl(): String? {

        // A null, empty or blank param returns target as is and skips JSON parsing.
        if (param.isNullOrBlank()) {
            return target
        }
        val list = ArrayList<String>()
        val jsonObject: JSONObject = JSONObject.parseObject(param?.trim())
        val entries: Set<Map.Entry<String, Any>> = jsonObject.entries
        for (entry in entries) {
            // Values are turned into strings and then encoded, e.g. {"a":"x y"} gives a=x%20y.
            list.add("${entry.key}=${Uri.encode("${entry.value}")}")
        }

        // Uses & when target already has a query string, else starts one with ?.
        return if (target?.contains("?") == true) {
            "$target&${TextUtils.join("&", list)}"
        } else {
            "$target?${TextUtils.join("&", list)}"
        }

    }

    /**
     * 添加额外的参数
     */
    fun getFullUrl(bundle: Bundle): String? {
        val url = getFullUrl()
        val list = ArrayList<String>()
        for (key in bundle.keySet()) {
            // Bundle values go in as their string form without URI encoding.
            list.add("$key=${bundle[key]}")
        }

        // An empty Bundle returns the first overload's result unchanged.
        return if (list.size == 0) {
            url
        } else {
            if (url?.contains("?") == true) {
                "$url&${TextUtils.join("&", list)}"
            } else {
                "$url?${TextUtils.join("&", list)}"
            }

        }
    }
}
