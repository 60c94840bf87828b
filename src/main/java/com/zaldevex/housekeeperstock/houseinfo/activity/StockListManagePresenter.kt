/*
 * Drives a paged house-stock list screen: a row of first-level period tabs, a bar of second-level
 * filter buttons that open popups, a strip of quick-select labels, an optional summary board, and
 * the paged result list. Choosing a first-level tab resets the filters and the board, and the view
 * receives the new filter list. initTab2Layout then applies any values carried in by the launching
 * Intent before the list loads. Filter choices live in HouseManageDialogUtil, which calls back
 * here on dismiss so the matching button label is updated, and getRequestBody gathers them for
 * both the label request and the list request. Popup option lists are fetched on first use and
 * cached on the tab beans, and late responses are dropped when the tab or button they were
 * requested for is no longer current.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CenterTextImageView
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.StockManageBoardAdapter
import com.zaldevex.housekeeperstock.adapter.StockManageListAdapter
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.dialog.HouseManageDialogUtil
import com.zaldevex.housekeeperstock.houseinfo.adapter.HouseManageFastSelectAdapter
import com.zaldevex.housekeeperstock.houseinfo.adapter.HouseManageTab1Adapter
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageFastSelectBean
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageListIntentBean
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageListSearchBean
import com.zaldevex.housekeeperstock.houseinfo.ui.FlowLayoutManager
import com.zaldevex.housekeeperstock.model.DownReasonOneBean
import com.zaldevex.housekeeperstock.model.HouseInfoListBean
import com.zaldevex.housekeeperstock.model.HouseListOrderBean
import com.zaldevex.housekeeperstock.model.HouseManageBoardBean
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean
import com.zaldevex.housekeeperstock.model.HouseStatusBean
import com.zaldevex.housekeeperstock.model.HouseStatusTimeBean
import com.zaldevex.housekeeperstock.model.HouseTabDayBean
import com.zaldevex.housekeeperstock.model.HouseTabOneBean
import com.zaldevex.housekeeperstock.model.HouseTabTwoBean
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean
import com.zaldevex.housekeeperstock.model.ReserveTypeBean
import com.zaldevex.housekeeperstock.model.RestTimeBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Serves as the single click, item-click, load-more and popup-callback listener for every view it
 * wires up, so each handler dispatches on view id or adapter identity. Its shared state is the
 * selected first-level tab (mTab1Pos and mTab1Bean), the clicked second-level position
 * (mTab2ClickPos) and the list page counter.
 */
