/*
 * Presenter for a customer-matching screen tied to one house. It binds a horizontal list of filter
 * types and a vertical, paged list of customers, and loads both through HousekeeperStockApi. It
 * also fetches a tip, the house details and the filter options, and passes each result to the
 * view. Picking a different filter type resets paging and reloads the customers with that type's
 * code. Load-more requests the next page. A row's button posts a watch request, and on success
 * that row is marked. Collapse and expand of the app bar are reported to the view only when the
 * state changes.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.config.AppConfig
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.MatchCustomerAdapter
import com.zaldevex.housekeeperstock.adapter.MatchCustomerTypeAdapter
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.describehouse.model.AddCustomerCallBackBean
import com.zaldevex.housekeeperstock.describehouse.model.CustomerInfoBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.MatchCustomerOptionBean
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean

class MatchCustomerFragmentPresenter(view: HouseInfoContract.HouseInfoView) :
    BasePresenter2<HouseInfoContract.HouseInfoView>(view), OnItemChildClickListener, OnLoadMoreListener, HouseInfoContract.HouseInfoPresenter {

    /**
     * The same adapter instances are used by setup, the network callbacks and onItemChildClick,
     * which compares against them to tell which list was clicked.
     */
    private val mAdapter: MatchCustomerAdapter by lazy { MatchCustomerAdapter() }
    private val mAdapterType: MatchCustomerTypeAdapter by lazy { MatchCustomerTypeAdapter() }
    /**
     * Next page number to request: reset to 1 by refreshList and advanced after every response.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Starts as EXPANDED, so the first offset callback on an already expanded bar does not notify
     * the view.
     */
    private var mCurrentState = State.EXPANDED
    /**
     * Inflated once, when the presenter is built, using the view's context, and reused as the
     * customer list's empty view.
     */
    private val mEmptyView = LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.housekeeper_empty_view, null)

    /**
     * Call this before any load so that load-more and the wechat_notify_tv child clicks are
     * registered with the adapter.
     */
    fun initCustomerRv(rv: RecyclerView?) {
        rv?.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
        rv?.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.addChildClickViewIds(R.id.wechat_notify_tv)
        mAdapter.setOnItemChildClickListener(this)
    }

    fun refreshList() {
        page = 1
        loadList()
    }

    /**
     * Sends the current page and the selected type's code. When getSelectItem() returns null,
     * selectCode is null.
     */
    fun loadList() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        params["invNo"] = mView?.getHouseInvNo()
        params["selectCode"] = mAdapterType.getSelectItem()?.code
        params["pageNum"] = page
        params["pageSize"] = pageSize
        val apiObservable = getService(HousekeeperStockApi::class.java).getHouseCustomerList(params)
        getResponse(apiObservable, object : ApiResultCallback<MutableList<CustomerInfoBean>>() {
            override fun onNext(result: MutableList<CustomerInfoBean>?) {
                // Drops the result when the view no longer has a context.
                if (mView?.getMvpContext() == null) {
                    return
                }
                // Page 1 replaces the list. Later pages append, but only when they return rows.
                if (page == 1) {
                    mAdapter.setNewInstance(result)
                } else {
                    if (result != null && result.isNotEmpty()) {
                        mAdapter.addData(result.toMutableList())
                    }
                }
                // A full page means more may exist. With pageSize 10, 10 rows call
                // loadMoreComplete and 7 rows call loadMoreEnd(false). A null result counts as 0.
                if ((result?.size ?: 0) >= pageSize) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
                // Advances even when the page came back empty, so the next onLoadMore asks for the
                // following page number.
                page++

                if (mAdapter.emptyLayout == null) {
                    // Runs only on the first response, because emptyLayout is set from then on.
                    // Top padding is 25dp converted to pixels, and the message depends on whether
                    // AppConfig.roleType is 48.
                    mAdapter.setEmptyView(mEmptyView)
                    mEmptyView.setPadding(0, DensityUtils.dip2px(mView?.getMvpContext(), 25f), 0, 0)
                    val emptyViewTv = mEmptyView.findViewById<TextView>(R.id.empty_tv)
                    emptyViewTv?.setText(if (AppConfig.roleType == 48) {
                        "暂无符合条件客源，可去查看全部客源自行匹配~"
                    } else {
                        "暂无符合条件客源，请经理线下协调~"
                    })
                }
            }
        }, true)
    }

    /**
     * Clicks on select_view in each type cell go to onItemChildClick.
     */
    fun initCustomerType(rv: RecyclerView?) {
        rv?.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.HORIZONTAL, false)
        rv?.adapter = mAdapterType
        mAdapterType.addChildClickViewIds(R.id.select_view)
        mAdapterType.setOnItemChildClickListener(this)
    }

    fun requestCustomerType() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        val apiObservable = getService(HousekeeperStockApi::class.java).getCustomerSelectType(params)
        getResponse(apiObservable, object : ApiResultCallback<MatchCustomerOptionBean>() {
            override fun onNext(result: MatchCustomerOptionBean?) {
                // Replaces the type list with customerSelect and hands the whole option bean to
                // the view as well.
                mAdapterType.setNewInstance(result?.customerSelect?.toMutableList())
                mView?.obtainSelectOptionBean(result)
            }
        }, true)
    }

    fun initAppbarLayout(appbarLayout: AppBarLayout?) {
        appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Collapsed once the absolute offset reaches totalScrollRange. For a range of 300,
                // an offset of -300 counts as collapsed and -120 as expanded.
                if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 折叠状态
                    if (mCurrentState != State.COLLAPSED) {
                        mView?.isAppbarLayoutExpanded(false)
                        mCurrentState = State.COLLAPSED
                    }
                } else {
                    // 展开状态
                    if (mCurrentState != State.EXPANDED) {
                        mView?.isAppbarLayoutExpanded(true)
                        mCurrentState = State.EXPANDED
                    }
                }
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A type click reloads from page 1 only when changeSelect reports that the selection
        // changed.
        if (adapter == mAdapterType) {
            if (mAdapterType.changeSelect(position)) {
                refreshList()
            }
        } else if (adapter == mAdapter) {
            // 添加推荐需求
            val bean = mAdapter.getItem(position) as CustomerInfoBean
            // Skips the request for rows whose addHouseStatus is already 2, the value set after a
            // successful add.
            if (bean.addHouseStatus != 2) {
                addCustomerWatchHouse(bean.latestMainOrderNum, position)
            }
        }
    }

    /**
     * Uses the page already advanced by the previous response.
     */
    override fun onLoadMore() {
        loadList()
    }

    fun requestTip() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        // Fixed module and page codes identify which tip to fetch.
        params["moduleCode"] = "narrate"
        params["pageCode"] = "TodayDescribeHouseCustomerActivity"
        val apiObservable = getService(HousekeeperStockApi::class.java).getDescribeHouseTip(params)
        getResponse(apiObservable, object : ApiResultCallback<DescribeHouseTipBean>() {
            override fun onNext(result: DescribeHouseTipBean?) {
                mView?.obtainTipBean(result)
            }
        }, true)
    }

    /**
     * Looks up the house by the view's inventory number and narrateNo.
     */
    fun requestHouseInfo() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        params["invNo"] = mView?.getHouseInvNo()
        params["narrateNo"] = mView?.getNarrateNo()
        val apiObservable = getService(HousekeeperStockApi::class.java).getHouseDescribeDetail(params)
        getResponse(apiObservable, object : ApiResultCallback<DescribeHouseItemBean>() {
            override fun onNext(result: DescribeHouseItemBean?) {
                mView?.obtainHouseInfoBean(result)
            }
        }, true)
    }

    /**
     * 添加客户关注房源
     */
    private fun addCustomerWatchHouse(mainOrderNum: String?, clickPos: Int) {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        params["invNo"] = mView?.getHouseInvNo()
        params["mainOrderNum"] = mainOrderNum
        val apiObservable = getService(HousekeeperStockApi::class.java).addCustomerWatchHouse(params)
        getResponse(apiObservable, object : ApiResultCallback<AddCustomerCallBackBean>() {
            override fun onNext(result: AddCustomerCallBackBean?) {
                // A submitCode of 200 is treated as success.
                if (result?.submitCode == 200) {
                    // 返回值成功,更新客源状态
                    if (mAdapter.data.size > clickPos && (mAdapter.data[clickPos] as CustomerInfoBean).latestMainOrderNum == mainOrderNum) {
                        (mAdapter.data[clickPos] as CustomerInfoBean).addHouseStatus = 2
                        mAdapter.notifyItemChanged(clickPos)
                    } else {
                        for (index in 0 until mAdapter.data.size) {
                            if ((mAdapter.data[index] as CustomerInfoBean).latestMainOrderNum == mainOrderNum) {
                                (mAdapter.data[index] as CustomerInfoBean).addHouseStatus = 2
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                } else {
                    // On any other code, the server's message is shown when it is not empty.
                    if (!result?.submitMessage.isNullOrEmpty()) {
                        ToastHelper.showToast(result?.submitMessage)
                    }
                }
            }
        }, true)
    }

    /**
     * Tracks the last reported app bar state, so isAppbarLayoutExpanded fires only on transitions.
     */
    enum class State {
        EXPANDED,
        COLLAPSED
    }
}
