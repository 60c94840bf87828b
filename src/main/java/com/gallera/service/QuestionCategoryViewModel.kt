/*
 * Loads the top-level question categories. getCategoryList posts the operator account and name,
 * and on success stores the list in mCategories, which is returned at once and filled in later.
 */
package com.gallera.service

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseViewModel
import com.gallera.service.bean.Category

/**
 * 问题分类
 */
class QuestionCategoryViewModel : BaseViewModel(){

    private var mCategories = MutableLiveData<List<Category>>()

    /**
     * Every call starts a new request with a loading indicator and returns the same LiveData
     * instance.
     */
    fun getCategoryList(): MutableLiveData<List<Category>> {
        launchHasResult({
            JSONObject().apply {
                put("operatorCode", UserPreferences.getUser_account());
                put("operatorName", UserPreferences.getAgentName());
            }.run {
                getService(BangBangKotlinService::class.java).getQuestionCategory(this)
            }
        }, {
            mCategories.value = it
        }, showLoading = true)
        return mCategories
    }

}
