/*
 * Base for card views that load their own data. It keeps the request URL and parameters, a
 * snapshot of the starting parameters, and a presenter bound to the host view. requestHttpData
 * tells the host that a request is starting.
 */
package com.gallera.management.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2

abstract class BaseCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, var view: CardContract.CardView2, var url: String, var paramsMap: JSONObject, var cardSettingData: JSONObject? = null) : LinearLayout(context, attrs, defStyleAttr) {

    // Copy of the request parameters the card was created with
    val mInitialaramsMap = JSONObject()
    var mParamsMap = paramsMap
    protected var mPresenter = object : BasePresenter2<CardContract.CardView2>(view) {

    }

    init {
        mInitialaramsMap.putAll(mParamsMap)
    }

    open fun requestHttpData() {
        view.startNetworkRequest()
    }
}
