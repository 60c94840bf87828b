/*
 * Converts between prefixed user IDs and the bare IDs behind them: one function reads a role flag
 * from the IM prefix, two strip known prefixes, and one joins a prefix to an ID. All are
 * stateless, and the three ID functions log their input and result through DebugLog2.
 */
package com.zaldevex.rentavkit.state

import com.zaldevex.rentavkit.utils.DebugLog2

object UserIdGetManager {
    /**
     * 获取当前消息带的身份信息
     * @param prefixUid 用户id
     */
    fun getUserRoleFromIm(prefixUid: String?): Boolean {
        // Only an "app_" prefix yields false; null, empty, "zo_" and any other value all yield
        // true.
        if (prefixUid == null || prefixUid.isEmpty()) return true
        return when {
            prefixUid.startsWith("app_") -> false
            prefixUid.startsWith("zo_") -> true
            else -> true
        }
    }
    fun getImMessageRealUserId(prefixUid: String?): String {//获取IM服务器id真实的userID
        // Null or empty input returns "" before the log call, so nothing is logged for it.
        if (prefixUid == null || prefixUid.isEmpty()) return ""
        return when {
            prefixUid.startsWith("app_") -> prefixUid.replace("app_", "")
            prefixUid.startsWith("zo_") -> prefixUid.replace("zo_", "")
            else -> prefixUid
        }.also {
            DebugLog2.error("获取真实ID：前缀ID： $prefixUid, 真实ID：$it")
        }
    }
    /**
     * 获取不带前缀的真实id
     * @param prefixUid 用户id
     */
    fun getRealUserId(prefixUid: String?): String {
        if (prefixUid == null || prefixUid.isEmpty()) return ""
        return when {
            // "VISITORCLIENT_abc" does not start with "CLIENT_", so this order of checks still
            // sends visitor IDs to their own branch.
            prefixUid.startsWith("CLIENT_") -> prefixUid.replace("CLIENT_", "")
            prefixUid.startsWith("KEEPER_") -> prefixUid.replace("KEEPER_", "")
            prefixUid.startsWith("VISITORCLIENT_") -> prefixUid.replace("VISITORCLIENT_", "")
            prefixUid.startsWith("VISITORKEEPER_") -> prefixUid.replace("VISITORKEEPER_", "")
            else -> prefixUid
        }.also {
            DebugLog2.error("获取真实ID：前缀ID： $prefixUid, 真实ID：$it")
        }
    }
    /**
     * 获取带有前缀的id
     * @param prefix 前缀
     * @param uid 用户id
     */
    fun getUidWithPrefix(prefix: String?,uid: String?):String{
        // Null parts become empty text; for example, prefix "CLIENT_" and uid "42" give
        // "CLIENT_42", which getRealUserId turns back into "42".
        return "${prefix?:""}${uid?:""}".also {
            DebugLog2.error("生成带有前缀的ID：前缀ID： $prefix, 真实ID：$uid, " +
                "生成的ID：$it")
        }
    }

}
