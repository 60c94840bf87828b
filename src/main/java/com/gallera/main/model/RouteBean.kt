/*
 * Builds a query URL from a route target and a JSON-object parameter string; fullUrl encodes the
 * JSON entries, and getFullUrl appends Bundle entries after them.
 */
package com.gallera.main.model

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject

data class RouteBean(val target: String?, val param : String?) {

    /**
     * Param values are URL-encoded; e.g. target "a" with param {"k":1} gives "a?k=1".
     */
    val fullUrl: String?
        get() {
            // A null or blank param returns target unchanged, which may itself be null.
            if (param.isNullOrBlank()) {
                return target
            }
            val paramList = mutableListOf<String>()
            val paramJson = JSONObject.parseObject(param?.trim())
            for (entry in paramJson.entries) {
                paramList.add("${entry.key}=${Uri.encode("${entry.value}")}")
            }
            return "${target}?${TextUtils.join("&", paramList)}"
        }

    /**
     * Bundle values are added through their string form with no encoding; e.g. target "a", param
     * {"k":1}, bundle x=2 gives "a?k=1&x=2", and a blank param gives "a?x=2".
     */
    fun getFullUrl(bundle: Bundle): String? {
        var fullUrl = fullUrl
        val extraList = mutableListOf<String>()
        for (key in bundle.keySet()) {
            extraList.add("$key=${bundle.get(key)}")
        }
        if (extraList.size != 0) {
            fullUrl = if (fullUrl != null && fullUrl.contains("?")) {
                "$fullUrl&${TextUtils.join("&", extraList)}"
            } else {
                "$fullUrl?${TextUtils.join("&", extraList)}"
            }
        }
        return fullUrl
    }

}
