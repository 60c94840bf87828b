/*
 * Shows a paged list of work orders for one contract, whose code comes from the launching intent,
 * with pull-to-refresh and load-more. Startup runs the refresh path. The refresh path resets the
 * page to 1, while load-more raises it first, and both ask the presenter for that page. The
 * presenter answers through getRentalWorkOrderSuccess, which replaces or appends adapter rows and
 * decides whether another page may be loaded, or through getRentalWorkOrderFailed, which undoes
 * the page step. mPageNum is shared between these paths and must stay in step with the rows shown.
 */
package com.gallera.housekeepersigned.leaseterm.activity.rentalworkorderlist

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.RentalWorkOrderModel
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.leaseterm.adapter.RentalWorkOrderAdapter

/**
 * 租约办工单列表页
 */
class RentalWorkOrderListActivity : GodActivity<RentalWorkOrderListPresenterImpl>(), SwipeRefreshLayout.OnRefreshListener,
    SwipeControlDataLayout.LoadMoreListener, RentalWorkOrderListContract.RentalWorkOrderListView {

    private lateinit var mCtvTitle: CommonTitleView  //顶部标题
    private lateinit var mRvList: RecyclerView  //列表
    private lateinit var mScdLayout: SwipeControlDataLayout  //自定义上拉刷新布局
    private var mRentalWorkOrderAdapter: RentalWorkOrderAdapter? = null //适配器
    /**
     * 1-based page; raised before a load-more request and lowered again on failure, so a retry
     * asks for the same page.
     */
    private var mPageNum = 1  //页码
    /**
     * Also the last-page test: a page shorter than this turns load-more off.
     */
    private var mPageSize = 10  //页码大小
    private var mContractCode: String? = null  //合约编号

    override fun getPresenter(): RentalWorkOrderListPresenterImpl = RentalWorkOrderListPresenterImpl(this)

    override fun fetchIntents() {
        // Read once; if absent, both onRefresh and loadMore send no request.
        mContractCode = intent.getStringExtra("contractCode")
    }

    override fun initDatas() {
        // The first load goes through the refresh path so the page starts at 1 and rows are
        // replaced, not appended.
        onRefresh()
    }

    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mRvList = findViewById(R.id.rv_list)
        mScdLayout = findViewById(R.id.scd_layout)
        mRentalWorkOrderAdapter = RentalWorkOrderAdapter()
        mRvList.adapter = mRentalWorkOrderAdapter
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setOnRefreshListener(this)
        // Load-more starts enabled; the success handler switches it off once a short or empty page
        // arrives.
        mScdLayout.setCanLoadMore(true)
    }

    override fun getLayoutId(): Int = R.layout.asg_activity_rental_work_order_list

    /**
     * 获取租约办工单成功
     *isRefresh true 刷新  false 上拉加载
     */
    override fun getRentalWorkOrderSuccess(rentalWorkOrderList: MutableList<RentalWorkOrderModel>, isRefresh: Boolean) {
        // Stops the loading indicator on every success, empty or not.
        mScdLayout.finishLoading()
        // An empty page on refresh clears the shown list; on load-more it keeps the existing rows.
        // In both cases no further pages are offered.
        if (ListUtils.isEmpty(rentalWorkOrderList)) {
            if (isRefresh) {
                mRentalWorkOrderAdapter?.setNewInstance(rentalWorkOrderList)
                mRentalWorkOrderAdapter?.notifyDataSetChanged()
            }
            mScdLayout.setCanLoadMore(false)
            return
        }
        if (isRefresh) {
            mRentalWorkOrderAdapter?.setNewInstance(rentalWorkOrderList)
            // After replacing the rows, the list jumps back to the top.
            mRvList.scrollToPosition(0)
        } else {
            mRentalWorkOrderAdapter?.addData(rentalWorkOrderList)
        }
        mRentalWorkOrderAdapter?.notifyDataSetChanged()
        // Example with mPageSize 10: 7 rows means the last page, so load-more is turned off;
        // exactly 10 rows keeps it on.
        if (rentalWorkOrderList.size < mPageSize) {
            mScdLayout.setCanLoadMore(false)
        } else {
            mScdLayout.setCanLoadMore(true)
        }
    }

    override fun getRentalWorkOrderFailed() {
        mScdLayout.finishLoading()
        // Example: load-more raised the page from 2 to 3 and the call failed, so it goes back to
        // 2; page 1 is never lowered.
        if (mPageNum > 1) {
            mPageNum--
        }
    }

    override fun loadMore() {
        mPageNum++
        mContractCode?.let {
            // false tells the view to append this page.
            mPresenter.getRentalWorkOrder(it, mPageNum, mPageSize, false)
        }
    }

    override fun onRefresh() {
        mPageNum = 1
        mContractCode?.let {
            mPresenter.getRentalWorkOrder(it, mPageNum, mPageSize, true)
        }
    }
}
