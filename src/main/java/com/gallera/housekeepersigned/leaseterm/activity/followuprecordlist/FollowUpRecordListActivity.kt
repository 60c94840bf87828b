/*
 * Shows a contract's follow-up records as a pull-to-refresh, load-more list, with the presenter
 * fetching pages and calling back into the view methods here. The contract code comes from the
 * launch intent, and initDatas triggers the first refresh. mPageNum is shared state: refresh
 * resets it to 1, load-more raises it before requesting, and a failed request steps it back. The
 * isRefresh flag in the success callback decides whether a page replaces or extends the adapter's
 * rows.
 */
package com.gallera.housekeepersigned.leaseterm.activity.followuprecordlist

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FollowUpModel
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.leaseterm.adapter.FollowUpRecordAdapter

class FollowUpRecordListActivity : GodActivity<FollowUpRecordPresenter>(), SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, FollowUpRecordContract.View2 {

    private var mHireContractCode: String? = null
    private var mFollowUpRecordAdapter: FollowUpRecordAdapter? = null
    /**
     * Page number sent with the next request, counted from 1.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    override fun fetchIntents() {
        mHireContractCode = intent.getStringExtra("hireContractCode")
    }
    private lateinit var mCtvTitle: CommonTitleView

    private lateinit var mRvList: RecyclerView

    private lateinit var mScdLayout: SwipeControlDataLayout
    override fun getPresenter(): FollowUpRecordPresenter {
        return FollowUpRecordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.hsigned_common_smart_layout
    }

    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mRvList = findViewById(R.id.rv_list)
        mScdLayout = findViewById(R.id.scd_layout)
        mFollowUpRecordAdapter = FollowUpRecordAdapter()
        mRvList.adapter = mFollowUpRecordAdapter
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setOnRefreshListener(this)
        mScdLayout.setCanLoadMore(true)
    }

    override fun onRefresh() {
        mPageNum = 1
        // With no contract code, no request is sent.
        mHireContractCode?.let {
            mPresenter.getFollowInfo(it, mPageNum, mPageSize, true)
        }

    }

    override fun initDatas() {
        onRefresh()
    }

    override fun getFollowInfoSuccess(followUpModel: FollowUpModel, isRefresh: Boolean) {
        mScdLayout.finishLoading()
        // An empty page clears the rows on a refresh and turns load-more off.
        if (ListUtils.isEmpty(followUpModel.followInfoList)) {
            if (isRefresh) {
                mFollowUpRecordAdapter?.setNewInstance(followUpModel.followInfoList)
            }
            mScdLayout.setCanLoadMore(false)
            return
        }
        if (isRefresh) {
            mFollowUpRecordAdapter?.setNewInstance(followUpModel.followInfoList)
            // Jumps back to the first row after the rows are replaced.
            mRvList.scrollToPosition(0)

        } else {
            mFollowUpRecordAdapter?.addData(followUpModel.followInfoList)

        }
        mFollowUpRecordAdapter?.notifyDataSetChanged()
        // With mPageSize 10, a page of 10 rows keeps load-more on, while a page of 7 rows turns it
        // off as the last page.
        if (followUpModel.followInfoList.size < mPageSize) {
            mScdLayout.setCanLoadMore(false)
        } else {
            mScdLayout.setCanLoadMore(true)
        }
    }

    override fun getFollowInfoFiled() {
        mScdLayout.finishLoading()
        // Only a load-more raises mPageNum above 1, so stepping back lets the next loadMore ask
        // for the same page again; a failed page 3 leaves 2, and the retry requests 3.
        if (mPageNum > 1) {
            mPageNum--
        }
    }

    override fun loadMore() {
        mPageNum++
        mHireContractCode?.let {
            mPresenter.getFollowInfo(it, mPageNum, mPageSize, false)
        }

    }



}
