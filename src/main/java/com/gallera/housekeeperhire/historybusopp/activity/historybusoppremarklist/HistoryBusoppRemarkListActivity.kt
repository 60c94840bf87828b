/*
 * Shows the paged history of remarks for one business opportunity, whose id and a bind id arrive
 * as intent extras. Every resume reloads page one through the presenter, and load-more asks for
 * the next page. The presenter calls back into getRemarkListSuccess or getRemarkListFailed, which
 * end the loading state, update the title count and either replace or append adapter rows. The
 * write-remark button opens another screen with the same two extras, so coming back here triggers
 * a fresh reload.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppremarklist

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.historybusopp.adapter.HistoryBusoppRemarkListAdapter
import com.gallera.housekeeperhire.model.historybusopp.HistoryRemarkListModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 历史备注列表
 */
class HistoryBusoppRemarkListActivity : GodActivity<HistoryBusoppRemarkListPresenter>(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, HistoryBusoppRemarkListContract.HistoryBusoppRemarkListView {

    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mRvList: RecyclerView
    private lateinit var mScdLayout: SwipeControlDataLayout
    private lateinit var mLlWriteRemark: LinearLayout
    private lateinit var mHistoryBusoppRemarkListAdapter: HistoryBusoppRemarkListAdapter

    /**
     * Both ids are passed unchanged to the write-remark screen; only mRecallBusOppId is used in
     * list requests.
     */
    private var mRecallBusOppId: String? = null
    private var mBindId: String? = null

    override fun getPresenter(): HistoryBusoppRemarkListPresenter = HistoryBusoppRemarkListPresenter(this)

    override fun getLayoutId() = R.layout.activity_history_busopp_remark_list

    override fun fetchIntents() {
        mRecallBusOppId = intent.getStringExtra("recallBusOppId")
        mBindId = intent.getStringExtra("bindId")
    }

    override fun initViews() {

        mCtvTitle = findViewById(R.id.ctv_title)
        mRvList = findViewById(R.id.rv_list)
        mScdLayout = findViewById(R.id.scd_layout)
        mScdLayout.setOnRefreshListener(this)
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setCanLoadMore(true)
        mLlWriteRemark = findViewById(R.id.ll_write_remark)
        mLlWriteRemark.setOnClickListener(this)

        mHistoryBusoppRemarkListAdapter = HistoryBusoppRemarkListAdapter()
        mRvList.adapter = mHistoryBusoppRemarkListAdapter
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun getRemarkListSuccess(historyRemarkListModel: HistoryRemarkListModel, refresh: Boolean) {
        mScdLayout.finishLoading()
        mCtvTitle.setMiddleTitle("全部备注（${historyRemarkListModel.total}）")
        val records = historyRemarkListModel.records
        if (refresh) {
            mHistoryBusoppRemarkListAdapter.newData(records)
        } else {
            mHistoryBusoppRemarkListAdapter.appendData(records)
        }
        // mPageNum still holds the page just loaded, so more pages exist while pages exceeds it.
        // With pages = 3, loading page 3 gives 3 > 3, which is false, so load-more is disabled and
        // the counter moves on to 4.
        mScdLayout.setCanLoadMore(historyRemarkListModel.pages > mPageNum)
        mPageNum++
    }

    /**
     * The page counter is not advanced on failure, so the next load-more asks for the same page
     * again.
     */
    override fun getRemarkListFailed() {
        mScdLayout.finishLoading()
    }

    private var mPageNum = 0
    private val mPageSize = 10
    override fun onRefresh() {
        // Resetting to 1 before the request lets the success path compare against the first page
        // and then advance from it.
        mPageNum = 1
        mPresenter.getRemarkList(mRecallBusOppId, mPageNum, mPageSize, true)
    }

    override fun loadMore() {
        // Uses mPageNum as already advanced by the last successful response, which is the next
        // page not yet loaded.
        mPresenter.getRemarkList(mRecallBusOppId, mPageNum, mPageSize, false)
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.ll_write_remark -> {
                val bundle = Bundle()
                bundle.putString("recallBusOppId", mRecallBusOppId)
                bundle.putString("bindId", mBindId)
                ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HistoryBusoppRemarkActivity", bundle)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