open class StockListManagePresenter(view: HouseTabContract.HouseTabView) : BasePresenter2<HouseTabContract.HouseTabView>(view),
    View.OnClickListener, OnItemClickListener, OnLoadMoreListener, HouseManageDialogUtil.HouseManageDialogCallback, HouseTabContract.HouseTabPresenter {
    /**
     * Chosen once in initList. True puts the board view into the adapter header, and false lets
     * the adapter place it itself. It also decides the empty view's top padding in showBoardDetail
     * and whether an empty first page adds a placeholder row in loadDataList.
     */
    private var isSetDataBoardAsHeader = false

    /**
     * 0 means the quick-select strip uses the horizontal linearLayoutManager and 1 means
     * flowLayoutManager; changeMode keeps this value and the RecyclerView's manager in step.
     */
    var layoutManageMode = 0
    /**
     * Held by reference from initTab1Layout. Each entry also caches per-tab results such as its
     * order list and board bean, so those survive tab switches.
     */
    private var mTab1Beans: MutableList<HouseTabOneBean>? = null
    /**
     * Index into mTab1Beans of the selected tab. Async callbacks compare the index they captured
     * with this one to drop responses for a tab the user has left.
     */
    private var mTab1Pos = 0
    private var mTab1Bean: HouseTabOneBean? = null
    /**
     * The selected tab's periodSelect list. Its beans cache each filter popup's options, so a
     * second click on the same button reuses them.
     */
    private var mTab2Beans: MutableList<HouseTabTwoBean>? = null
    private val mTab1Adapter: HouseManageTab1Adapter by lazy { HouseManageTab1Adapter() }
    /**
     * Position in the second-level bar of the last clicked button, or -1 after a tab change.
     * Option-list responses are shown only while it still equals the position they were requested
     * for.
     */
    private var mTab2ClickPos: Int = -1
    private val mAdapterFastSelect: HouseManageFastSelectAdapter by lazy { HouseManageFastSelectAdapter() }
    private val mPopWindowManager: HouseManageDialogUtil by lazy { HouseManageDialogUtil(this) }
    /**
     * Inflated once without a parent and shared between both board modes; initList decides where
     * it is attached.
     */
    private val mBoardDetailView: View by lazy { LayoutInflater.from(mView?.mvpContext).inflate(R.layout.stock_item_list_tab1_board_detail, null) }
    protected val mAdapter: StockManageListAdapter by lazy { StockManageListAdapter() }


    //查询代入的数据
    private val mIntentBean = HouseManageListIntentBean()

    /**
     * Page length sent as pageSize. A response shorter than this marks the list as fully loaded.
     */
    private val mPageSize = 10
    /**
     * 1-based page number sent as pageNum. refreshList resets it to 1, and each successful list
     * response advances it.
     */
    private var mPage = 1
    /**
     * Incremented for every list request so that only the newest response is applied.
     */
    private var mListRequestSeq = 0
    /**
     * Custom filter groups, cached for the presenter's life rather than per tab, since their
     * request carries only empCode.
     */
    private var mCustomSelectBeans: MutableList<HouseManageSelectBean>? = null
    /**
     * Inflated eagerly at construction, so mView must already have a context when the presenter is
     * created. loadDataList installs it as the adapter's empty view after the first successful
     * response.
     */
    protected val mEmptyView: View = LayoutInflater.from(mView?.mvpContext).inflate(R.layout.stock_layout_error_data, null)
    /**
     * Sent with the tab, organization, board and list requests. Set it before refreshAllPage so
     * the tabs are fetched for the right business type.
     */
    var businessType: String? = null

    /**
     * Pixel sizes resolved on first use from the view context. They are used for filter-button
     * margins and empty-view padding.
     */
    private val dp5 by lazy { DensityUtils.dip2px(mView?.mvpContext, 5f) }
    private val dp15 by lazy { DensityUtils.dip2px(mView?.mvpContext, 15f) }
    private val dp25 by lazy { DensityUtils.dip2px(mView?.mvpContext, 25f) }
    private val dp120 by lazy { DensityUtils.dip2px(mView?.mvpContext, 120f) }

    /**
     * Shared instances, so toggling modes in changeMode reuses the same manager objects instead of
     * building new ones. The orientation argument 0 is horizontal.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mView?.mvpContext, 0, false) }
    private val flowLayoutManager: FlowLayoutManager by lazy { FlowLayoutManager() }

    /**
     * Starts the quick-select strip in horizontal linear mode with its own manager instance and
     * routes its item clicks to onItemClick.
     */
    fun initFastSelectRv(rvFastSelect: RecyclerView?) {
        rvFastSelect?.layoutManager = LinearLayoutManager(mView?.mvpContext, 0, false)
        rvFastSelect?.adapter = mAdapterFastSelect
        mAdapterFastSelect.setOnItemClickListener(this)
    }

    /**
     * Must run before any list response arrives, since it attaches the adapter, registers the
     * load-more and item-click listeners, and fixes where the board is placed. A null RecyclerView
     * leaves all of this unset.
     */
    fun initList(rvList: RecyclerView?, isSetBoard: Boolean) {
        if (rvList == null) return
        rvList.layoutManager = LinearLayoutManager(mView?.mvpContext, RecyclerView.VERTICAL, false)
        rvList.adapter = mAdapter
        isSetDataBoardAsHeader = isSetBoard
        if (isSetDataBoardAsHeader) {
            //添加到Header
            mAdapter.setHeaderView(mBoardDetailView)
            // Keeps the header visible when the list is empty, so the board still shows above the
            // empty view.
            mAdapter.headerWithEmptyEnable = true
        } else {
            //主动处理头部
            mAdapter.isHandleBoardCard = true
            mAdapter.mBoardCardView = mBoardDetailView
        }
        // Hidden until showBoardDetail receives a board bean.
        mBoardDetailView.visibility = View.GONE
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    /**
     * Opens the sort popup for the current tab, using that tab's cached order list or fetching it
     * on first use. Nothing happens when the tabs are missing or the index is out of range.
     */
    fun showOrderWindow() {
        if (mTab1Beans.isNullOrEmpty() || mTab1Beans!!.size <= mTab1Pos) {
            return
        }
        val orderList = mTab1Beans!![mTab1Pos].mOrderList
        if (orderList == null) {
            requestHouseOrders(mTab1Pos)
        } else {
            showHouseOrderWindow(orderList)
        }
    }

    /**
     * Fetches sort options for the current period. The position passed in is where the result is
     * cached, and it is compared with mTab1Pos to decide whether to show the popup.
     */
    private fun requestHouseOrders(tab1Pos: Int) {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        requestBody["periodId"] = mTab1Bean?.periodId
        getResponse(getService(HousekeeperStockApi::class.java).getHouseListOrder(requestBody),
            object : ApiResultCallback<MutableList<HouseListOrderBean>>() {
                override fun onNext(t: MutableList<HouseListOrderBean>?) {
                    // Tabs may have been replaced while the request was in flight, so the index is
                    // checked again before use.
                    if (mTab1Beans.isNullOrEmpty() || mTab1Beans!!.size <= tab1Pos) {
                        return
                    }
                    val tabOneBean = mTab1Beans!![tab1Pos]
                    // The cached copy gets a leading default-sort entry whose other two fields are
                    // null; for example, three server options become four rows. The response list
                    // itself is not modified because toMutableList copies it.
                    tabOneBean.mOrderList = t?.toMutableList()
                    tabOneBean.mOrderList?.add(0, HouseListOrderBean("默认排序", null, null))
                    // The list is cached even when the user has switched tabs, but the popup opens
                    // only for the tab that is still selected.
                    if (tab1Pos == mTab1Pos) {
                        showHouseOrderWindow(tabOneBean.mOrderList)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * A null or empty list opens nothing. The popup is anchored to the view's pop-down anchor.
     */
    private fun showHouseOrderWindow(houseOrderBeans: MutableList<HouseListOrderBean>?) {
        if (houseOrderBeans == null || houseOrderBeans.isEmpty()) {
            return
        }
        mPopWindowManager.showOrderWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), houseOrderBeans)
    }

    /**
     * 切换布局方式
     */
    fun changeMode(rvFastSelect: RecyclerView?, mode: Int? = -1) {
        //未指定模式则在两种布局间切换
        if (mode != null && mode == -1) {
            // The default -1 toggles: mode 0 becomes 1 with the flow manager, and any other
            // current mode becomes 0 with the linear one. A null mode skips this branch and falls
            // through to 0 below.
            if (layoutManageMode == 0) {
                //切换为流失布局
                layoutManageMode = 1
                rvFastSelect?.layoutManager = flowLayoutManager
            } else {
                layoutManageMode = 0
                rvFastSelect?.layoutManager = linearLayoutManager
            }
        } else {
            //根据参数选择模式
            layoutManageMode = mode ?: 0
            // Only 0 and 1 change the manager. Another value such as 2 is stored in
            // layoutManageMode while the RecyclerView keeps its current manager.
            when (layoutManageMode) {
                0 -> {
                    rvFastSelect?.layoutManager = linearLayoutManager
                }
                1 -> {
                    layoutManageMode = 1
                    rvFastSelect?.layoutManager = flowLayoutManager
                }
            }
        }
    }

    /**
     * Fetches the first-level tabs for the current role and business type and hands a copy of the
     * list to the view's obtainTabDataList.
     */
    override fun refreshAllPage() {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        requestBody["viewRole"] = mPopWindowManager.viewRole
        requestBody["businessType"] = businessType
        getResponse(getService(HousekeeperStockApi::class.java).getHouseTabs(requestBody),
            object : ApiResultCallback<MutableList<HouseTabOneBean>>() {
                override fun onNext(listInfo: MutableList<HouseTabOneBean>?) {
                    // Every tab whose periodSelect list is non-null gets a trailing customSelect
                    // entry. This makes the second-level bar end with the custom filter button,
                    // which onTab2ClickListener and the margin logic in initTab2Layout recognise.
                    listInfo?.forEach {
                        it.periodSelect?.add(HouseTabTwoBean("customSelect", "筛选"))
                    }
                    mView?.obtainTabDataList(listInfo?.toMutableList())
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * Rebuilds the first-level tab labels and attaches the adapter and click listener only on
     * first use. It then selects a tab and runs the same change path as a click, but without
     * tracking.
     */
    fun initTab1Layout(tabBeans: MutableList<HouseTabOneBean>, tabLayout: RecyclerView?) {
        mTab1Beans?.clear()
        mTab1Beans = tabBeans
        val mData = ArrayList<String>()
        // Each label is the period name, a space and its count, with a null count shown as 0; for
        // example, a tab named A with no count gives "A 0".
        mTab1Beans?.forEach {
            mData.add("${it.periodName} ${it.count ?: 0}")
        }
        if (tabLayout?.adapter == null) {
            tabLayout?.layoutManager = LinearLayoutManager(mView?.mvpContext, LinearLayoutManager.HORIZONTAL, false)
            tabLayout?.adapter = mTab1Adapter
            mTab1Adapter.setOnItemClickListener(this)
        }
        mTab1Adapter.setNewInstance(mData)
        var pos = 0
        // An Intent-supplied periodId picks the matching tab by string comparison. No match gives
        // -1, which coerceAtLeast turns into 0, the first tab.
        if (mIntentBean.periodId.isNullOrEmpty().not()) {
            pos = mTab1Beans!!.indexOfFirst { it.periodId.toString() == mIntentBean.periodId }.coerceAtLeast(0)
        }
        //查询参数不再使用
        mIntentBean.periodId = null

        tabLayout?.smoothScrollToPosition(pos + 1)
        mTab1Adapter.clickPos(pos)
        // Passing isClick as false keeps this automatic selection out of click tracking.
        onTab1ChangeListener(pos, false)
    }

    /**
     * Builds or reuses one equally weighted button per second-level filter and wires their clicks
     * to onClick. It also applies Intent-carried initial values for the vacancy, viewMode and
     * houseStatus filters. The list itself is refreshed through isInitOverThenRefresh once any
     * asynchronous initial values have arrived.
     */
    fun initTab2Layout(tabTwoLayout: LinearLayout?, tab2Beans: MutableList<HouseTabTwoBean>) {
        // Existing buttons are reused only when the count matches. For example, 4 children and 5
        // beans clears the row, and the loop below inflates all 5 again.
        if (tab2Beans.size != (tabTwoLayout?.childCount ?: 0)) {
            tabTwoLayout?.removeAllViews()
        }
        mIntentBean.startInitParam()
        for (index in tab2Beans.indices) {
            // The row is either empty or already the right size at this point, so a new button is
            // added exactly when the index has no child yet.
            if ((tabTwoLayout?.childCount ?: 0) <= index) {
                val newPutView = LayoutInflater.from(mView?.mvpContext).inflate(R.layout.stock_item_list_tab2, null)
                val newPutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                newPutParams.weight = 1f
                tabTwoLayout?.addView(newPutView, newPutParams)
            }
            val view = tabTwoLayout?.getChildAt(index) as CenterTextImageView?
            view?.setText(tab2Beans[index].selectName)
            // All buttons share this id so onClick can route them; the button's position among its
            // siblings then identifies the filter.
            view?.id = R.id.item_house_manage_tab2_layout
            // Each rebuild resets every button to the unchecked state, so highlights from the
            // previous tab do not carry over.
            view?.changeState(CenterTextImageView.State.UNCHECK_DOWN)
            val params = view?.layoutParams as LinearLayout.LayoutParams
            // The custom filter button gets a wider right margin (25dp) than the others (5dp), and
            // only the first button gets the 15dp left margin.
            if (tab2Beans[index].selectCode == "customSelect") {
                params.rightMargin = dp25
            } else {
                params.rightMargin = dp5
            }
            params.leftMargin = if (index == 0) { dp15 } else { dp5 }
            view?.setOnClickListener(this)

            val selectCode = tab2Beans[index].selectCode
            // Only filters that mIntentBean reports as needing initialisation are preset here.
            if (mIntentBean.isNeedInit(selectCode)) {
                when (selectCode) {
                    "vacancy" -> {
                        // Vacancy presets need no request. The values are copied into the popup
                        // state and cleared from mIntentBean, and the button label is rendered
                        // immediately through the dismiss handler with this button's index.
                        mPopWindowManager.mMinEmptyDay = mIntentBean.minEmptyDayValue
                        mPopWindowManager.mMaxEmptyDay = mIntentBean.maxEmptyDayValue
                        mPopWindowManager.mMinWaitDay = mIntentBean.minWaitDayValue
                        mPopWindowManager.mMaxWaitDay = mIntentBean.maxWaitDayValue
                        mPopWindowManager.mSelectDayName = mIntentBean.mDayTypeName
                        mIntentBean.clearDayData()
                        onEmptyOrWaitDayWindowDismiss(index)
                    }
                    "viewMode" -> {
                        // Marks the organization preset as pending, so isInitOverThenRefresh waits
                        // until the column chain in requestOrganizationBuildingBeans sets the flag
                        // back to true.
                        mIntentBean.isInitOrganizationBuildingOver = false
                        requestOrganizationBuildingBeans(index, null, 1, true)
                    }
                    "houseStatus" -> {
                        // Likewise marks the house-status preset as pending until
                        // requestHouseStatusBeans finishes, whether it succeeds or fails.
                        mIntentBean.isInitHouseStatusOver = false
                        requestHouseStatusBeans(index, true)
                    }
                }
            }
        }
        // When either asynchronous preset was started above, its flag is false and this call does
        // nothing, leaving the refresh to that request's callback.
        isInitOverThenRefresh()
    }

    /**
     * Switches the selected first-level tab. The second-level click position, the quick-select
     * choice and the board are reset before the view receives the new filter list.
     */
    private fun onTab1ChangeListener(selectPos: Int, isClick: Boolean) {
        mTab1Pos = selectPos
        mTab1Bean = mTab1Beans?.get(mTab1Pos)
        mTab2Beans = mTab1Beans?.get(mTab1Pos)?.periodSelect
        mTab2ClickPos = -1
        mPopWindowManager.resetWindowIsInit()

        //清除选中的标签
        mAdapterFastSelect.clickItem(-1)

        resetBoardData(selectPos)

        //没有配置标签不展示标签
        if (mTab1Bean?.hasLabelSelection != 1) {
            // The strip is only hidden here. Showing it again is left to requestFastSelect, which
            // toggles it by whether any labels came back.
            mView?.isHideFastSelectLayout(true)
        }

        mView?.changeTab2DataList(mTab2Beans)
        // Only user clicks are tracked, using the event id chosen from the tab name.
        if (isClick) {
            trackTab1ClickEvent(mTab1Bean?.periodName)
        }
    }

    /**
     * Tabs without the aggregate flag set to 1 hide the board. Other tabs reuse the board cached
     * on the tab bean or fetch it once.
     */
    private fun resetBoardData(selectPos: Int) {
        //汇总详情
        if (mTab1Bean?.hasAggregateDetail != 1) {
            showBoardDetail(null)
        } else {
            if (null == mTab1Bean?.mBoardBean) {
                requestTabBoard(selectPos)
            } else {
                showBoardDetail(mTab1Bean?.mBoardBean)
            }
        }
    }

    /**
     * 查询标签
     */
    override fun requestFastSelect(isNeedInit: Boolean?) {
        // Only tabs with label selection set to 1 fetch labels. The request reuses getRequestBody,
        // so the label query carries the same filters and paging fields as the list.
        if (mTab1Bean?.hasLabelSelection == 1) {
            // Captured so that a response arriving after a tab switch is ignored.
            val selectTab1Pos = mTab1Pos
            getResponse(getService(HousekeeperStockApi::class.java).getHouseManageFastSelect(getRequestBody()),
                object : ApiResultCallback<MutableList<HouseManageFastSelectBean>?>() {
                    override fun onNext(result: MutableList<HouseManageFastSelectBean>?) {
                        var initPos = -1
                        if (isNeedInit == true) {
                            // With Intent presets, the default label position is looked up in the
                            // response; -1 means no label matched.
                            initPos = mIntentBean.getFastSelectDefaultPos(result)
                        }
                        if (selectTab1Pos == mTab1Pos) {
                            if (isNeedInit == true) {
                                mAdapterFastSelect.clickItem(initPos)
                            }
                            mAdapterFastSelect.setNewInstance(result?.toMutableList())
                            mView?.isHideFastSelectLayout(result == null || result.isEmpty())

                            // A preset label may lie off-screen, so after the next layout pass the
                            // strip scrolls to it. The listener removes itself first so it fires
                            // only once. The scroll is set up only when the strip's manager is a
                            // LinearLayoutManager.
                            if (initPos > -1) {
                                //代入默认值，直接定位过去
                                val rv = mAdapterFastSelect.recyclerView
                                when (rv.layoutManager) {
                                    is LinearLayoutManager -> {
                                        val scrollListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                                            override fun onGlobalLayout() {
                                                rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                                rv.scrollToPosition(initPos)
                                            }
                                        }
                                        rv.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }
                }, true)
        }
    }

    /**
     * Opens the popup for the clicked filter code, fetching its options on first use and
     * afterwards reusing what is cached on the tab bean. Unknown codes and out-of-range positions
     * do nothing.
     */
    private fun onTab2ClickListener(clickPos: Int) {
        if (mTab2Beans.isNullOrEmpty() || mTab2Beans!!.size <= clickPos || clickPos <= -1) {
            return
        }
        TrackManager.trackEvent("GJList_select2_pv")
        val tab2Item = mTab2Beans!![clickPos]
        when (tab2Item.selectCode) {
            "vacancy" -> {
                if (null == tab2Item.mEmptyDaysBean) {
                    requestEmptyDays(clickPos)
                } else {
                    showEmptyDays(tab2Item.mEmptyDaysBean)
                }
            }
            "viewMode" -> {
                if (tab2Item.mOrganizationBuildingBeans == null) {
                    requestOrganizationBuildingBeans(clickPos, null, 1)
                } else {
                    showOrganizationBuildingWindow(tab2Item.mOrganizationBuildingBeans)
                }
            }
            "shelfReason" -> {
                if (tab2Item.mDownReasonBeans == null) {
                    requestDownReasonBeans(clickPos)
                } else {
                    showDownReasonWindow(tab2Item.mDownReasonBeans)
                }
            }
            "version" -> {
                if (tab2Item.mProductVersions == null) {
                    requestProductVersions(clickPos)
                } else {
                    showProductWindow(tab2Item.mProductVersions)
                }
            }
            "reserveType" -> {
                if (tab2Item.mReserveTypeBeans == null) {
                    requestReserveType(clickPos)
                } else {
                    showReserveTypeWindow(tab2Item.mReserveTypeBeans)
                }
            }
            "leftDay" -> {
                if (tab2Item.mRestTimeBeans == null) {
                    requestRestTime(clickPos)
                } else {
                    showRestTimeWindow(tab2Item.mRestTimeBeans)
                }
            }
            "houseStatus" -> {
                if (tab2Item.mHouseStatusBeans == null) {
                    requestHouseStatusBeans(clickPos)
                } else {
                    showHouseStatusWindow(tab2Item.mHouseStatusBeans, tab2Item.mHouseStatusTimeBean)
                }
            }
            "customSelect" -> {
                // Custom filter groups are kept in a presenter field rather than on the bean, so
                // they are fetched again only while that field is still null, whichever tab is
                // selected.
                if (mCustomSelectBeans == null) {
                    requestCustomSelectBeans(clickPos)
                } else {
                    showCustomSelect()
                }
            }
        }
    }

    /**
     * The response is stored regardless of the current click, but the popup opens only if the same
     * button is still the last one clicked.
     */
    private fun requestCustomSelectBeans(clickPos: Int) {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getHouseListSelect(requestBody),
            object : ApiResultCallback<MutableList<HouseManageSelectBean>>() {
                override fun onNext(t: MutableList<HouseManageSelectBean>?) {
                    mCustomSelectBeans = t?.toMutableList()
                    if (clickPos == mTab2ClickPos) {
                        showCustomSelect()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * Null or empty groups open nothing.
     */
    private fun showCustomSelect() {
        if (mCustomSelectBeans.isNullOrEmpty()) {
            return
        }
        mPopWindowManager.showCustomSelect(mView?.mvpContext, mView?.getPopDownWindowAnchor(), mCustomSelectBeans!!)
    }

    /**
     * tab2的查询回来的数据要分两个缓存,一个是用于正常交互的缓存,一个是用于intentBean的代入缓存
     */
    private fun requestHouseStatusBeans(tab2Pos: Int, isInit: Boolean = false) {
        // The period comes from the tab selected at call time, and that tab's index is captured
        // for the response.
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        val periodSelects = mTab1Beans?.get(mTab1Pos)
        requestBody["periodId"] = periodSelects?.periodId
        val tempTab1Pos = mTab1Pos
        getResponse(getService(HousekeeperStockApi::class.java).getHouseStatusBeans(requestBody),
            object : ApiResultCallback<HouseStatusBean>() {
                override fun onNext(houseStatusBean: HouseStatusBean?) {
                    // On the preset path, the options are cached on the bean of the captured tab
                    // even if the user has moved on, so a later click there finds them.
                    if (isInit) {
                        val tempBean = mTab1Beans!![tempTab1Pos].periodSelect!![tab2Pos]
                        tempBean.mHouseStatusBeans = houseStatusBean?.statusSelect?.toMutableList()
                        tempBean.mHouseStatusTimeBean = houseStatusBean?.dateSelect
                        mIntentBean.isInitHouseStatusOver = true

                        // The Intent's status code is applied only while the same tab is selected.
                        // A matching option sets the button label, the highlight and the popup's
                        // selected codes, and then the refresh gate is checked.
                        if (tempTab1Pos == mTab1Pos) {
                            houseStatusBean?.statusSelect?.forEach {
                                if (it.code == mIntentBean.houseStatusCode) {
                                    mView?.onTab2PopWindowDismiss(tab2Pos,
                                        it.name ?: getTab2Name(tab2Pos, "房源类型"), null, true)
                                    mPopWindowManager.mHouseStatusName = it.name
                                    mPopWindowManager.mInitHouseStatusCode = it.code
                                    mPopWindowManager.mHouseStatusCode = it.code
                                }
                            }
                            isInitOverThenRefresh()
                        }
                        // Cleared whether or not a match was found and whether or not the tab
                        // changed.
                        mIntentBean.houseStatusCode = null
                    } else {
                        // On the click path, the response is dropped unless the same button is
                        // still the last clicked and still exists in the current list.
                        if (tab2Pos != mTab2ClickPos || mTab2Beans == null || mTab2Beans!!.size <= tab2Pos) {
                            return
                        }
                        val tab2Item = mTab2Beans?.get(tab2Pos) ?: return
                        tab2Item.mHouseStatusBeans = houseStatusBean?.statusSelect?.toMutableList()
                        tab2Item.mHouseStatusTimeBean = houseStatusBean?.dateSelect
                        showHouseStatusWindow(houseStatusBean?.statusSelect?.toMutableList(), tab2Item.mHouseStatusTimeBean)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // On failure the init is marked finished, so this filter no longer blocks
                    // isInitOverThenRefresh, and the list is refreshed if the other init is done.
                    mIntentBean.houseStatusCode = null
                    mIntentBean.isInitHouseStatusOver = true
                    if (isInit && tempTab1Pos == mTab1Pos) {
                        isInitOverThenRefresh()
                    }
                }
            }, true)
    }

    /**
     * 如果初始化值完成则刷新列表
     */
    private fun isInitOverThenRefresh() {
        // Clears the quick-select choice on every call, even while presets are still pending.
        mAdapterFastSelect.clickItem(-1)
        // Both preset flags must be true. Each async preset sets its own flag in its success and
        // error callbacks, so whichever finishes last triggers the refresh.
        if (mIntentBean.isInitHouseStatusOver && mIntentBean.isInitOrganizationBuildingOver) {
            //弹窗都初始化完成则刷新列表
            if (mIntentBean.isNeedInit("selectLabel")) {
                mAdapterFastSelect.initData = mIntentBean.selectLabel
                requestFastSelect(true)
            } else {
                requestFastSelect()
            }
            refreshList()
        }
    }

    /**
     * Unlike the organization popup, an empty status list still opens the window; only null is
     * skipped.
     */
    private fun showHouseStatusWindow(houseStatusBeans: MutableList<ReserveTypeBean>?, houseStatusTimeBean: HouseStatusTimeBean?) {
        if (houseStatusBeans == null) {
            return
        }
        mPopWindowManager.showHouseStatusWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(),
            houseStatusBeans, houseStatusTimeBean)
    }

    /**
     * Remaining-lease options are cached on the clicked bean and shown only if the click position
     * is unchanged and still in range. A failed request leaves the cache null, so the next click
     * retries.
     */
    private fun requestRestTime(clickPos: Int) {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getRestBeans(requestBody),
            object : ApiResultCallback<MutableList<RestTimeBean>>() {
                override fun onNext(restBeans: MutableList<RestTimeBean>?) {
                    if (clickPos == mTab2ClickPos && mTab2Beans != null && (mTab2Beans?.size ?: 0) > clickPos) {
                        mTab2Beans!![clickPos].mRestTimeBeans = restBeans?.toMutableList()
                        showRestTimeWindow(restBeans?.toMutableList())
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    private fun showRestTimeWindow(restBeans: MutableList<RestTimeBean>?) {
        if (restBeans == null) {
            return
        }
        mPopWindowManager.showRestTimeWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), restBeans)
    }

    /**
     * Follows the same pattern as the other lazy option requests: the result is cached on
     * mReserveTypeBeans of the clicked bean under the same position checks.
     */
    private fun requestReserveType(clickPos: Int) {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getReserveType(requestBody),
            object : ApiResultCallback<MutableList<ReserveTypeBean>>() {
                override fun onNext(reserveTypeBeans: MutableList<ReserveTypeBean>?) {
                    if (clickPos == mTab2ClickPos && mTab2Beans != null && (mTab2Beans?.size ?: 0) > clickPos) {
                        mTab2Beans!![clickPos].mReserveTypeBeans = reserveTypeBeans?.toMutableList()
                        showReserveTypeWindow(reserveTypeBeans?.toMutableList())
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * Public so a cached list can be reopened directly; null opens nothing.
     */
    fun showReserveTypeWindow(reserveTypeBeans: MutableList<ReserveTypeBean>?) {
        if (reserveTypeBeans == null) {
            return
        }
        mPopWindowManager.showReserveTypeWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), reserveTypeBeans)
    }

    /**
     * 请求下架原因
     */
    private fun requestDownReasonBeans(clickPos: Int) {
        // The response is copied once for the cache and again for display, so the popup and the
        // cache hold separate lists.
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getDownReasons(requestBody),
            object : ApiResultCallback<MutableList<DownReasonOneBean>>() {
                override fun onNext(downReasonOneBeans: MutableList<DownReasonOneBean>?) {
                    if (clickPos == mTab2ClickPos && mTab2Beans != null && (mTab2Beans?.size ?: 0) > clickPos) {
                        mTab2Beans!![clickPos].mDownReasonBeans = downReasonOneBeans?.toMutableList()
                        showDownReasonWindow(downReasonOneBeans?.toMutableList())
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * 展示下架原因弹窗
     */
    fun showDownReasonWindow(downReasonOneBeans: MutableList<DownReasonOneBean>?) {
        if (downReasonOneBeans == null) {
            return
        }
        mPopWindowManager.showDownReasonWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), downReasonOneBeans)
    }

    /**
     * 展示产品版本弹窗
     */
    fun showProductWindow(productVersionBeans: MutableList<DownReasonOneBean>?) {
        // Product versions reuse DownReasonOneBean as their item type; null opens nothing.
        if (productVersionBeans == null) {
            return
        }
        mPopWindowManager.showProductVersionWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), productVersionBeans)
    }

    /**
     * 请求产品版本
     */
    private fun requestProductVersions(clickPos: Int) {
        // Cached on mProductVersions of the clicked bean under the same position checks as the
        // other option requests.
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getProductVersion(requestBody),
            object : ApiResultCallback<MutableList<DownReasonOneBean>>() {
                override fun onNext(productVersionBeans: MutableList<DownReasonOneBean>?) {
                    if (clickPos == mTab2ClickPos && mTab2Beans != null && (mTab2Beans?.size ?: 0) > clickPos) {
                        mTab2Beans!![clickPos].mProductVersions = productVersionBeans?.toMutableList()
                        showProductWindow(productVersionBeans?.toMutableList())
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * ** 请求组织/楼盘接口
     * @column int,请求的是第几列数据
     * @tab2Pos int,tab2的第几个数据
     * @tab2Bean OrganizationBuildingBean?,父级OrganizationBuildingBean,如果没有父级则传null
     * @isInit Boolean?,是否是按代入参数初始化的请求
     */
    private fun requestOrganizationBuildingBeans(tab2Pos: Int, tab2Bean: OrganizationBuildingBean?, column: Int, isInit: Boolean? = false) {
        // Captured before the request so the callbacks know which tab's beans to fill and whether
        // presets still apply.
        val tempTab1Pos = mTab1Pos
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        requestBody["periodId"] = mTab1Bean?.periodId
        // A null parent sends null selectType and selectValue, which is how the first column is
        // requested.
        requestBody["selectType"] = tab2Bean?.type
        requestBody["selectValue"] = tab2Bean?.value
        requestBody["viewRole"] = mPopWindowManager.viewRole
        requestBody["businessType"] = businessType
        getResponse(getService(HousekeeperStockApi::class.java).getHouseTab2Organization(requestBody),
            object : ApiResultCallback<MutableList<OrganizationBuildingBean>>() {
                override fun onNext(organizationBuildingBeans: MutableList<OrganizationBuildingBean>?) {
                    // Column 1 with no parent caches the top-level list on the captured tab's
                    // filter bean. It then either walks the Intent preset down the columns or
                    // shows the popup.
                    if (column == 1 && tab2Bean == null) {
                        mTab1Beans?.get(tempTab1Pos)?.periodSelect!![tab2Pos].mOrganizationBuildingBeans = organizationBuildingBeans?.toMutableList()
                        if (isInit == true) {
                            if (tempTab1Pos == mTab1Pos) {
                                // The preset index is looked up separately for each column; a
                                // valid hit is stored as the popup's first selection.
                                val initPosition = mIntentBean.getOrganizationOrBuildingPos(organizationBuildingBeans?.toMutableList(), 1)
                                if (initPosition > -1 && organizationBuildingBeans != null && organizationBuildingBeans.size > initPosition) {
                                    val organizationBean = organizationBuildingBeans[initPosition]
                                    mPopWindowManager.mSelectFirstBean = organizationBean
                                    // With canClick equal to 1, the preset continues by requesting
                                    // column 2 under this entry. Any other value ends the chain,
                                    // labels the button with the entry name, marks the preset done
                                    // and checks the refresh gate.
                                    if (organizationBean.canClick == 1) {
                                        requestOrganizationBuildingBeans(tab2Pos, organizationBean, 2, true)
                                    } else {
                                        mView?.onTab2PopWindowDismiss(tab2Pos, organizationBean.name
                                            ?: getTab2Name(tab2Pos, "组织/楼盘"), null, true)
                                        mIntentBean.isInitOrganizationBuildingOver = true
                                        mIntentBean.clearOrganizationOrBuildingData()
                                        isInitOverThenRefresh()
                                    }
                                } else {
                                    // No preset match at this level also ends the chain and marks
                                    // it done, leaving the button label untouched.
                                    mIntentBean.isInitOrganizationBuildingOver = true
                                    mIntentBean.clearOrganizationOrBuildingData()
                                    isInitOverThenRefresh()
                                }
                            } else {
                                // After a tab switch, the preset values are cleared and
                                // isInitOrganizationBuildingOver is left as it was.
                                mIntentBean.clearOrganizationOrBuildingData()
                            }
                        } else {
                            // On the click path, the top-level list is shown only for the same tab
                            // and the same clicked button.
                            if (tempTab1Pos != mTab1Pos || tab2Pos != mTab2ClickPos || mTab2Beans == null || mTab2Beans!!.size <= tab2Pos) {
                                return
                            }
                            mTab2Beans!![tab2Pos].mOrganizationBuildingBeans = organizationBuildingBeans?.toMutableList()
                            showOrganizationBuildingWindow(organizationBuildingBeans?.toMutableList())
                        }
                    } else if (column == 2) {
                        // Children are attached to their parent bean, building the tree the popup
                        // reads from.
                        tab2Bean?.childBeans = organizationBuildingBeans?.toMutableList()
                        if (isInit == true) {
                            if (tempTab1Pos == mTab1Pos) {
                                val initPosition = mIntentBean.getOrganizationOrBuildingPos(organizationBuildingBeans?.toMutableList(), 2)
                                if (initPosition > -1 && organizationBuildingBeans != null && organizationBuildingBeans.size > initPosition) {
                                    val organizationBean = organizationBuildingBeans[initPosition]
                                    mPopWindowManager.mSelectSecondBean = organizationBean
                                    mPopWindowManager.initRouterOrganizationBean(organizationBean)
                                    if (organizationBean.canClick == 1) {
                                        requestOrganizationBuildingBeans(tab2Pos, organizationBean, 3, true)
                                    } else {
                                        mView?.onTab2PopWindowDismiss(tab2Pos, organizationBean.name
                                            ?: getTab2Name(tab2Pos, "组织/楼盘"), null, true)
                                        mIntentBean.isInitOrganizationBuildingOver = true
                                        mIntentBean.clearOrganizationOrBuildingData()
                                        isInitOverThenRefresh()
                                    }
                                } else {
                                    mIntentBean.isInitOrganizationBuildingOver = true
                                    mIntentBean.clearOrganizationOrBuildingData()
                                    isInitOverThenRefresh()
                                }
                            } else {
                                mIntentBean.clearOrganizationOrBuildingData()
                            }
                        } else {
                            // Outside presets, the popup manager receives the children together
                            // with the column number to fill that column.
                            mPopWindowManager.obtainOrganizationBuildingBean(tab2Bean, organizationBuildingBeans?.toMutableList(), column)
                        }
                    } else if (column == 3) {
                        // Column 3 is the last level. Whether or not a preset entry matches, the
                        // chain ends here. The button is labelled with the matched entry, or else
                        // the parent's name, or else the default, and then the gate is checked.
                        tab2Bean?.childBeans = organizationBuildingBeans?.toMutableList()
                        if (isInit == true) {
                            if (tempTab1Pos == mTab1Pos) {
                                val initPosition = mIntentBean.getOrganizationOrBuildingPos(organizationBuildingBeans?.toMutableList(), 3)
                                if (initPosition > -1 && organizationBuildingBeans != null && organizationBuildingBeans.size > initPosition) {
                                    val organizationBean = organizationBuildingBeans[initPosition]
                                    mPopWindowManager.mSelectThirdBean = organizationBean
                                    mPopWindowManager.initRouterOrganizationBean(organizationBean)
                                    mView?.onTab2PopWindowDismiss(tab2Pos, organizationBean.name
                                        ?: getTab2Name(tab2Pos, "组织/楼盘"), null, true)
                                } else {
                                    mView?.onTab2PopWindowDismiss(tab2Pos, tab2Bean?.name
                                        ?: getTab2Name(tab2Pos, "组织/楼盘"), null, true)
                                }
                                mIntentBean.isInitOrganizationBuildingOver = true
                                mIntentBean.clearOrganizationOrBuildingData()
                                isInitOverThenRefresh()
                            } else {
                                mIntentBean.clearOrganizationOrBuildingData()
                            }
                        } else {
                            mPopWindowManager.obtainOrganizationBuildingBean(tab2Bean, organizationBuildingBeans?.toMutableList(), column)
                        }
                    }
                }

                // Any failure drops the preset data. For preset requests the flag is still marked
                // done so the list refresh is not blocked, and the gate is checked only if the tab
                // is unchanged.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    mIntentBean.clearOrganizationOrBuildingData()
                    if (isInit == true) {
                        mIntentBean.isInitOrganizationBuildingOver = true
                        if (tempTab1Pos == mTab1Pos) {
                            isInitOverThenRefresh()
                        }
                    }
                }
            }, true)
    }

    /**
     * Asks whether a search button is allowed; a null response or a null rewardAuth counts as
     * false.
     */
    fun requestIsHasSearchBtn() {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getHouseManageSearchBtn(requestBody),
            object : ApiResultCallback<HouseManageListSearchBean>() {
                override fun onNext(t: HouseManageListSearchBean?) {
                    mView?.isHasSearchBtn(t?.rewardAuth == true, t?.searchAuthType)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * Second-level buttons are matched by their shared id. The button switches to the checked-up
     * state, and its index among its siblings becomes mTab2ClickPos before the popup logic runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_house_manage_tab2_layout -> {
                (v as CenterTextImageView).changeState(CenterTextImageView.State.CHECK_UP)
                mTab2ClickPos = (v.parent as ViewGroup).indexOfChild(v)
                onTab2ClickListener(mTab2ClickPos)
            }
        }
    }

    /**
     * Fetches the day ranges for the vacancy popup and caches them on mEmptyDaysBean of the
     * clicked bean under the usual position checks.
     */
    private fun requestEmptyDays(clickPos: Int) {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getHouseTab2Days(requestBody),
            object : ApiResultCallback<HouseTabDayBean>() {
                override fun onNext(dayBean: HouseTabDayBean?) {
                    if (clickPos == mTab2ClickPos && mTab2Beans != null && (mTab2Beans?.size ?: 0) > clickPos) {
                        mTab2Beans!![clickPos].mEmptyDaysBean = dayBean
                        showEmptyDays(dayBean)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    private fun showEmptyDays(houseTabBean: HouseTabDayBean?) {
        if (houseTabBean == null) {
            return
        }
        mPopWindowManager.showEmptyDaysWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), houseTabBean)
    }

    /**
     * A null or empty list opens nothing.
     */
    private fun showOrganizationBuildingWindow(organizationBuildingBeans: MutableList<OrganizationBuildingBean>?) {
        if (organizationBuildingBeans == null || organizationBuildingBeans.isEmpty()) {
            return
        }
        mPopWindowManager.showOrganizationBuildingWindow(mView?.mvpContext, mView?.getPopDownWindowAnchor(), organizationBuildingBeans)
    }

    /**
     * Builds the vacancy button label from the popup's day ranges. initTab2Layout calls it with an
     * explicit index for presets, while popup dismissals pass null and fall back to mTab2ClickPos.
     */
    override fun onEmptyOrWaitDayWindowDismiss(itemPos: Int?) {
        var selectedRange: StringBuilder? = StringBuilder("")
        // Empty-day values take precedence over waiting-day values; a min that is null or below 0
        // means that range is unset.
        if ((mPopWindowManager.mMinEmptyDay ?: -1) >= 0) {
            //代表是空置天数
            if (mPopWindowManager.mMaxEmptyDay == null || (mPopWindowManager.mMaxEmptyDay ?: 0) <= 0) {
                selectedRange?.append("${mPopWindowManager.mMinEmptyDay}天及以上")
            } else {
                selectedRange?.append("${mPopWindowManager.mMinEmptyDay}-${mPopWindowManager.mMaxEmptyDay}天")
            }
        } else if ((mPopWindowManager.mMinWaitDay ?: -1) >= 0) {
            if (mPopWindowManager.mMaxWaitDay == null || (mPopWindowManager.mMaxWaitDay ?: 0) <= 0) {
                selectedRange?.append("${mPopWindowManager.mMinWaitDay}天及以上")
            } else {
                selectedRange?.append("${mPopWindowManager.mMinWaitDay}-${mPopWindowManager.mMaxWaitDay}天")
            }
        } else {
            // With neither range set, the label falls back to the bean's name or the default, and
            // the button is not highlighted.
            selectedRange = null
        }
        mView?.onTab2PopWindowDismiss(itemPos ?: mTab2ClickPos, selectedRange?.toString()
            ?: getTab2Name(itemPos ?: mTab2ClickPos, "空置天数"), null, selectedRange != null)
    }

    /**
     * Returns the filter bean's selectName when the position is valid and the name is non-null,
     * otherwise the given default. For example, -1 or an index past the end gives the default.
     */
    private fun getTab2Name(itemPos: Int?, defaultName: String): String {
        return if (itemPos != null && itemPos >= 0 && mTab2Beans != null && mTab2Beans!!.size > itemPos) {
            mTab2Beans!![itemPos].selectName ?: defaultName
        } else {
            defaultName
        }
    }

    /**
     * Popup callback for loading a category's children. The -1 position is not used for indexing
     * on the non-preset column 2 and 3 paths, which hand their results to the popup manager.
     */
    override fun requestOrganizationData(firstCategoryBean: OrganizationBuildingBean, column: Int, inInit: Boolean?) {
        //获取某个category下的子级数据
        requestOrganizationBuildingBeans(-1, firstCategoryBean, column, inInit)
    }

    /**
     * Labels the button with the selected organization's name and highlights it only when
     * something is selected.
     */
    override fun onOrganizationWindowDismiss() {
        val organizationBean = mPopWindowManager.getSelectOrganizationBean()
        mView?.onTab2PopWindowDismiss(mTab2ClickPos, organizationBean?.name
            ?: getTab2Name(mTab2ClickPos, "组织/楼盘"), null, organizationBean != null)
    }

    /**
     * A single selected reason shows its own name. Several selections show the filter's default
     * name but still highlight the button; for example, two reasons give the default label,
     * highlighted.
     */
    override fun onDownReasonWindowDismiss() {
        val downReasonBeans = mPopWindowManager.selectDownReasonBeanList
        var downReasonName: String? = null
        if (downReasonBeans != null && downReasonBeans.size == 1) {
            downReasonName = downReasonBeans[0].name
        }
        mView?.onTab2PopWindowDismiss(mTab2ClickPos, downReasonName ?: getTab2Name(mTab2ClickPos, "下架原因"),
            null, (downReasonBeans != null && downReasonBeans.size > 0))
    }

    /**
     * Same single-name rule as for down reasons, applied to product versions.
     */
    override fun onProductVersionWindowDismiss() {
        val productVersionBeans = mPopWindowManager.selectProductVersionBeanList
        var productVersionName: String? = null
        if (productVersionBeans != null && productVersionBeans.size == 1) {
            productVersionName = productVersionBeans[0].name
        }
        mView?.onTab2PopWindowDismiss(mTab2ClickPos,
            productVersionName ?: getTab2Name(mTab2ClickPos, "产品版本"),
            null, (productVersionBeans != null && productVersionBeans.size > 0))
    }

    /**
     * Only a null name falls back to the default label. An empty name is shown as it is and leaves
     * the button unhighlighted.
     */
    override fun onReserveTypeWindowDismiss() {
        mView?.onTab2PopWindowDismiss(mTab2ClickPos,
            mPopWindowManager.mReserveTypeName ?: getTab2Name(mTab2ClickPos, "预定类型"),
            null, !mPopWindowManager.mReserveTypeName.isNullOrEmpty())
    }

    override fun onRestTimeWindowDismiss() {
        mView?.onTab2PopWindowDismiss(mTab2ClickPos,
            mPopWindowManager.mRestTimeName ?: getTab2Name(mTab2ClickPos, "剩余租期"),
            null, !mPopWindowManager.mRestTimeName.isNullOrEmpty())
    }

    override fun onHouseStatusWindowDismiss() {
        mView?.onTab2PopWindowDismiss(mTab2ClickPos,
            mPopWindowManager.mHouseStatusName ?: getTab2Name(mTab2ClickPos, "房源类型"),
            null, !mPopWindowManager.mHouseStatusName.isNullOrEmpty())
    }

    /**
     * Tells the view whether any sort value is set and whether it is ascending, meaning the
     * popup's value equals "asc".
     */
    override fun onOrderWindowDismiss() {
        mView?.selectOrder(!mPopWindowManager.mOrderValue.isNullOrEmpty(), "asc" == mPopWindowManager.mOrderValue)
    }

    /**
     * Counts chosen items across all groups. With exactly one in total, the label becomes the name
     * read from the first group's first item; otherwise it stays "筛选". The button is highlighted
     * whenever any group is held.
     */
    override fun onCustomSelectDialogDismiss() {
        var name = "筛选"
        if (!mPopWindowManager.mCustomSelectBeans.isNullOrEmpty()) {
            val totalSize = mPopWindowManager.mCustomSelectBeans!!.sumBy { it.item?.size ?: 0 }
            if (totalSize == 1) {
                val item = mPopWindowManager.mCustomSelectBeans!![0].item
                name = item?.get(0)?.name.toString()
            }
        }
        mView?.onTab2PopWindowDismiss(mTab2ClickPos, name,
            null, !mPopWindowManager.mCustomSelectBeans.isNullOrEmpty())
    }

    override fun onSearchTypeWindowDismiss() {
        super.onSearchTypeWindowDismiss()
    }

    override fun onSelectSearchType(searchType: Int) {
        super.onSelectSearchType(searchType)
    }

    /**
     * Restarts paging. The page counter is reset before loadDataList builds its request body.
     */
    override fun refreshList() {
        mPage = 1
        loadDataList()
    }

    override fun onSwitchTitleWindowDismiss() {
        mView?.changeTitle(mPopWindowManager.mTitleData)
    }

    fun getCurrentTitleType(): String? {
        return mPopWindowManager.mTitleType
    }

    /**
     * Collects the current tab, the quick label, every popup filter and the paging fields into one
     * body. Both requestFastSelect and loadDataList use it, so mPage must already hold the page to
     * fetch.
     */
    fun getRequestBody(): JSONObject {
        val requestBody = JSONObject()
        requestBody["periodId"] = mTab1Bean?.periodId //接口返回的tab的periodId
        requestBody["empCode"] = UserPreferences.getUser_account()
        requestBody["viewRole"] = mPopWindowManager.viewRole
        requestBody["selectLabel"] = mAdapterFastSelect.getLabelCode()   //快速筛选标签
        requestBody["minVacancyDay"] = mPopWindowManager.mMinEmptyDay //空置天数最小值 √
        requestBody["maxVacancyDay"] = mPopWindowManager.mMaxEmptyDay //空置天数最大值 √
        requestBody["minWaitRentVacancyDay"] = mPopWindowManager.mMinWaitDay //待出租空置天数最小值 √
        requestBody["maxWaitRentVacancyDay"] = mPopWindowManager.mMaxWaitDay //待出租空置天数最大值 √
        requestBody["cityCode"] = mPopWindowManager.cityCode   //城市编码 √
        requestBody["rentDeptCode"] = mPopWindowManager.rentDeptCode //出租部门编码 √
        requestBody["deptCode"] = mPopWindowManager.deptCode //管家部门编码 √
        requestBody["rentGroupCode"] = mPopWindowManager.rentGroupCode   //出租组编码
        requestBody["groupCode"] = mPopWindowManager.groupCode   //管家组编码 √
        requestBody["managerCode"] = mPopWindowManager.managerCode  //负责人编码
        requestBody["resblockId"] = mPopWindowManager.resblockId  //楼盘id √
        requestBody["buildingId"] = mPopWindowManager.buildingId //楼栋id √
        requestBody["houseStatusCode"] = mPopWindowManager.mHouseStatusCode //房源类型 √
        requestBody["reserveType"] = mPopWindowManager.mReserveTypeCode //预定类型 √
        // Multi-select filters are sent as lists of codes, or as null when the selection list
        // itself is null.
        requestBody["offShelfCodes"] = mPopWindowManager.selectDownReasonBeanList?.map { it.code } //下架原因 √
        requestBody["zaldevexVersions"] = mPopWindowManager.selectProductVersionBeanList?.map { it.code }  //产品版本
        requestBody["minLeftRentDay"] = mPopWindowManager.mRestTimeMinValue  //剩余租期最小值 √
        requestBody["maxLeftRentDay"] = mPopWindowManager.mRestTimeMaxValue  //剩余租期最大值 √
        requestBody["extSelect"] = mPopWindowManager.getCustomOptions() //扩展筛选 √
        requestBody["minPrice"] = mPopWindowManager.mMinPrice //最小租金  √
        requestBody["maxPrice"] = mPopWindowManager.mMaxPrice //最大租金  √
        requestBody["sortKey"] = mPopWindowManager.mOrderKey //排序字段 √
        requestBody["sortType"] = mPopWindowManager.mOrderValue //排序方式 √
        requestBody["minCheckInDate"] = mPopWindowManager.mHouseStartTime //业主登记交钥匙时间最小值 √
        requestBody["maxCheckInDate"] = mPopWindowManager.mHouseEndTime //业主登记交钥匙时间最大值 √
        requestBody["businessType"] = businessType //业务类型 √
        requestBody["pageNum"] = mPage
        requestBody["pageSize"] = mPageSize
        return requestBody
    }

    /**
     * Fetches the summary board for the selected period; the index passed in is where the result
     * is cached.
     */
    private fun requestTabBoard(selectTab1Pos: Int) {
        val requestBody = JSONObject()
        requestBody["empCode"] = UserPreferences.getUser_account()
        requestBody["periodId"] = mTab1Bean?.periodId
        requestBody["viewRole"] = mPopWindowManager.viewRole
        requestBody["businessType"] = businessType
        getResponse(getService(HousekeeperStockApi::class.java).getHouseTab1Board(requestBody),
            object : ApiResultCallback<HouseManageBoardBean>() {
                override fun onNext(boardDetailBean: HouseManageBoardBean?) {
                    // Cached on the tab even after a switch, but displayed only if that tab is
                    // still selected.
                    if ((mTab1Beans?.size ?: -1) > selectTab1Pos) {
                        mTab1Beans?.get(selectTab1Pos)?.mBoardBean = boardDetailBean
                    }
                    if (selectTab1Pos == mTab1Pos) {
                        showBoardDetail(boardDetailBean)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * Null hides the board. It then pads the empty view further down when the board is a header
     * (120dp) than when the adapter handles it (15dp); a shown board always uses 15dp.
     */
    private fun showBoardDetail(boardBean: HouseManageBoardBean?) {
        if (boardBean == null) {
            mBoardDetailView.visibility = View.GONE
            //设置空数据的padding
            if (isSetDataBoardAsHeader) {
                mEmptyView.setPadding(0, dp120, 0, 0)
            } else {
                mEmptyView.setPadding(0, dp15, 0, 0)
            }
        } else {
            mBoardDetailView.visibility = View.VISIBLE
            //设置空数据的padding
            mEmptyView.setPadding(0, dp15, 0, 0)
            val title = mBoardDetailView.findViewById<TextView>(R.id.tv_board_title)
            title?.text = boardBean.title
            val linkView = mBoardDetailView.findViewById<TextView>(R.id.tv_board_link)
            if (boardBean.subTitle.isNullOrEmpty() || boardBean.routeUrl.isNullOrEmpty()) {
                //如果没有子标题或跳转地址则隐藏link
                linkView?.visibility = View.GONE
            } else {
                //如果有子标题,则显示子标题,并且设置link的点击跳转事件
                linkView?.visibility = View.VISIBLE
                linkView?.text = boardBean.subTitle
                linkView?.setOnClickListener {
                    ActivityRouter.open(mView?.mvpContext, boardBean.routeUrl)
                }
            }
            val rv = mBoardDetailView.findViewById<RecyclerView>(R.id.rv_board_list)
            // The board's adapter and grid are created on first display and reused afterwards.
            if (rv?.adapter == null) {
                rv?.adapter = StockManageBoardAdapter()
                rv?.layoutManager = GridLayoutManager(mView?.mvpContext, 4, RecyclerView.VERTICAL, false)
            }
            //根据条目数设置spanCount
            val gridLayoutManager = (rv?.layoutManager as GridLayoutManager)
            // Fewer entries get wider cells. 1 or 2 entries use 2 columns, 3 use 3, and 4 or more,
            // or a null list, use 4.
            gridLayoutManager.spanCount = when (boardBean.detail?.size) {
                1 -> 2
                2 -> 2
                3 -> 3
                else -> 4
            }
            (rv?.adapter as StockManageBoardAdapter).setNewInstance(boardBean.detail as MutableList<com.zaldevex.housekeeperstock.model.HouseManageBoardDetail?>?)
        }
    }

    /**
     * Loads the next page; mPage was already advanced by the previous successful response.
     */
    override fun onLoadMore() {
        loadDataList()
    }

    /**
     * Requests the current page and applies the result only if the tab and request sequence still
     * match. This discards responses for an older refresh or for another tab.
     */
    private fun loadDataList() {
        var requestId = mTab1Bean?.periodId
        // For example, a refresh sends seq 3 and a load-more then sends seq 4; when the seq 3
        // response arrives late, it is ignored.
        val requestSeq = ++mListRequestSeq
        getResponse(getService(HousekeeperStockApi::class.java).getHouseManageList(getRequestBody()),
            object : ApiResultCallback<HouseInfoListBean>() {
                override fun onNext(result: HouseInfoListBean?) {
                    val listSize = result?.list?.size ?: 0
                    if (requestId != mTab1Bean?.periodId || requestSeq != mListRequestSeq) return
                    // Page 1 replaces the data and records its period on the adapter; later pages
                    // append only non-empty results.
                    if (mPage == 1) {
                        mAdapter.periodId = requestId
                        mAdapter.setNewInstance(result?.list as MutableList<com.zaldevex.housekeeperstock.model.HouseInfoBean?>?)
                        if (!isSetDataBoardAsHeader) {
                            //添加emptyView
                            if (result?.list.isNullOrEmpty()) {
                                mAdapter.addData(null)
                            }
                        }
                    } else {
                        if (listSize > 0) {
                            mAdapter.addData(result?.list!!.toMutableList())
                        }
                    }

                    // A full page of 10 items allows another load-more, and fewer items, such as
                    // 7, end paging. An empty first page in non-header mode passes true to
                    // loadMoreEnd, which in that library's load-more module hides the end view.
                    if (listSize >= mPageSize) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        if (mPage == 1 && listSize == 0 && !isSetDataBoardAsHeader) {
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // Advanced only on success, so a failed request is retried for the same page
                    // on the next load-more.
                    mPage++


                    if (mAdapter.emptyLayout == null) {
                        // The empty view is installed once, after the first successful response,
                        // so no empty state appears before data has loaded.
                        mAdapter.setEmptyView(mEmptyView)
                        mEmptyView.findViewById<TextView>(R.id.msg_btn)?.text = "暂无数据"
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            }, true)
    }

    /**
     * Opens the title-switch popup at the given anchor; its dismissal comes back through
     * onSwitchTitleWindowDismiss.
     */
    fun showTitleSwitchWindow(anchor: View, type: Int) {
        mPopWindowManager.showSwitchTitleWindow(mView?.mvpContext, anchor, type)
    }

    /**
     * One listener serves three adapters and dispatches by identity. First-level tabs change only
     * when clickPos returns true, a quick label restarts the list, and a list row opens house
     * detail with its invNo (0 when null).
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        when (adapter) {
            mTab1Adapter -> {
                if (mTab1Adapter.clickPos(pos)) {
                    onTab1ChangeListener(pos, true)
                    TrackManager.trackEvent("GJList_select1_pv")
                }
            }
            mAdapterFastSelect -> {
                mAdapterFastSelect.clickItem(pos)
                refreshList()
                TrackManager.trackEvent("GJList_select3_pv")
            }
            mAdapter -> {
                val bundle = Bundle()
                mAdapter.getItem(pos)?.let {
                    bundle.putInt("invNo", it.invNo ?: 0)
                    ActivityRouter.open(mView?.mvpContext, "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle)
                    TrackManager.trackEvent("KC_fangyuan_c")
                }
            }
        }
    }

    /**
     * Must run before initTab1Layout and initTab2Layout, which read the Intent values from
     * mIntentBean; a null Intent leaves those values unset.
     */
    fun initIntentValue(intent: Intent?) {
        if (intent == null) return
        mIntentBean.getDataFromIntent(intent)
    }

    /**
     * Sends the page-view event only while the view still has a context.
     */
    fun trackEvent() {
        if(mView?.mvpContext == null){
            return
        }
        TrackManager.trackEvent("KC_listing_pv")
    }

    /**
     * Maps the known tab names to event ids; any other name sends nothing.
     */
    private fun trackTab1ClickEvent(tabName: String?) {
        when (tabName) {
            "待释放" -> "KC_listing_tab_daishifang_c"
            "可出租" -> "KC_listing_tab_kechuzu_c"
            "可预定" -> "KC_listing_tab_keyuding_c"
            "已下定" -> "KC_listing_tab_yixiading_c"
            "已出租" -> "KC_listing_tab_yichuzu_c"
            "业解中" -> "KC_listing_tab_yejiezhong_c"
            "已下架" -> "KC_listing_tab_yixiajia_c"
            else -> null
        }?.let { TrackManager.trackEvent(it) }
    }
}
