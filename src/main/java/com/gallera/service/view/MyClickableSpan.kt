/*
 * A clickable text span that, on tap, opens a routed page with its url in a Bundle and paints the
 * link text in a fixed gray.
 */
package com.gallera.service.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * @describe 管家服务请求URL
 */
class MyClickableSpan(var url: String, var context: Context) : ClickableSpan() {

    /**
     * The url travels under the Bundle key "url". The VdsAgent and SensorsDataAutoTrackHelper
     * calls bracket the navigation, so the click is reported to both analytics libraries.
     */
    override fun onClick(widget: View) {
        VdsAgent.onClick(this, widget)
        val bundle = Bundle()
        bundle.putString("url", url)
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.linkColor = Color.parseColor("#7D8E9A")
    }
}
