/*
 * Presenter for the hire-renewal search screen: each method builds a fresh JSON body, calls one
 * AchievementApi endpoint through getResponse, and reports any result back to the view. Loading
 * history and loading suggestions both end in updateSearchHistory, and suggestions also update the
 * suggest list. Deleting and recording history pass a null callback, so their results never reach
 * the view.
 */
package com.norrilio.hirerenewalanalysis

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.model.ManagementSearchHistoryItemBean
import com.gallera.management.model.ManagementSuggestListBean
import com.norrilio.base.AchievementApi

class HireRenewalSearchPresenter(view: HireBuildSearchContract.HireBuildSearchView) : BasePresenter2<HireBuildSearchContract.HireBuildSearchView>(view), HireBuildSearchContract.HireBuildSearchPresenter{
    override fun getSearchHistory() {
        // The history request sends an empty JSON object body.
        val params = JSONObject()
        getResponse(getService(AchievementApi::class.java).hireRenewalSearchHistoryList(params),
                object : ApiResultCallback<List<ManagementSearchHistoryItemBean?>?>() {
                    override fun onNext(managementSearchHistoryBean: List<ManagementSearchHistoryItemBean?>?) {
                        // On success it passes true with the list cast to a nullable MutableList,
                        // so a null response arrives as null.
                        view.updateSearchHistory(true, managementSearchHistoryBean as MutableList<ManagementSearchHistoryItemBean?>?)
                    }

                    override fun onError(apiException: ApiException?) {
                        // The base callback's error handling runs before the view is told the load
                        // failed.
                        super.onError(apiException)
                        view.updateSearchHistory(false, null)
                    }
                })
    }

    override fun removeAllSearchHistory() {
        // Nothing here reloads history after the delete, so the view keeps whatever it showed
        // until it asks again.
        getResponse(getService(AchievementApi::class.java).hireRenewalSearchDeleteHistory(JSONObject()), null)
    }

    override fun getSearchRecommend(input: String) {
        val params = JSONObject()
        // The input goes under "text" unchanged, so an empty string is still sent.
        params["text"] = input
        getResponse(getService(AchievementApi::class.java).hireRenewalSearchSuggest(params),
                object : ApiResultCallback<ManagementSuggestListBean?>() {
                    override fun onNext(managementSuggestItemBeanList: ManagementSuggestListBean?) {
                        // updateSearchHistory(false, null) is called before the suggestions are
                        // set, and a null bean gives a null dataList.
                        view.updateSearchHistory(false, null)
                        view.updateSuggestList(managementSuggestItemBeanList?.dataList)
                    }

                    override fun onError(apiException: ApiException?) {
                        super.onError(apiException)
                        // On failure the suggest list is left as it was; only updateSearchHistory
                        // is called.
                        view.updateSearchHistory(false, null)
                    }
                })
    }

    override fun recordSearchHistory(text: String, id: String) {
        val params = JSONObject()
        params["text"] = text
        // The selected entry's text and id are sent together under the "text" and "id" keys.
        params["id"] = id
        getResponse(getService(AchievementApi::class.java).hireRenewalSearchHistory(params), null)
    }

}
