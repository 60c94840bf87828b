/*
 * Hosts the share pool screen and wires a SharePoolListPresenter, a SmartRefreshLayout and a
 * SharePoolChildListFragment together. The presenter fills the grid and tab RecyclerViews and
 * reports the current tab through setCurrentTab, which hands it to the fragment and reloads its
 * list. Pull-to-refresh and onResume both call reFresh to refetch the tabs, while load-more is
 * handed to the fragment. The fragment reports back through listeners that end the refresh or
 * load-more animation, switch load-more on or off, or ask for a full refresh. The rules URL is
 * requested in initDatas and used only when the title's right action is tapped.
 */
package com.gallera.housekeeperrent.sharepool

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperrent.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zaldevex.router.activityrouter.ActivityRouter

class SharePoolListActivity : GodActivity<SharePoolListPresenter>(), SharePoolTabContract.SharePoolTabView {

    private var mRvTabList: RecyclerView? = null
    private var mRvShareCustomer: RecyclerView? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mCtvTitle: CommonTitleView? = null
    private var mSharePoolChildListFragment: SharePoolChildListFragment? = null
    private var mClShareCustomer: ConstraintLayout? = null
    private var mTvShareCustomerTitle: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_share_pool_list
    }

    override fun getPresenter(): SharePoolListPresenter {
        return SharePoolListPresenter(this)
    }


    /**
     * Stays null until the tips request returns a URL, and while it is null tapping the right
     * title does nothing.
     */
    private var mSharePoolTipsUrl: String? = null

    override fun initViews() {
        super.initViews()
        setStatusLightColor(ContextCompat.getColor(this, R.color.ctv_cffffff), 0)
        findViews()
        // initRecyclerView needs the RecyclerViews looked up by findViews, so the lookup must come
        // first.
        mPresenter?.initRecyclerView(mRvShareCustomer, mRvTabList)
    }

    private fun findViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mTvShareCustomerTitle = findViewById(R.id.tv_share_customer_title)
        mClShareCustomer = findViewById(R.id.cl_share_customer)
        mRvTabList = findViewById(R.id.rv_tab_list)
        mRvShareCustomer = findViewById(R.id.rv_share_customer)
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout)
        mCtvTitle?.setRightTitle("共享池规则")
        mCtvTitle?.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {

            override fun onClick() {
                if (mSharePoolTipsUrl != null) {
                    val bundle = Bundle()
                    bundle.putString("url", mSharePoolTipsUrl)
                    // The rules URL reaches the routed page under the bundle key url.
                    ActivityRouter.open(this@SharePoolListActivity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
                }
            }
        })
        initSmartRefreshLayout()
        initFragment()
    }

    private fun initSmartRefreshLayout() {
        mSmartRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any no-more-data state left by finishLoadNoMoreData, so pull-up loading
                // works again after a pull.
                refreshLayout.resetNoMoreData()
                // The spinner stops later, when the presenter or the fragment's refresh-finish
                // callback calls finishRefresh.
                reFresh()
            }
        })
        mSmartRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mSharePoolChildListFragment != null) {
                    mSharePoolChildListFragment?.loadMore()
                }
            }
        })
    }

    override fun initDatas() {
        super.initDatas()
        // Requested here, whereas the tab list is refetched on every onResume.
        mPresenter.getSharePoolTips()
    }

    override fun onResume() {
        super.onResume()
        reFresh()
    }

    /**
     * Reached from pull-to-refresh, onResume and the fragment's refresh-all request, and each time
     * it sends the presenter's last clicked tab value.
     */
    fun reFresh() {
        mPresenter.getShareCustomerTab()
    }

    override fun setTipUrl(url: String) {
        mSharePoolTipsUrl = url
    }

    override fun isYWJLManager(isYWJLManager: Boolean) {
        if (isYWJLManager) {
            mTvShareCustomerTitle?.text = "共享客源总览"
        } else {
            mTvShareCustomerTitle?.text = "我的共享客源 "
        }
    }

    fun initFragment() {
        // A new fragment is created on each call and added to controller_layout, and
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        mSharePoolChildListFragment = SharePoolChildListFragment.newInstance()
        if (mSharePoolChildListFragment != null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (!mSharePoolChildListFragment!!.isAdded) {
                fragmentTransaction.add(R.id.controller_layout, mSharePoolChildListFragment!!).commitAllowingStateLoss()
            }
        }

        mSharePoolChildListFragment?.setOnRefreshFinish(object : SharePoolChildListFragment.RefreshFinishListener {
            override fun onRefreshFinish() {
                finishRefresh()
            }
        })

        mSharePoolChildListFragment?.setOnLoadMoreFinish(object : SharePoolChildListFragment.LoadMoreFinishListener {
            override fun onLoadMoreFinish() {
                finishLoadMore()
            }
        })
        // The fragment alone decides whether pull-up loading is enabled.
        mSharePoolChildListFragment?.setOnCanLoadMore(object : SharePoolChildListFragment.CanLoadMoreListener {
            override fun canLoadMore(canLoadMore: Boolean) {
                mSmartRefreshLayout?.setEnableLoadMore(canLoadMore)
            }
        })

        // Lets the fragment ask for the whole screen, tabs included, to be reloaded.
        mSharePoolChildListFragment?.setOnStartRefreshAll(object : SharePoolChildListFragment.StartRefreshAllListener {
            override fun startRefreshAll() {
                reFresh()
            }
        })
    }

    override fun finishRefresh() {
        mSmartRefreshLayout?.finishRefresh()
    }

    override fun finishLoadMore() {
        mSmartRefreshLayout?.finishLoadMore()
    }

    /**
     * Unlike finishLoadMore, this leaves the layout in a no-more-data state, which the
     * pull-to-refresh listener clears with resetNoMoreData.
     */
    override fun finishLoadNoMoreData() {
        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Receives the presenter's tab choice, from either a tab click or a flagged tab in the
     * response. setTab runs before refreshList so that the reload sees the new tab.
     */
    override fun setCurrentTab(tab: String) {
        mSharePoolChildListFragment?.setTab(tab)
        mSharePoolChildListFragment?.refreshList()
    }
}
