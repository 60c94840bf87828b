/*
 * Builds request bodies for three describe-house endpoints and forwards the answers to the view.
 * setOrgInfo stores an org code and type that every request then includes, but only when the code
 * is non-empty and the type is not -1, so it must be called before the requests it should affect.
 * requestList pages through a list and keeps an accumulated list across calls with the same query
 * type. The board and statistics requests pass each result, or null on error, straight to the
 * view.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.describehouse.model.DescribeBoardBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeItemBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeListBean
import com.zaldevex.housekeeperstock.describehouse.net.DescribeHouseApi

/**
 * @description 描述看板
 */
class DescribeManagePresenter(view: DescribeBoardContract.DescribeBoardView) : BasePresenter2<DescribeBoardContract.DescribeBoardView>(view), DescribeBoardContract.DescribeBoardPresenter {
    private var viewOrgCode: String? = null
    /**
     * -1 means no org type has been set, which keeps the view fields out of requests.
     */
    private var viewOrgType: Int = -1
    /**
     * Next page to ask for; starts at 1 and is reset to 1 whenever the query type changes.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 10
    private var lastQueryType: Int = -1 //上一次请求的Type类型
    /**
     * Accumulates every page loaded for the current query type, and the whole list is handed to
     * the view after each page.
     */
    private val mDescribeList: ArrayList<DescribeItemBean> = ArrayList() //列表

    override fun setOrgInfo(viewOrgCode: String?, viewOrgType: Int) {
        this.viewOrgCode = viewOrgCode
        this.viewOrgType = viewOrgType
    }

    override fun requestList(queryType: Int) {
        // A new query type drops the old rows and restarts paging, while a repeated type fetches
        // the next page and appends to it. Because lastQueryType starts at -1, the first call with
        // any other type also takes this branch.
        if (lastQueryType != queryType) {
            mDescribeList.clear()
            pageNum = 1
            lastQueryType = queryType
        }
        val map = JSONObject()
        map["empCode"] = UserPreferences.getUser_account()
        // Both parts are required, so an org code without a type, or the reverse, sends no view
        // filter at all.
        if (!TextUtils.isEmpty(viewOrgCode) && viewOrgType != -1) {
            map["viewCode"] = viewOrgCode
            map["viewType"] = viewOrgType
        }
        map["queryType"] = queryType
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        getResponse(getService(DescribeHouseApi::class.java).narrateList(map),
                object : ApiResultCallback<DescribeListBean>() {
                    override fun onNext(result: DescribeListBean?) {
                        // Called before the null check so the loading state ends even when the
                        // body is empty.
                        view.loadFinish()
                        result ?: return
                        result.list?.let {
                            mDescribeList.addAll(it)
                            view.updateDescribeList(mDescribeList)
                        }
                        // The next page follows the page number the server reports; a reply with
                        // pageNum 2 makes the next call ask for page 3.
                        pageNum = result.pageNum + 1
                        // Only an empty page ends paging. A null list or a short page, such as 4
                        // of 10 rows, does not call noMoreData.
                        if (result.list?.size == 0) {
                            view.noMoreData()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        view.loadFinish()
                    }
                },
                true)
    }

    override fun requestDataBoard(timeRange: Int) {
        val map = JSONObject()
        map["empCode"] = UserPreferences.getUser_account()
        map["timeRange"] = timeRange
        if (!TextUtils.isEmpty(viewOrgCode) && viewOrgType != -1) {
            map["viewCode"] = viewOrgCode
            map["viewType"] = viewOrgType
        }
        getResponse(getService(DescribeHouseApi::class.java).narrateIndex(map),
                object : ApiResultCallback<DescribeBoardBean>() {
                    override fun onNext(result: DescribeBoardBean?) {
                        view.updateDescribeBoard(result)
                    }

                    override fun onError(e: ApiException?) {
                        // Errors are shown as a null board, so the view must handle null in the
                        // same way as a missing result.
                        view.updateDescribeBoard(null)
                    }
                },
                true)
    }

    override fun requestOrgStatistic(timeRange: Int, sortKey: String?, sortType: String?) {
        val map = JSONObject()
        map["empCode"] = UserPreferences.getUser_account()
        map["timeRange"] = timeRange
        if (!TextUtils.isEmpty(viewOrgCode) && viewOrgType != -1) {
            map["viewCode"] = viewOrgCode
            map["viewType"] = viewOrgType
        }
        // Sort key and direction are sent only when non-empty, leaving the default order to the
        // server otherwise.
        if (!sortKey.isNullOrEmpty()) {
            map["sortKey"] = sortKey
        }
        if (!sortType.isNullOrEmpty()) {
            map["sortType"] = sortType
        }
        getResponse(getService(DescribeHouseApi::class.java).narrateOrgStatistics(map),
                object : ApiResultCallback<CommonTableModel?>() {
                    override fun onNext(result: CommonTableModel?) {
                        view.updateTable(result)
                    }

                    override fun onError(e: ApiException?) {
                        view.updateTable(null)
                    }
                },
                true)
    }
}
