/*
 * Fetches one page of policy notices for a category through the base view model's launcher. It
 * publishes the page on a single LiveData, and every call returns that same LiveData. Pages are
 * counted from 0 here: a refresh resets the counter to 0 and each further call advances it by one.
 * Each result replaces the LiveData value, so it holds only the latest page, not the accumulated
 * list.
 */
package com.gallera.service

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.kotlinmvvm.event.KotlinMessage
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseViewModel
import com.gallera.service.bean.PolicyNoticeList

class PolicyNoticeViewModel : BaseViewModel() {

    private val mPolicyNoticeList = MutableLiveData<List<PolicyNoticeList>>()
    private var currentPage = 0

    fun getPolicyNoticeList(category: String, isRefresh: Boolean):  MutableLiveData<List<PolicyNoticeList>>{
        launchHasResult(
                block = {
                    val type = JSONObject()
                    type.put("category", category)
                    type.put("currentPage", if (isRefresh) { currentPage = 0; 0 } else ++currentPage)
                    type.put("operatorCode", UserPreferences.getUser_account())
                    type.put("operatorName", UserPreferences.getAgentName())
                    getService(BangBangApi::class.java).getPolicyNoticeList(type)
                },
                success = {
                    mPolicyNoticeList.value = it.list
                },
                error = {
                    defUI.msgEvent.postValue(KotlinMessage(it.code.toInt(), msg = it.message))
                    mPolicyNoticeList.value = initData()
                })
        return mPolicyNoticeList
    }

    /**
     * Builds ten items for indexes 0 through 9, with numeric fields derived from the index; for
     * example, i = 3 gives 13, 103 and 23.
     */
    private fun initData(): MutableList<PolicyNoticeList> {
        val list: MutableList<PolicyNoticeList> = ArrayList()
        for (i in 0..9) {
            list.add(PolicyNoticeList("", "品质生活$i", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fa0.att.hudong.com%2F52%2F62%2F31300542679117141195629117826.jpg&refer=http%3A%2F%2Fa0.att.hudong.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1618739631&t=59d935fe32a577d726e641bf1b2aadd9",
                    "", "", (i+10), 0, (i + 100), (i+20), "有分租改整租的房子，服务管家的大管家能优化下不?"))
        }
        return list
    }

}
