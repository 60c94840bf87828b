/*
 * Presenter that loads the notice categories for its view. getCategory builds a request body from
 * the stored operator account and name, runs the call through getResponse and hands the resulting
 * list to the view.
 */
package com.gallera.service

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.service.bean.Category

class CategoryPresenterImpl (view: CategoryContract.CategoryView):CategoryContract.CategoryPresenter,
    BasePresenter2<CategoryContract.CategoryView>(view) {
    fun getCategory(){

        JSONObject().apply {
            put("operatorCode", UserPreferences.getUser_account());
            put("operatorName", UserPreferences.getAgentName());
        }.run {
            getResponse(
                getService(BangBangKotlinService::class.java).getNoticeCategory(this),
                object :ApiResultCallback<MutableList<Category>>(){
                    // Only onNext is overridden here, so on failure this code makes no call of its
                    // own to the view.
                    override fun onNext(result: MutableList<Category>) {
                        mView.getCategorySuccess(result)
                    }
                }, true
            )
        }

    }
}
