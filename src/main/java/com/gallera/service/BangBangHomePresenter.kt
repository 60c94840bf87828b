/*
 * Fetches header info, a notice list and hotspot question categories, reports click events, and
 * opens the online consultation page, all through BangBangKotlinService. Each public method builds
 * a fastjson JSONObject body, mostly from the operator account and agent name in UserPreferences.
 * It then passes the resulting Observable to the base class's getResponse or getResponseNoBody
 * along with an ApiResultCallback, and that callback hands the result to mView. The methods share
 * no state beyond mView, so they can be called in any order and repeated, and each call issues a
 * fresh request.
 */
package com.gallera.service

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.service.bean.BangBangTopInfo
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.gallera.service.bean.JumpUrlBean
import com.gallera.service.bean.PolicyNoticeList
import com.zaldevex.router.activityrouter.ActivityRouter

class BangBangHomePresenter(view: BangBangContract.BangBangView) :
    BasePresenter2<BangBangContract.BangBangView>(view),
    BangBangContract.BangBangPresenter {
    fun getBangBangTopInfo() {
        val paramMap = JSONObject()
        // The account and agent name are read at call time, so if the user changes between calls,
        // the next request carries the new values.
        paramMap["operatorCode"] = UserPreferences.getUser_account()
        paramMap["operatorName"] = UserPreferences.getAgentName()
        paramMap["picID"] = "19874.json"
        // No onError is overridden here, so on failure the view gets no success call and only
        // ApiResultCallback's default handling runs; unlike the two list requests, getDataError is
        // not called.
        getResponse(getService(BangBangKotlinService::class.java).getBangBangTopInfo(paramMap),
            object : ApiResultCallback<BangBangTopInfo>() {
                override fun onNext(result: BangBangTopInfo) {
                    mView.getBangBangTopInfoSuccess(result)
                }

            })
    }

    fun getBangBangHomeNoticeList() {
        val paramMap = JSONObject()
        paramMap["operatorCode"] = UserPreferences.getUser_account()
        paramMap["operatorName"] = UserPreferences.getAgentName()
        getResponse(getService(BangBangKotlinService::class.java).getBangBangHomeNoticeList(paramMap),
            object : ApiResultCallback<List<PolicyNoticeList>>() {
                override fun onNext(result: List<PolicyNoticeList>) {
                    // toMutableList copies the result into a new mutable list, so the view can
                    // change its copy without touching the list the callback received.
                    mView.getBangBangHomeNoticeListSuccess(result.toMutableList())
                }

                override fun onError(exception: ApiException?) {
                    // super.onError keeps the base callback's default error handling, and only
                    // after it runs is the view told to show its error state.
                    super.onError(exception)
                    mView.getDataError()
                }

            })
    }

    fun getBangBangHomeHotSpotQuestionList() {
        val paramMap = JSONObject()
        // Of the presenter's requests, only this body adds clientType next to the operator fields.
        paramMap["clientType"] = "ZALDEVEX_APP_BANGBANG"
        paramMap["operatorCode"] = UserPreferences.getUser_account()
        paramMap["operatorName"] = UserPreferences.getAgentName()
        getResponse(getService(BangBangKotlinService::class.java).getBangBangHomeHotSpotQuestionList(
            paramMap), object : ApiResultCallback<List<HotSpotQuestionCategoryBean>>() {
            override fun onNext(result: List<HotSpotQuestionCategoryBean>) {
                mView.getBangBangHomeHotSpotQuestionListSuccess(result.toMutableList())
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView.getDataError()
            }

        })
    }

    fun uploadTrackEvent(clickType: String) {
        val paramMap = JSONObject()
        paramMap["clickType"] = clickType
        paramMap["operatorCode"] = UserPreferences.getUser_account()
        paramMap["operatorName"] = UserPreferences.getAgentName()
        // The callback ignores both success and failure, so a tracking call never reaches the view
        // whatever the server answers.
        getResponseNoBody(getService(BangBangKotlinService::class.java).uploadTrackEvent(paramMap),
            TrackEventCallback())
    }

    /**
     * A stateless named callback used only by uploadTrackEvent; it exists so both outcomes can be
     * silenced in one place.
     */
    internal class TrackEventCallback : ApiResultCallback<RetrofitResult<Any?>>() {
        override fun onNext(result: RetrofitResult<Any?>) {}

        // 埋点上报失败不做处理
        override fun onError(exception: ApiException?) {}
    }

    /**
     * Unlike the other requests, this body carries city code, city name and agent name rather than
     * the operator account, plus a fixed channelID.
     */
    fun getOnLineUrl() {
        val paramMap = JSONObject()
        paramMap["cityCode"] = UserPreferences.getCityCode()
        paramMap["cityName"] = UserPreferences.getCityName()
        paramMap["userName"] = UserPreferences.getAgentName()
        paramMap["channelID"] = "301"
        getResponse(getService(
            BangBangKotlinService::class.java).getOnLineUrl(paramMap),
            object : ApiResultCallback<JumpUrlBean>() {
                override fun onNext(result: JumpUrlBean) {
                    // On success the app navigates straight away; no view method is called first.
                    jumpUrl(result)
                }
            }, true)
    }

    private fun jumpUrl(bean: JumpUrlBean) {
        val bundle = Bundle()
        val parameter = bean.parameter
        // The routed page receives parameter.appointWebURL under the key url and a fixed title
        // under titleString.
        val target = parameter.appointWebURL
        bean.target
        bundle.putString("url", target)
        bundle.putString("titleString", "在线咨询")
        // The route string and bundle go to ActivityRouter together, with mView.mvpContext as the
        // context for starting the page.
        ActivityRouter.open(mView.mvpContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    companion object {
        const val NOTICE_BANNER: String = "NOTICE_BANNER"
        const val NOTICE_HOTSPOT_ALL: String = "NOTICE_HOTSPOT_ALL"
        const val LORE_CHANGE: String = "LORE_CHANGE"
        const val LORE_HOTSPOT: String = "LORE_HOTSPOT"
        const val STAFF_SERVICE: String = "STAFF_SERVICE"
    }
}
