/*
 * Requests the policy-notice categories for the current user and exposes them as LiveData.
 */
package com.gallera.service

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseViewModel
import com.gallera.service.bean.Category

/**
 * @Package: com.gallera.service
 * @ClassName: PolicyNoticeCategoryViewModel
 * @Description: 政策公告的分类的ViewModel
 */
class PolicyNoticeCategoryViewModel : BaseViewModel() {

    /**
     * 政策公告的分类的liveData
     */
    private val mCategories = MutableLiveData<List<Category>>()

    /**
     * The request body carries the operator code and name from UserPreferences, and a loading
     * indicator is shown. On success the list is posted to mCurrentCategories. Every call returns
     * the same LiveData, so an observer added once receives each later result.
     */
    fun getCategoryList(): MutableLiveData<List<Category>> {
        launchHasResult(
            {
                val jsonObject = JSONObject().apply {
                    put("operatorCode", UserPreferences.getUser_account())
                    put("operatorName", UserPreferences.getAgentName())
                }
                getService(BangBangApi::class.java).getNoticeCategory(jsonObject)
            },
            {
                mCategories.value = it
            },
            showLoading = true
        )

        return mCategories
    }

    /**
     * Builds 19 local categories; for example, i = 3 gives the code "113" and the name "分类3".
     */
    fun initData(): MutableList<Category> {
        val list = mutableListOf<Category>()
        for (i in 1..19) {
            list.add(Category("", "11$i", "分类$i", "分类$i", "", false))
        }
        return list
    }
}
