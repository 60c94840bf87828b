/*
 * Backs the share pool screen: it owns the adapters for the grid and tab RecyclerViews, fetches
 * the tab list and the rules link, and tells the view which tab is current. Clicking a tab stores
 * its value in mTabValue, highlights it in the strip and passes it to the view, and the next
 * getShareCustomerTab sends that value as tabName. A tab response gives both adapters the same
 * tabs and forwards each flagged tab to setCurrentTab.
 */
package com.gallera.housekeeperrent.sharepool

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.adapter.ShareCustomerAdapter
import com.gallera.housekeeperrent.adapter.ShareCustomerTabAdapter
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.SharePoolCustomerBean
import com.gallera.housekeeperrent.bean.SharePoolTipsBean

class SharePoolListPresenter(view: SharePoolTabContract.SharePoolTabView) : BasePresenter2<SharePoolTabContract.SharePoolTabView>(view), SharePoolTabContract.SharePoolTabPresenter {


    companion object {
        const val SHARE_CUSTOMER_TAB_SPAN_COUNT = 4 // 共享客源tab列表分割的份数
    }

    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Lazy, so each adapter is built on first use and then kept, and fresh data arrives through
     * setNewInstance.
     */
    private val mShareCustomerAdapter: ShareCustomerAdapter by lazy { ShareCustomerAdapter() }
    private val mShareCustomerTabAdapter: ShareCustomerTabAdapter by lazy { ShareCustomerTabAdapter() }
    /**
     * Starts empty and changes only on a tab click, and getShareCustomerTab sends it as tabName.
     */
    private var mTabValue = ""


    /**
     * 初始化recyclerView
     */
    fun initRecyclerView(rvShareCustomer: RecyclerView?, rvTabList: RecyclerView?) {
        if (rvShareCustomer != null) {
            // Four columns per SHARE_CUSTOMER_TAB_SPAN_COUNT, so for example eight tabs fill two
            // rows.
            rvShareCustomer.layoutManager = GridLayoutManager(mView?.getMvpContext(), SHARE_CUSTOMER_TAB_SPAN_COUNT)
            rvShareCustomer.adapter = mShareCustomerAdapter
        }

        if (rvTabList != null) {
            rvTabList.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.HORIZONTAL, false)
            rvTabList.adapter = mShareCustomerTabAdapter
        }


        // 点击条目
        mShareCustomerTabAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mShareCustomerTabAdapter.data[position]
            // The value is stored before the view is notified, so a later pull-to-refresh requests
            // this tab.
            mTabValue = data.tabValue
            mView?.setCurrentTab(mTabValue)
            // The highlight follows the clicked position.
            mShareCustomerTabAdapter.setSelectTab(position)
        }


    }


    /**
     * 获取共享池tab
     */
    fun getShareCustomerTab() {
        val map = JSONObject()
        map["tabName"] = mTabValue
        getResponse(getService(HouseRentOrderApi::class.java).getSharePoolCustomer(map),
                object : ApiResultCallback<SharePoolCustomerBean?>() {
                    // A failed request only ends the pull-to-refresh, and the tabs and list keep
                    // their old content.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        mView?.finishRefresh()
                    }

                    override fun onNext(bean: SharePoolCustomerBean?) {
                        // No tab flagged reloads no list, so the pull's refresh ends here.
                        if (bean?.tabs?.any { it.isSelected } != true) {
                            mView?.finishRefresh()
                        }
                        if (bean != null) {
                            // A null bean takes none of these branches, and its refresh was
                            // already ended above because bean?.tabs?.any yields null, which is
                            // not true.
                            mView.isYWJLManager(bean.isIsYWJLManager)
                            // Both adapters receive the same list object.
                            mShareCustomerAdapter.setNewInstance(bean.tabs)
                            mShareCustomerTabAdapter.setNewInstance(bean.tabs)
                            if (bean.tabs.size > 0) {
                                // Each tab flagged as selected calls setCurrentTab. If several are
                                // flagged, the list refreshes once per tab and the last one wins.
                                // If none is flagged, the list is left as it is (its refresh ended
                                // above). mTabValue is not updated here.
                                for (shareCustomerTabBean in bean.tabs) {
                                    if (shareCustomerTabBean.isSelected) {
                                        mView?.setCurrentTab(shareCustomerTabBean.tabValue)
                                    }
                                }

                            }
                        }
                    }
                }, true)
    }

    /**
     * 获取共享池规则
     */
    fun getSharePoolTips() {
        val map = JSONObject()
        // Sent with an empty body.
        getResponse(getService(HouseRentOrderApi::class.java).sharePoolTips(map),
                object : ApiResultCallback<SharePoolTipsBean?>() {
                    override fun onNext(bean: SharePoolTipsBean?) {
                        if (bean != null) {
                            // When isIsUrl is false the view gets no URL and the rules action does
                            // nothing.
                            if (bean.isIsUrl) {
                                mView.setTipUrl(bean.url)
                            }
                        }
                    }
                }, false)
    }

}
