/*
 * Gathers the web page routing. startWebViewActivityByAppType adds the stored app token to a url
 * and, based on the stored app type, opens either the ZO page or the ZE/ZD page. Both routes go
 * through ActivityRouter with the url in a Bundle.
 */
package com.gallera.home

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.gallera.commonlib.utils.PrefsUtil
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 用于统一跳转方法管理
 */
object RouterUtils {
    /**
     * zo appType
     */
    const val ZO_APP_TYPE = "2"

    /**
     * ze appType
     */
    const val ZE_APP_TYPE = "3"

    /**
     * zd appType
     */
    const val ZD_APP_TYPE = "21"

    const val CURRENT_PAGE = 0

    /**
     * ze/zd 从这入
     */
    private const val ZE_ZD_WEB_VIEW_ROUTER = "zaldevexCustomer://zrRentModule/h5WJFunction"

    /**
     * 根据网址跳转
     *
     * @param context
     * @param url
     */
    fun startWebViewActivityByAppType(context: Context, url: String?) {
        // A null or empty url returns early, so no page is opened.
        if (TextUtils.isEmpty(url)) {
            return
        }
        var jumpUrl = ""
        if (url != null) {
            // The token joins any existing query. For example, "/page?x=1" becomes
            // "/page?x=1&token=T", and "/page" becomes "/page?token=T".
            if (url.contains("?")) {
                jumpUrl = "$url&token=${PrefsUtil.getAppToken(context)}"
            } else {
                jumpUrl = "$url?token=${PrefsUtil.getAppToken(context)}"
            }
        }
        // Only the stored type "2" takes the ZO route; any other value, including none, takes the
        // ZE/ZD route.
        if (ZO_APP_TYPE == PrefsUtil.getAppType(context)) {
            startZoWebViewActivity(context, jumpUrl)
        } else {
            startZeZdWebViewActivity(context, jumpUrl)
        }
    }

    /**
     * ze/zd 跳转
     *
     * @param context
     * @param url
     */
    fun startZeZdWebViewActivity(context: Context, url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ActivityRouter.open(
            context,
            ZE_ZD_WEB_VIEW_ROUTER,
            bundle
        )
    }

    /**
     * zo跳转
     *
     * @param context
     * @param url
     */
    fun startZoWebViewActivity(context: Context, url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        // Unlike the ZE/ZD route, the ZO route also passes isTranslucentStatus as true.
        bundle.putBoolean("isTranslucentStatus", true)
        ActivityRouter.open(
            context,
            "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
            bundle
        )
    }
}
