/*
 * Drives the ranking trend part of the ranking list screen: it lays out three lists, fills them
 * from a table of rows and requests trend chart data for the view. initRankingOverview must run
 * first so the three lazily built adapters are attached to their RecyclerViews. setRankingData
 * then splits the table into a first title column, a second title column and the remaining content
 * cells. getRankingListTrend posts the filters with the stored account and reports success or
 * failure back to the view.
 */
package com.gallera.housekeeperrent.databoard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.ChartModel
import com.gallera.housekeeperrent.bean.TableDataDTO

/**
 * 排行趋势
 */
class CustomerRankingListFPresenter(view: RankingListTrendContract.RankingListTrendView) :
    BasePresenter2<RankingListTrendContract.RankingListTrendView?>(view),
    RankingListTrendContract.RankingListTrendPresenter {
    internal val mRankingTitleAdapter: RankingListContentTitleAdapter by lazy { RankingListContentTitleAdapter() }
    internal val mRankingTitleAdapter2: RankingListContentSecondTitleAdapter by lazy { RankingListContentSecondTitleAdapter() }
    internal val mRankingContentAdapter: RankingListContentAdapter by lazy { RankingListContentAdapter() }

    override fun initRankingOverview(
        rvTitle: RecyclerView?,
        rvTitle2: RecyclerView?,
        rvContent: RecyclerView?
    ) {
        // mView is asserted non-null, so calling this after the view is gone throws
        // NullPointerException.
        rvTitle?.layoutManager = LinearLayoutManager(mView!!.mvpContext)
        rvTitle?.adapter = mRankingTitleAdapter

        rvTitle2?.layoutManager = LinearLayoutManager(mView!!.mvpContext)
        rvTitle2?.adapter = mRankingTitleAdapter2

        rvContent?.layoutManager = LinearLayoutManager(mView!!.mvpContext)
        rvContent?.adapter = mRankingContentAdapter
    }

    override fun setRankingData(list: List<List<TableDataDTO?>?>?) {
        val title = ArrayList<TableDataDTO?>()
        val title2 = ArrayList<TableDataDTO?>()
        val content = ArrayList<List<TableDataDTO?>?>()
        // Each row is split by column, e.g. [A, B, C, D] gives A to the first titles, B to the
        // second titles and [C, D] to the content; a row [A] gives only A and an empty content
        // row.
        list?.forEach { itemList ->
            if (itemList?.isNotEmpty()!!) {
                title.add(itemList[0])
            }
            if (itemList.size > 1) {
                title2.add(itemList[1])
            }
            //具体的数据
            val c = ArrayList<TableDataDTO?>()
            for (index in 2 until itemList.size) {
                c.add(itemList[index])
            }
            content.add(c)
        }
        // The casts are unchecked, so null cells from the input pass into the adapters as they
        // are.
        @Suppress("UNCHECKED_CAST")
        mRankingTitleAdapter.setNewInstance(title as MutableList<TableDataDTO>)
        @Suppress("UNCHECKED_CAST")
        mRankingTitleAdapter2.setNewInstance(title2 as MutableList<TableDataDTO>)
        @Suppress("UNCHECKED_CAST")
        mRankingContentAdapter.setNewInstance(content as MutableList<List<TableDataDTO>>)
    }


    override fun getRankingListTrend(cycleType: String?, orgCode: String?, orgLevel: String?) {
        val request = JSONObject()
        request["cycleType"] = cycleType
        request["orgCode"] = orgCode
        request["orgLevel"] = orgLevel
        // empId comes from the account stored in UserPreferences, not from the caller.
        request["empId"] = UserPreferences.getUser_account()
        getResponse(
            getService(
                HouseRentOrderApi::class.java
            ).getRankingListTrend(request), object : ApiResultCallback<ChartModel>() {
                override fun onNext(result: ChartModel) {
                    mView!!.refreshRankingListTrend(result)
                }

                // Both outcomes are reported to the view, the failure only after the base callback
                // has handled the error.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    mView!!.refreshRankingListTrendFail()
                }

            },
            true
        )
    }
}
