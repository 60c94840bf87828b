/*
 * Drives the question list screen. It loads the sub-categories under a parent code, pages through
 * the questions of one category, and fetches an online-consultation link to open in a web page.
 * Results reach the UI both through the returned LiveData and through three callbacks that the
 * screen must register first. Paging state is kept between calls in mTotalSize and mCurrentPage.
 */
package com.gallera.service

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseViewModel
import com.gallera.service.bean.Category
import com.gallera.service.bean.JumpUrlBean
import com.gallera.service.bean.QuestionCategoryBean
import com.gallera.service.bean.QuestionCategoryList
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 查询问题列表相关的viewModel
 */
class QuestionCategoryListViewModel : BaseViewModel() {

    /**
     * Each getter returns this same LiveData instance. It is filled only when a request succeeds,
     * so callers should observe it rather than read it at once.
     */
    private var mCategoryList = MutableLiveData<List<Category>>()
    private var mCategoryContentList = MutableLiveData<QuestionCategoryBean>()

    /**
     * mTotalSize counts the items received since the last refresh, and mCurrentPage is the next
     * zero-based page to request. Both are reset only when isRefresh is true.
     */
    private var mTotalSize = 0
    private var mCurrentPage = 0
    private var mPageSize = 20

    /**
     * 获取问题分类接口
     */
    fun getQuestionCategory(parentCategoryCode: String?): MutableLiveData<List<Category>> {
        launchHasResult({
            JSONObject().apply {
                put("parentCategoryCode", parentCategoryCode)
                put("operatorCode", UserPreferences.getUser_account())
                put("operatorName", UserPreferences.getAgentName())
            }.run {
                getService(BangBangApi::class.java).getLeftQuestionCategory(this)
            }
        }, {
            mCategoryList.value = it
        }, showLoading = true)

        return mCategoryList
    }



    /**
     * 获取问题详情列表
     */
    fun getQuestionCategoryContentList(
        categoryCode: String,
        isRefresh: Boolean
    ): MutableLiveData<QuestionCategoryBean> {

        if (isRefresh) {
            mTotalSize = 0
            mCurrentPage = 0
        }

        // The body is built before the launch, so it captures mCurrentPage as it stands now.
        // Calling again before the previous page returns requests the same page twice.
        JSONObject().apply {
            put("categoryCode", categoryCode)
            put("cityCode", UserPreferences.getCityCode())
            put("currentPage", mCurrentPage)
            put("pageSize", mPageSize)
            put("operatorCode", UserPreferences.getUser_account())
            put("operatorName", UserPreferences.getAgentName())
        }.run {
            launchHasResult({
                getService(BangBangApi::class.java).getQuestionCategoryContentList(this@run)
            }, {
                mTotalSize += it.list.size

                if (isRefresh) {
                    finishRefresh.invoke(it.list)
                } else {
                    // With totalCount 45 and pages of 20, mTotalSize goes 20, 40, 45, so only the
                    // third page reports no more data. A refresh never reports this.
                    if (mTotalSize == it.totalCount) {
                        finishLoadMore.invoke(it.list, true)
                    } else {
                        finishLoadMore.invoke(it.list, false)
                    }
                }
                // The page number advances only on success, so after a failure the next load-more
                // asks for the same page again.
                mCurrentPage++
                mCategoryContentList.value = it
            }, {
                loadError.invoke()
            })
        }

        return mCategoryContentList
    }

    private fun getTotalPage(totalCount: Int, pageSize: Int): Int {
        // Rounds up: 45 items at 20 per page gives 2 + 1 = 3 pages, while 40 items gives 2.
        return totalCount / pageSize + if (totalCount % pageSize == 0) 0 else 1
    }

    /**
     * These lateinit listeners must be set before a page result or error arrives; otherwise
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var finishRefresh: (content: MutableList<QuestionCategoryList>) -> Unit
    fun setOnFinishRefreshListener(finishRefresh: (content: MutableList<QuestionCategoryList>) -> Unit) {
        this.finishRefresh = finishRefresh
    }

    private lateinit var finishLoadMore: (content: MutableList<QuestionCategoryList>, isNoMoreData: Boolean) -> Unit
    fun setOnFinishLoadMoreListener(finishLoadMore: (content: MutableList<QuestionCategoryList>, isNoMoreData: Boolean) -> Unit) {
        this.finishLoadMore = finishLoadMore
    }

    private lateinit var loadError: () -> Unit
    fun setOnLoadErrorListener(loadError: () -> Unit) {
        this.loadError = loadError
    }


    fun getOnlineUrl(context: Context, csmChannelId: String?) {
        launchHasResult({
            JSONObject().apply {
                put("cityCode", UserPreferences.getCityCode())
                put("cityName", UserPreferences.getCityName())
                put("userName", UserPreferences.getAgentName())
                // A null channel id falls back to the fixed id "301".
                put("channelID", csmChannelId ?: "301")
            }.run {
                getService(BangBangApi::class.java).getOnLineUrlByCmsChannelId(this)
            }
        }, {
            jumpUrl(context, it)
        }, showLoading = true)
    }

    /**
     * Opens the consultation page through the router, passing only the URL and a fixed title in
     * the bundle.
     */
    private fun jumpUrl(context: Context, bean: JumpUrlBean) {
        val appointWebURL = bean.parameter.appointWebURL
        val target = bean.target
        val parameter = Bundle()

        parameter.putString("url", appointWebURL)
        parameter.putString("titleString", "在线咨询")
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", parameter)
    }
}
