/*
 * Drives a paged, filterable selection list: it wires the RecyclerView and its load-more hook,
 * requests pages from HousekeeperStockApi with the current product type and sort order, and counts
 * the adapter's selected items against a target fetched separately. The first list response seeds
 * the adapter's selection. Item clicks then update the count, and judgeNextBtnIsUseful pushes an
 * enabled flag and label to the view. Filter and sort changes go through refreshList, which resets
 * the page and bumps a generation counter so that stale responses are dropped. Submitting posts
 * the selection and, on success, opens another screen by route.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.hyphenate.util.DensityUtil
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.TodayHouseSelectListAdapter
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.dialog.PublicSingleSelectWindow
import com.zaldevex.housekeeperstock.houseinfo.model.DescribeHouseSelectListBean
import com.zaldevex.housekeeperstock.model.DescribeHouseProgressBean
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean
import com.zaldevex.housekeeperstock.model.PublicTypeBean
import com.zaldevex.router.activityrouter.ActivityRouter

class TodayDescribeHouseSelectFragmentPresenter(view: DescribeTipContract.DescribeTipView) :
    BasePresenter2<DescribeTipContract.DescribeTipView>(view), OnItemClickListener, OnLoadMoreListener ,
    DescribeTipContract.DescribeTipPresenter, PublicSingleSelectWindow.SingleSelectCallback {

    private val mAdapter by lazy { TodayHouseSelectListAdapter() }

    private var page = 1
    /**
     * Incremented by refreshList. Each loadList captures it, so a response that arrives after a
     * newer refresh is ignored.
     */
    private var mLoadGeneration = 0
    private val pageSize = 10
    private var mCurrentState = State.EXPANDED
    /**
     * Inflated once at construction from the view's context. It is attached to the adapter only
     * after the first successful list response.
     */
    private val mEmptyView = LayoutInflater.from(mView?.mvpContext).inflate(R.layout.housekeeperstock_today_describe_house_empty_view,null)
    private var mProductTypeBeanList: MutableList<PublicTypeBean>? = null          // 产品类型列表数据
    private var mSelectProductTypeBean: PublicTypeBean? = null
    private var mSortType: String? = null                                          // 排序方式
    private var mSelectTypeWindow: PublicSingleSelectWindow? = null
    /**
     * Number of selected items, compared with targetProgress to decide whether the next button is
     * usable. A null value counts as 0 in judgeNextBtnIsUseful.
     */
    private var currentProgress: Int? = null
    private var targetProgress: Int? = null

    /**
     * 初始化 recyclerView
     */
    fun initHouseListRv(rv: RecyclerView?) {
        rv?.layoutManager = LinearLayoutManager(mView?.mvpContext, RecyclerView.VERTICAL, false)
        rv?.adapter = mAdapter
        // Adds an empty View as the footer and sets its height to 30dp, leaving space below the
        // last row.
        mAdapter.setFooterView(View(mView?.mvpContext))
        mAdapter.footerLayout?.layoutParams?.height = DensityUtil.dip2px(mView?.mvpContext, 30f)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    /**
     * Returns to the first page and invalidates any in-flight request before loading, so a filter
     * or sort change replaces the list rather than appending to it.
     */
    fun refreshList() {
        page = 1
        mLoadGeneration += 1
        loadList()
    }

    /**
     * 加载列表
     */
    fun loadList() {
        // Page and generation are captured at call time. The callback compares against these
        // copies instead of the live fields, which may change before the response arrives.
        val requestPage = page
        val generation = mLoadGeneration
        val param = JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        param["productTypeCode"] = mSelectProductTypeBean?.code
        param["sortType"] = mSortType //desc 倒序，asc正序
        param["pageNum"] = page
        param["pageSize"] = pageSize
        getResponse(
            getService(HousekeeperStockApi::class.java).getDescribeHouseList(param),
            object : ApiResultCallback<DescribeHouseSelectListBean>() {
                override fun onNext(result: DescribeHouseSelectListBean?) {
                    // Discards a response from before the latest refreshList; otherwise a slow old
                    // page could overwrite or append to the new list.
                    if (generation != mLoadGeneration) {
                        return
                    }
                    // The selection list is built only once, from the first response's
                    // selectedList, so later pages and refreshes keep what the user has picked.
                    if(mAdapter.selectList == null){
                        mAdapter.selectList = mutableListOf()
                        result?.selectedList?.let { it->
                            mAdapter.selectList?.addAll(it.toMutableList())
                        }
                        currentProgress = mAdapter.selectList?.size ?: 0
                        judgeNextBtnIsUseful()
                    }
                    // The first page replaces the adapter data; later pages append, and only when
                    // they are non-empty.
                    if (requestPage == 1) {
                        mAdapter.setNewInstance(result?.list)
                    } else {
                        val size = result?.list?.size ?: 0
                        if (size > 0) {
                            mAdapter.addData(result!!.list!!.toMutableList())
                        }
                    }
                    val size = result?.list?.size ?: 0
                    // A full page of 10 suggests more may exist, so load-more stays active. A
                    // short page, e.g. 7 items, ends load-more.
                    if (size >= pageSize) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // Advances from the captured page: a page-1 response sets page to 2, so the
                    // next onLoadMore requests page 2.
                    page = requestPage + 1
                    // The empty view is attached once, after the first response, so the list does
                    // not show as empty before data arrives.
                    if (mAdapter.emptyLayout == null) {
                        mAdapter.setEmptyView(mEmptyView)
                        mEmptyView.findViewById<TextView>(R.id.empty_view_default_text)?.text =
                            "暂无数据"
                    }
                }
            },true
        )
    }

    /**
     * 获取房源类型列表
     */
    fun requestProductType(){
        val param = JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        getResponse(
            getService(HousekeeperStockApi::class.java).getDescribeHouseType(param),
            object : ApiResultCallback<List<PublicTypeBean>>() {
                override fun onNext(result: List<PublicTypeBean>?) {
                    // Cached for showProductTypeWindow; it stays null until this request succeeds.
                    mProductTypeBeanList = result?.toMutableList()
                }
            },true
        )
    }

    /**
     * 获取进度
     */
    fun requestProgress(){
        val param = JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        param["progressType"] = 3
        getResponse(
            getService(HousekeeperStockApi::class.java).getDescribeHouseProgress(param),
            object : ApiResultCallback<DescribeHouseProgressBean>() {
                override fun onNext(result: DescribeHouseProgressBean?) {
                    // A null result leaves targetProgress unchanged, but the button is still
                    // re-evaluated.
                    result?.let { bean ->
                        targetProgress = bean.targetCount
                    }
                    judgeNextBtnIsUseful()
                }
            },true
        )
    }

    private fun judgeNextBtnIsUseful(){
        mView?.also { view ->
            val useful = (currentProgress ?: 0 ) >=  (targetProgress ?: 0)
            val text = "已选${currentProgress ?: 0}/${targetProgress ?: 0}间，开始述房"
            view.isUsefulNextBtn(useful,text)
        }
    }

    override fun onLoadMore() {
        loadList()
    }

    /**
     * AppBarLayout 的展开、收起状态监听
     */
    fun initAppbarLayout(appbarLayout: AppBarLayout?) {
        appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
                // The offset grows more negative as the bar scrolls up; once its absolute value
                // reaches totalScrollRange, the bar is fully collapsed. The state checks make the
                // view hear only transitions, not every offset change.
                if (Math.abs(i) >= layout.totalScrollRange) {
                    if( mCurrentState != State.COLLAPSED) {
                        mView?.isAppbarLayoutExpanded(false)
                        mCurrentState = State.COLLAPSED
                    }
                } else {
                    if (mCurrentState != State.EXPANDED) {
                        mView?.isAppbarLayoutExpanded(true)
                        mCurrentState = State.EXPANDED
                    }
                }
            }
        })
    }

    /**
     * appBarLayout的状态
     */
    enum class State {
        /**
         * 展开的状态
         */
        EXPANDED,

        /**
         * 关闭的状态
         */
        COLLAPSED
    }

    /**
     * 产品类型选择器弹出
     */
    fun showProductTypeWindow(view: View){
        // A tap made before the types are cached only starts the request and shows nothing; a
        // later tap opens the window once the list has loaded.
        if(mProductTypeBeanList == null){
            requestProductType()
            return
        }
        // The window is created and filled with the type names once, so later changes to
        // mProductTypeBeanList are not shown in it.
        if(mSelectTypeWindow == null){
            mSelectTypeWindow = PublicSingleSelectWindow(mView?.mvpContext,this)
            mSelectTypeWindow?.initWindow(mProductTypeBeanList?.map { it.name }?.toMutableList())
        }
        mSelectTypeWindow?.showSelectTypeWindow(view)
    }

    override fun onPopWindowDismiss() {
        mView?.onSelectTypeWindowDismiss()
    }

    override fun onConfirmSingleItem(selectPos: Int) {
        // An index outside the list, e.g. -1, clears the filter to null, and the refreshed request
        // then carries a null productTypeCode.
        mSelectProductTypeBean = if ((mProductTypeBeanList?.size ?: 0) > selectPos && selectPos > -1) {
            mProductTypeBeanList!![selectPos]
        } else {
            null
        }
        refreshList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The count is recomputed and the button re-evaluated only when clickItem reports success.
        val isSuccess = mAdapter.clickItem(view, position)
        if(isSuccess){
            currentProgress = mAdapter.selectList?.size ?: 0
            judgeNextBtnIsUseful()
        }
    }

    /**
     * 获取 tip
     */
    fun requestTip(){
        val param = JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        param["moduleCode"] = "narrate"
        param["pageCode"] = "TodayDescribeHouseSelectActivity"
        getResponse(
            getService(HousekeeperStockApi::class.java).getDescribeHouseTip(param),
            object : ApiResultCallback<DescribeHouseTipBean>() {
                override fun onNext(result: DescribeHouseTipBean?) {
                    mView?.obtainTipBean(result)
                }
            },true
        )
    }

    fun switchSortTypeRefreshList(){
        // mSortType starts as null, so the first toggle gives "asc" and each later toggle
        // alternates.
        mSortType = if ("asc" == mSortType) {
            "desc"
        } else {
            "asc"
        }
        refreshList()
    }

    /**
     * Returns false while mSortType is still null, before any toggle.
     */
    fun isAscOrder():Boolean = mSortType == "asc"

    fun getSelectProductType():String? = mSelectProductTypeBean?.name

    fun getSelectList(): List<Int>? = mAdapter.selectList

    /**
     * 提交列表
     */
    fun submitDescribeHouseList(){
        val param = JSONObject()
        param["empCode"] = UserPreferences.getUser_account()
        // Sends the adapter's selection as invNos. Navigation happens only in onNext, after the
        // request succeeds.
        param["invNos"] = mAdapter.selectList
        getResponse(getService(HousekeeperStockApi::class.java).submitHouseList(param), object : ApiResultCallback<Any>() {
            override fun onNext(result: Any?) {
                ActivityRouter.open(mView?.mvpContext, "zaldevexCustomer://keeperStockModule/TodayDescribeHouseListActivity")
            }
        },true)
    }
}
