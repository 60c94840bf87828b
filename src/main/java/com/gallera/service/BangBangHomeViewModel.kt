/*
 * Loads the notice list and the hotspot question categories through the coroutine-based
 * BangBangApi and exposes each one as LiveData. Each getter starts a request with BaseViewModel's
 * launchHasResult: its first lambda builds the JSONObject body and calls the API, and its second
 * lambda stores the result. The getter then returns the LiveData field at once, before the data
 * arrives. Both fields are created with the ViewModel, so a caller observing the returned object
 * also sees every later load, including loads from repeated calls.
 */
package com.gallera.service

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseViewModel
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.gallera.service.bean.Lore
import com.gallera.service.bean.PolicyNoticeList

class BangBangHomeViewModel : BaseViewModel() {
    /**
     * One LiveData per list lives as long as the ViewModel, and every call to the matching getter
     * writes into this same instance.
     */
    private val mHomePolicyNoticeList = MutableLiveData<List<PolicyNoticeList>>()

    fun getBangBangHomeNoticeList(): MutableLiveData<List<PolicyNoticeList>> {
        // The request runs asynchronously, so the return below happens first. Until the success
        // lambda runs, the LiveData holds its previous value, or none on the first call.
        launchHasResult({
            val paramMap = JSONObject()
            paramMap["operatorCode"] = UserPreferences.getUser_account()
            paramMap["operatorName"] = UserPreferences.getAgentName()
            getService(BangBangApi::class.java).getBangBangHomeNoticeList(paramMap)
        }, {
            // Setting value rather than calling postValue requires this lambda to run on the main
            // thread.
            mHomePolicyNoticeList.value = it
        })
        return mHomePolicyNoticeList
    }

    /**
     * Although it is declared after the first getter, this property is still initialized in the
     * constructor, before any getter can run.
     */
    private val mHomeHotSpotQuestionCategoryList =
        MutableLiveData<List<HotSpotQuestionCategoryBean>>()

    fun getBangBangHomeHotSpotQuestionList(): MutableLiveData<List<HotSpotQuestionCategoryBean>> {
        launchHasResult({
            val paramMap = JSONObject()
            paramMap["clientType"] = "ZALDEVEX_APP_BANGBANG"
            paramMap["operatorCode"] = UserPreferences.getUser_account()
            paramMap["operatorName"] = UserPreferences.getAgentName()
            getService(BangBangApi::class.java).getBangBangHomeHotSpotQuestionList(paramMap)
        }, {
            mHomeHotSpotQuestionCategoryList.value = it
        }, {
            // On failure the message is shown as a toast and the previous list stays; no sample
            // data stands in for the server's.
            defUI.toastEvent.value = it.message
        })
        return mHomeHotSpotQuestionCategoryList
    }

    /**
     * 假数据：政策公告
     */
    private fun initNoticeList(): List<PolicyNoticeList> {
        val data: MutableList<PolicyNoticeList> = ArrayList()
        for (i in 0..3) {
            data.add(
                PolicyNoticeList("", "品质生活$i",
                    "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fa0.att.hudong.com%2F52%2F62%2F31300542679117141195629117826.jpg&refer=http%3A%2F%2Fa0.att.hudong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1618739631&t=59d935fe32a577d726e641bf1b2aadd9",
                    "",
                    "",
                    10 + i,
                    0L,
                    100 + i,
                    20 + i,
                    "有分租改整租的房子，服务管家的大管家能优化下不?")
            )
        }
        return data
    }


    /**
     * 假数据：热点问题
     */
    private fun initHotSpotQuestionList(): List<HotSpotQuestionCategoryBean> {
        val data: MutableList<HotSpotQuestionCategoryBean> = ArrayList()
        for (i in 0..14) {
            val loreBeans: MutableList<Lore> = ArrayList()
            for (j in 0..4) {
                loreBeans.add(
                    Lore("100" + j,
                        "有分租改整租的房子，服务管家的大管家能优化下不?",
                        "-0----0-")
                )
            }
            data.add(
                HotSpotQuestionCategoryBean(loreBeans,
                    "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3484811438,2489873240&fm=26&gp=0.jpg",
                    "流程管理$i",
                    false)
            )
        }
        return data
    }
}
