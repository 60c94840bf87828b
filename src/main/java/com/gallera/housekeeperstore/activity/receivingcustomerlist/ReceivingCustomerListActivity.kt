/*
 * Shows the paged list of customers now being received, and refreshes each row's elapsed receive
 * time once a second through TimerUtils. Pull-to-refresh and load-more both call the presenter's
 * getReceiveList with mPageNum. The success callback advances the page and then replaces or
 * appends rows, depending on the refresh flag. The adapter is handed the presenter. The begin, end
 * and confirm-visit success callbacks all reload page 1 and post two StoreEvents. The timer
 * listener is registered in initViews and removed in onDestroy, so the registrations stay paired.
 */
package com.gallera.housekeeperstore.activity.receivingcustomerlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeeperstore.R
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean
import com.gallera.housekeeperstore.bean.event.StoreEvent
import com.gallera.housekeeperstore.utils.TimerUtils
import org.greenrobot.eventbus.EventBus

/**
 * 接待中的客户列表
 */
class ReceivingCustomerListActivity : GodActivity<ReceivingCustomerListPresenter>(), SwipeRefreshLayout.OnRefreshListener,
    SwipeControlDataLayout.LoadMoreListener, ReceivingCustomerListContract.ReceivingCustomerListView,
    TimerUtils.SecondChangeListener {

    private val mPageSize = 10
    /**
     * This is the next page to request. It starts at 1, onRefresh resets it, and only a successful
     * load increments it, so a failed load-more asks for the same page again.
     */
    private var mPageNum = 1
    private var mAdapter: ReceivingCustomerListAdapter? = null
    private lateinit var mScdLayout: SwipeControlDataLayout
    private lateinit var mRvCustomerList: RecyclerView

    override fun getLayoutId() = R.layout.receiving_customer_list_activity_layout

    override fun getPresenter() = ReceivingCustomerListPresenter(this)

    override fun initViews() {
        mScdLayout = findViewById(R.id.scd_layout)
        mScdLayout.setOnRefreshListener(this)
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setCanLoadMore(true)
        mRvCustomerList = findViewById(R.id.rv_customer_list)
        mRvCustomerList.layoutManager = LinearLayoutManager(this)
        mAdapter = ReceivingCustomerListAdapter()
        mAdapter?.setReceivingCustomerListPresenter(mPresenter)
        mRvCustomerList.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
        TimerUtils.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TimerUtils.getInstance().unRegister(this)
    }

    /**
     * 秒级刷新事件
     */
    override fun onSecondChanged() {
        mAdapter?.updateReceiveTimePerItem()
    }

    override fun initDatas() {
        // Shows the refresh indicator for the first load, since onRefresh is called directly here
        // rather than by a swipe; finishLoading clears it later.
        mScdLayout.isRefreshing = true
        onRefresh()
    }

    override fun onRefresh() {
        mPageNum = 1
        mPresenter.getReceiveList(mPageNum, mPageSize, true)
    }

    override fun loadMore() {
        mPresenter.getReceiveList(mPageNum, mPageSize, false)
    }

    /**
     * 接待客户列表成功
     */
    override fun getReceiveListSuccess(storeReceiveListBean: StoreReceiveListBean, refresh: Boolean) {
        // The page advances before the list is checked, so a null list still moves the page.
        // Example: a refresh requests page 1, success sets mPageNum to 2, and the next loadMore
        // requests page 2.
        mPageNum++
        mScdLayout.finishLoading()
        val list = storeReceiveListBean.list
        if (list != null){
            if (refresh) {
                mAdapter?.newData(list)
            } else {
                mAdapter?.appendData(list)
            }
            // Load-more stays enabled only when a full page came back: with mPageSize 10, 10 rows
            // keep it on and 7 turn it off. When the list is null, this setting is left unchanged.
            mScdLayout.setCanLoadMore(list.size >= mPageSize)
        }
    }

    /**
     * 接待客户列表失败
     */
    override fun getReceiveListFailed() {
        mScdLayout.finishLoading()
    }

    /**
     * 开始服务成功
     */
    override fun beginReceiveSuccess() {
        refreshData()
    }

    /**
     * 结束服务成功
     */
    override fun endReceiveSuccess() {
        refreshData()
    }

    /**
     * 确认到店成功
     */
    override fun visitReceiveSuccess() {
        refreshData()
    }

    /**
     * Reloads from page 1 and tells other EventBus subscribers to refresh the customer list page
     * and the receiving-customer floating view.
     */
    private fun refreshData() {
        onRefresh()
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"))
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"))
    }
}
