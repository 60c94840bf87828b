/*
 * Shows one customer's appointment records as a paged list with pull-to-refresh and load-more.
 * onRefresh and loadMore both call the presenter's getAppointRecordList with the customer id,
 * current page and page size, and the result returns through the success or fail callbacks. A
 * shared TimerUtils calls onSecondChanged between initViews and onDestroy so the adapter can
 * update receive times. After a begin, end or visit receive succeeds, three refresh events go out
 * over EventBus and the list reloads from page one.
 */
package com.gallera.housekeeperstore.activity.appointrecordlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeeperstore.R
import com.gallera.housekeeperstore.bean.customer.ResponseVisitRecordList
import com.gallera.housekeeperstore.bean.event.StoreEvent
import com.gallera.housekeeperstore.utils.TimerUtils

import org.greenrobot.eventbus.EventBus

/**
 * 预约记录列表
 */
class StoreAppointRecordListActivity : GodActivity<AppointRecordListPresenter>(), SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, AppointRecordListContract.AppointRecordListView,
    TimerUtils.SecondChangeListener {

    private var mScdLayout: SwipeControlDataLayout? = null
    private var mRvAppointRecordList: RecyclerView? = null
    private var mCustomerId: String? = null
    private var mAdapter: AppointRecordListAdapter? = null
    /**
     * Next page to request: reset to 1 by onRefresh and incremented after each successful
     * response, so it runs one ahead of the last loaded page.
     */
    private var mPageNum = 1
    private val mPageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_store_appoint_record_list
    }

    override fun getPresenter(): AppointRecordListPresenter {
        return AppointRecordListPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initViews so the timer stops calling into a destroyed
        // activity.
        TimerUtils.getInstance().unRegister(this)
    }

    override fun onSecondChanged() {
        mAdapter?.updateReceiveTimePerItem()
    }

    override fun initViews() {
        val titleView = findViewById<CommonTitleView>(R.id.ctv_title)
        titleView.setMiddleTitle("预约记录")
        mScdLayout = findViewById(R.id.scd_layout)
        mScdLayout?.setOnRefreshListener(this)
        mScdLayout?.setOnLoadMoreListener(this)
        mScdLayout?.setCanLoadMore(true)
        mRvAppointRecordList = findViewById(R.id.rv_appoint_record_list)
        val layoutManager = LinearLayoutManager(this)
        mRvAppointRecordList?.setLayoutManager(layoutManager)
        mAdapter = AppointRecordListAdapter()
        mAdapter!!.setStoreAppointRecordListPresenter(mPresenter)
        // Passes whatever mCustomerId holds at this point, which is null unless fetchIntents has
        // already stored the extra.
        mAdapter?.setCustomerId(mCustomerId)
        mRvAppointRecordList?.setAdapter(mAdapter)
        mAdapter?.notifyDataSetChanged()
        // Starts the per-second onSecondChanged calls; paired with unRegister in onDestroy.
        TimerUtils.getInstance().register(this)
    }

    override fun fetchIntents() {
        mCustomerId = intent.getStringExtra("customerId")
    }

    override fun onResume() {
        super.onResume()
        // Shows the spinner and reloads page one each time the activity comes to the foreground,
        // not only on first start.
        mScdLayout?.setRefreshing(true)
        onRefresh()
    }

    override fun getAppointRecordListSuccess(responseVisitRecordList: ResponseVisitRecordList?, refresh: Boolean) {
        // Example: a refresh loads page 1 and mPageNum becomes 2, so the next loadMore asks for
        // page 2; a failure leaves it unchanged, so a retried loadMore requests the same page.
        mPageNum++
        mScdLayout?.finishLoading()
        if (responseVisitRecordList != null && responseVisitRecordList.visitRecords != null) {
            val visitRecords = responseVisitRecordList.visitRecords
            if (refresh) {
                mAdapter?.newData(visitRecords)
            } else {
                mAdapter?.appendData(visitRecords)
            }
            // Load-more stays on only while a full page arrives: 10 records keeps it on, 7 turns
            // it off.
            mScdLayout?.setCanLoadMore(visitRecords?.size!! >= mPageSize)
        }
    }

    override fun getAppointRecordListFail() {
        mScdLayout?.finishLoading()
    }

    override fun beginReceiveSuccess() {
        refreshData()
    }

    override fun endReceiveSuccess() {
        refreshData()
    }

    override fun visitReceiveSuccess() {
        refreshData()
    }

    private fun refreshData() {
        // 刷新客源详情页
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"))
        // 刷新客源列表
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"))
        // 刷新接待中客源悬浮窗
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"))
        // Reloads page one after the broadcasts so this list reflects the new receive state.
        onRefresh()
    }

    override fun onRefresh() {
        mPageNum = 1
        mPresenter.getAppointRecordList(mCustomerId, mPageNum, mPageSize, true)
    }

    override fun loadMore() {
        mPresenter.getAppointRecordList(mCustomerId, mPageNum, mPageSize, false)
    }
}
