/*
 * Builds JSON requests to BangBangKotlinService for the category list, the paged content list and
 * the online consultation URL, adding operator and city fields from UserPreferences. Results go
 * back to the view through the contract callbacks. mCurrentPage and mCount hold paging state
 * across calls: a refresh resets both to 0, and a load-more advances the page before sending. A
 * failed load-more rolls the page back, while mCount sums the items received so the view can be
 * told when totalCount is reached.
 */
package com.gallera.service

import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.service.bean.Category
import com.gallera.service.bean.JumpUrlBean
import com.gallera.service.bean.QuestionCategoryBean
import com.zaldevex.router.activityrouter.ActivityRouter

class QuestionCategoryListPresenter : BasePresenter2<QuestionCategoryListContract.View>, QuestionCategoryListContract.Presenter {
    /**
     * This value is sent as pageSize on every content request.
     */
    private var mPageSize = 20
    /**
     * Zero-based page index; the first request after a refresh sends page 0.
     */
    private var mCurrentPage = 0
    /**
     * Number of entries received since the last refresh.
     */
    private var mCount = 0

    constructor(view: QuestionCategoryListContract.View) : super(view) {}

    fun getQuestionCategory(parentCategoryCode: String?) {
        val jsonObject = JSONObject()
        jsonObject["parentCategoryCode"] = parentCategoryCode
        jsonObject["operatorCode"] = UserPreferences.getUser_account()
        jsonObject["operatorName"] = UserPreferences.getAgentName()
        getResponse(getService(BangBangKotlinService::class.java).getLeftQuestionCategory(jsonObject), object : ApiResultCallback<MutableList<Category>?>() {
            override fun onNext(list: MutableList<Category>?) {
                // The list is forwarded as received, including null.
                mView.getCategoryData(list)
            }
        }
                , true)
    }

    fun getQuestionCategoryContentList(categoryCode: String, isRefresh: Boolean) {
        // After a refresh sends page 0, two load-mores send pages 1 and 2.
        if (isRefresh) {
            mCount = 0
            mCurrentPage = 0
        } else {
            mCurrentPage++
        }
        val jsonObject = JSONObject()
        jsonObject["categoryCode"] = categoryCode
        jsonObject["cityCode"] = UserPreferences.getCityCode()
        jsonObject["currentPage"] = mCurrentPage
        jsonObject["pageSize"] = mPageSize
        jsonObject["operatorCode"] = UserPreferences.getUser_account()
        jsonObject["operatorName"] = UserPreferences.getAgentName()
        getResponse(getService(BangBangKotlinService::class.java).getQuestionCategoryContentList(jsonObject), object : ApiResultCallback<QuestionCategoryBean?>() {
            override fun onNext(questionCategoryBean: QuestionCategoryBean?) {
                if (questionCategoryBean != null) {
                    // With totalCount 45 and pages of 20, 20 and 5 entries, mCount goes 20, 40,
                    // 45. The third page matches the total and ends paging. The check runs only
                    // for load-more, so a refresh that returns every entry does not mark the end.
                    mCount += questionCategoryBean.list.size
                    if (isRefresh) {
                        mView.setNewQuestionCategoryList(questionCategoryBean.list)
                        mView.finishRefresh()
                    } else {
                        mView.addQuestionCategoryList(questionCategoryBean.list)
                        // All pages loaded once the running count reaches the server total
                        if (mCount == questionCategoryBean.totalCount) {
                            mView.finishLoadMoreWithNoContent()
                        } else {
                            mView.finishLoadMore()
                        }
                    }
                }
            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                if (!isRefresh) {
                    // Stepping back lets the next load-more retry the same page. If page 1 fails,
                    // the counter returns to 0 and the following request asks for page 1 again.
                    mCurrentPage--
                }
                mView.getQuestionCategoryListError()
            }
        }, isRefresh)
    }

    fun getOnlineUrl(context: Context, csmChannelId: String?) {
        val jsonObject = JSONObject()
        jsonObject["cityCode"] = UserPreferences.getCityCode()
        jsonObject["cityName"] = UserPreferences.getCityName()
        jsonObject["userName"] = UserPreferences.getAgentName()
        // Default channel when the URL carries no csmChannelId
        jsonObject["channelID"] = csmChannelId ?: "301"
        getResponse(getService(BangBangKotlinService::class.java).getOnLineUrlByCmsChannelId(jsonObject), object : ApiResultCallback<JumpUrlBean?>() {
            override fun onNext(jumpUrlBean: JumpUrlBean?) {
                jumpUrl(context, jumpUrlBean)
            }
        }
                , true)
    }

    /**
     * A null bean or parameter leaves the url extra null; the route opens either way with that url
     * and a fixed title.
     */
    private fun jumpUrl(context: Context?, jumpUrlBean: JumpUrlBean?) {
        val url = jumpUrlBean?.parameter?.appointWebURL
        val target = jumpUrlBean?.target
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("titleString", "在线咨询")
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }
}
