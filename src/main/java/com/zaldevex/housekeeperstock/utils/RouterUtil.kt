/*
 * Opens a link through ActivityRouter, sending web addresses to a web page route with the user's
 * account and token appended as query parameters.
 */
package com.zaldevex.housekeeperstock.utils

import android.content.Context
import android.os.Bundle
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.router.activityrouter.ActivityRouter

object RouterUtil {

    /**
     * 打开第三方的路由，如果是第三方地址，所传参url地址经过拼接userCode、token，使用webview打开
     *
     * @param context
     * @param linkUrl
     */
    fun routerOpen(context: Context, linkUrl: String?) {
        if (!linkUrl.isNullOrEmpty() && linkUrl.startsWith("http")) {
            // Picks the separator so the parameters extend any existing query: "a?x=1" gets
            // "&userCode=...", while "a" gets "?userCode=...".
            val url = if (linkUrl.contains("?")) {
                linkUrl + "&userCode=" + UserPreferences.getUser_account() + "&token=" + UserPreferences.getAppToken()
            } else {
                linkUrl + "?userCode=" + UserPreferences.getUser_account() + "&token=" + UserPreferences.getAppToken()
            }
            val bundle = Bundle()
            bundle.putString("url", url)
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        } else {
            // Null, empty or non-http links go to the router unchanged as route strings.
            ActivityRouter.open(context, linkUrl)
        }
    }
}
