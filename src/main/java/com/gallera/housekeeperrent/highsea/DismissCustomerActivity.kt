/*
 * Screen listing customers waiting to be grabbed, with pull-to-refresh and load-more paging driven
 * through DismissCustomerPresenter. initViews finds the views, wires the refresh listeners and
 * builds the adapter. initDatas asks the presenter for the grab introduction, and onResume reloads
 * the first page. The presenter answers through the View2 callbacks, which replace or append rows,
 * set the total and end the refresh or load-more state. Tapping a row opens the customer portrait
 * only when the row has portrait info. Tapping its grab button sends the customer code and
 * position to the presenter.
 */
package com.gallera.housekeeperrent.highsea

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerIntroduceBean
import com.gallera.housekeeperrent.bean.ResultBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class DismissCustomerActivity : GodActivity<DismissCustomerPresenter>(), DismissCustomerContract.View2
{
    private var mCtvTitle: CommonTitleView? = null
    private var mTvCustomerCount: TextView? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    // Assigned only in initRecyclerView, so the list callbacks must not run before initViews.
    private lateinit var mDismissCustomerAdapter: DismissCustomerAdapter
    // Holds the last total reported through setTotalCount.
    private var mTotal = 0

    override fun getPresenter(): DismissCustomerPresenter {
        return DismissCustomerPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.housekeeper_activity_dismiss_customer
    }

    // findViews must run first, because the listener and list setup use the view fields and their
    // safe calls would silently do nothing while those fields are null.
    override fun initViews() {
        super.initViews()
        findViews()
        initListener()
        initRecyclerView()
    }

    fun findViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mTvCustomerCount = findViewById(R.id.tv_customer_count)
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout)
        mRecyclerView = findViewById(R.id.recycler_view)
    }

    fun initListener() {
        // Pull-to-refresh asks for a fresh first page (true), while load-more asks for the next
        // page (false).
        mSmartRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getData(true)
            }
        })
        mSmartRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                getData(false)
            }
        });
    }

    fun initRecyclerView() {
        // Load-more stays disabled while the loaded rows do not fill the screen.
        mSmartRefreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mDismissCustomerAdapter = DismissCustomerAdapter(R.layout.housekeeper_item_dismiss_customer)
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.rt_show_empty_view, null)
        // The empty view reads "no customers waiting to be grabbed" and shows when the adapter
        // data is empty.
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "无待抢客源"
        mDismissCustomerAdapter.setEmptyView(emptyView)
        mRecyclerView?.adapter = mDismissCustomerAdapter


        mDismissCustomerAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes straight into the adapter data. Rows with empty portraitInfo
                // ignore taps, and the others open the portrait screen with userId passed as
                // "uid".
                val bean = mDismissCustomerAdapter.data[position]
                if (!TextUtils.isEmpty(bean.portraitInfo)) {
                    val bundle = Bundle()
                    bundle.putString("uid", bean.userId)
                    ActivityRouter.open(this@DismissCustomerActivity, "zaldevexCustomer://housekeeperRent/CustomerPortraitActivity", bundle)
                }
            }
        })
        mDismissCustomerAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val resultBean = mDismissCustomerAdapter.data[position]
                // tv_grab is the only child id the adapter registers, so the else branch has
                // nothing to handle.
                when (view.getId()) {
                    R.id.tv_grab -> mPresenter.doGrab(resultBean.customerCode, position)
                    else -> {}
                }
            }
        })
    }

    // Resetting the no-more-data flag after a refresh re-enables load-more after an earlier page
    // reported the end.
    override fun finishRefresh() {
        mSmartRefreshLayout?.finishRefresh()
        mSmartRefreshLayout?.resetNoMoreData()
    }

    override fun finishLoadMore() {
        mSmartRefreshLayout?.finishLoadMore()
    }

    override fun finishLoadMoreWithNoMoreData() {
        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    // Both states are ended because the failed request may have come from either a refresh or a
    // load-more.
    override fun getDataError() {
        mSmartRefreshLayout?.finishRefresh()
        mSmartRefreshLayout?.finishLoadMore()
    }

    override fun getGrabIntroduceSuccess(bean: HighSeaDismissCustomerIntroduceBean) {
        // The bundle is built from this response and captured by the click listener, so the right
        // title opens the page for the latest introduction received.
        val bundle = Bundle()
        bundle.putString("url", bean.url)
        bundle.putString("titleString", bean.label)
        mCtvTitle?.setRightTitle(bean.label)
        mCtvTitle?.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {
            override fun onClick() {
                ActivityRouter.open(this@DismissCustomerActivity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        })
    }

    override fun setNewDismissCustomerList(result: List<ResultBean>) {
        // A new page replaces all rows with a mutable copy, while addDismissCustomerList appends
        // to the rows already shown.
        mDismissCustomerAdapter.setNewInstance(result.toMutableList())
    }

    override fun addDismissCustomerList(result: List<ResultBean>) {
        mDismissCustomerAdapter.addData(result)
    }

    override fun doGrabSuccess(position: Int, successMsg: String?) {
        // Only the message is shown here, and the list itself is not changed by this callback.
        ToastHelper.showToast(successMsg)
    }

    override fun setTotalCount(total: Int) {
        mTotal = total
        // For example, a total of 12 shows "共12客源".
        mTvCustomerCount?.setText("共" + total + "客源")
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.getGrabIntroduce()
    }

    override fun onResume() {
        super.onResume()
        // The first page reloads on every resume, including the first display, so the list is
        // fresh after returning from the portrait or web page.
        getData(true)
    }

    fun getData(isRefresh: Boolean) {
        mPresenter.getCustomerList(isRefresh)
    }
}
