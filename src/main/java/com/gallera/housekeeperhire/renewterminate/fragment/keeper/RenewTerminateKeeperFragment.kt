/*
 * Drives a page with a collapsing header and a paged list of renewal business opportunities. The
 * header holds a forecast child fragment, a tip line, date chips and three filter tabs. Date,
 * sort, estate and filter choices all end in reloadRenewBusoppList, which resets paging and asks
 * the presenter for page 1; scrolling to the bottom asks for the next page. Results return through
 * fillRenewalDataSuccess and fillRenewalDataErr, which update mRenewalList and the paging flags.
 * One PopupWindow is shared by all three tabs, and its frame is refilled on each show. initViews
 * must run before initDatas because initDatas uses the lateinit forecast fragment, and the first
 * list request is sent only from getFilterBusoppDataSuccess.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.keeper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.utils.ToastUtils2
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.CheckItemStringAdapter
import com.gallera.housekeeperhire.event.BusOppRenewInfo
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption
import com.gallera.housekeeperhire.renewbusopp.adapter.RenewBusOppListAdapter
import com.gallera.housekeeperhire.renewbusopp.adapter.RenewBusoppListDateOptionAdapter
import com.gallera.housekeeperhire.renewterminate.fragment.manager.RenewBusOppForecastFragment
import com.gallera.housekeeperhire.renewterminate.utils.RenewDateUtil
import com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener
import com.gallera.housekeeperhire.renewterminate.widget.RenewFiltrateView
import com.gallera.housekeeperhire.terminate.model.LoupanEvent
import com.gallera.housekeeperhire.terminate.model.OrganEvent
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo
import com.gallera.housekeeperhire.terminate.widget.RealEstateFilterView
import com.gallera.housekeeperhire.view.ChannelFilterPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 管家页-续约退租
 *
 */
class RenewTerminateKeeperFragment : GodFragment<RenewTerminateKeeperPresenter>(),
    RenewTerminateKeeperContract.RenewTerminateKeeperView, ExpandablePage {

    /**
     * Container that records a tracking event and then opens the termination list route when
     * tapped.
     */
    private lateinit var mClJieYue: ConstraintLayout
    /**
     * Shows the cancelling count delivered to onReceiveCancelCountInfo.
     */
    private lateinit var mTvRenewTips: ZOTextView
    /**
     * Its offset listener drives mCurrentState, and showPopupWindow collapses it before dropping
     * the popup.
     */
    private lateinit var mAblAppBarLayout: AppBarLayout
    /**
     * Background colour is swapped by isAppbarLayoutExpanded on each expand or collapse change.
     */
    private lateinit var mLltopFilterParent: LinearLayout
    /**
     * Either created and added, or found again by tag, in initViews; initDatas asks it to reload.
     */
    private lateinit var mRenewBusOppForecastFragment: RenewBusOppForecastFragment

    private var mRvOptions: RecyclerView? = null
    private var mRvBusOppList: RecyclerView? = null
    private var mSrlRefreshLayout: SmartRefreshLayout? = null
    /**
     * The three tab beans shown in mRvOptions; onTabSelect highlights the one named "筛选".
     */
    private var mScreenOptionList: MutableList<ScreenOptionBean>? = null
    /**
     * Created once in initPopUpWindow; showPopupWindow clears and refills its frame for whichever
     * tab was tapped.
     */
    private var mScreenPopupWindow: PopupWindow? = null
    private var mScreenOptionAdapter: ScreenOptionAdapter? = null
    private lateinit var mRenewBusoppListDateOptionAdapter: RenewBusoppListDateOptionAdapter
    /**
     * Set together with mEndDate in getDataByDate; the request itself reads dates from the filter
     * view's model, which getDataByDate updates with the same values.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    /**
     * Read in onListItemClick to decide whether to refetch estates.
     */
    private var mRoleInfo: RoleInfo? = null

    /**
     * Its renewDataModel is the filter state sent with every list request, first page or later
     * page.
     */
    @JvmField
    var mRenewListFilterView: RenewFiltrateView? = null

    /**
     * Content of the estate tab; its commit is handled by mOnRealEstateClickListener.
     */
    internal lateinit var mRealEstateFilterView: RealEstateFilterView

    // 筛选器的部分
    private var mSortView: View? = null
    /**
     * Four-column grid of date chips; a tap goes to onDateChanged.
     */
    private lateinit var mRvDate: RecyclerView
    /**
     * Supplies the sort view (rangeView) shown under the sort tab and reports sort item taps.
     */
    private var mChannelView: ChannelFilterPopup? = null

    /**
     * Rows of the opportunity list, handed to the adapter in initBusoppAdapter. The list is
     * cleared on page 1, appended on later pages and patched in place by onRefreshItem, each time
     * followed by notifyDataSetChanged.
     */
    private val mRenewalList: MutableList<OwnerRenewalListBean.DataListBean> = ArrayList()
    /**
     * One-based page index. It is incremented before a load-more request and stepped back if that
     * request fails.
     */
    private var pageNum = 1
    /**
     * Sort code sent with each request; it starts at "1" in initViews and is changed only by
     * switchToorderType.
     */
    private var orderType: String? = null

    private var mRenewBusOppListAdapter: RenewBusOppListAdapter? = null
    /**
     * Set true on every reset, then taken from nextPageFlag, and set false when a response has no
     * dataList; while false, the scroll listener requests nothing.
     */
    private var canLoadMore = false
    /**
     * True from a load-more request until its success or error callback, so a second idle scroll
     * cannot request another page meanwhile.
     */
    private var isLoadingMore = false

    //静态变量
    companion object {
        /**
         * Tab codes stored in ScreenOptionBean.optionCode and matched in showPopupWindow to pick
         * the popup content.
         */
        const val OPTION_VILLAGE = "village"
        const val OPTION_SORT = "sort"
        const val OPTION_SCREEN = "screen"
        const val OPTION_ORGANIZATION = "organization"

        fun newInstance(): RenewTerminateKeeperFragment {
            return RenewTerminateKeeperFragment()
        }
    }

    /**
     * Changed only on a transition by the offset listener, so isAppbarLayoutExpanded runs once per
     * change rather than on every offset.
     */
    private var mCurrentState = State.EXPANDED

    /**
     * An organisation or estate selection closes the shared popup, whichever tab it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrganEvent(organEvent: OrganEvent?) {
        mScreenPopupWindow?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoupanEvent(loupanEvent: LoupanEvent?) {
        mScreenPopupWindow?.dismiss()
    }

    override fun getPresenter(): RenewTerminateKeeperPresenter {
        return RenewTerminateKeeperPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renew_terminate_keeper;
    }

    override fun isRegistEvent(): Boolean {
        return true;
    }

    override fun initViews(view: View) {
        // The transaction is committed whether or not anything was added, so the reuse branch
        // commits an empty transaction.
        val transaction = childFragmentManager.beginTransaction()
        // If the child fragment manager already holds the forecast fragment under this tag, for
        // example after the fragment is recreated, it is reused instead of adding a second copy.
        if (childFragmentManager?.findFragmentByTag("mRenewBusOppForecastFragment") == null) {
            mRenewBusOppForecastFragment = RenewBusOppForecastFragment.newInstance()
            transaction.add(
                R.id.fl_renewBusOppForecast,
                mRenewBusOppForecastFragment,
                "mRenewBusOppForecastFragment"
            )
        } else {
            mRenewBusOppForecastFragment =
                childFragmentManager?.findFragmentByTag("mRenewBusOppForecastFragment") as RenewBusOppForecastFragment
        }
        // Unlike commit(), commitAllowingStateLoss does not throw when called after the state has
        // been saved.
        transaction.commitAllowingStateLoss()

        mTvRenewTips = view.findViewById(R.id.tv_renew_tip)

        initRealEstateFilterView()

        // 内部筛选view
        val param = Bundle()
        // Start and end times are deliberately null here; date chips push real values later
        // through the sync methods in getDataByDate.
        param.putString("resource", "3")
        param.putString("startTime", null)
        param.putString("endTime", null)
        mRenewListFilterView = RenewFiltrateView.getInstance(mContext, true)
        mRenewListFilterView?.setArguments(param)

        mRenewListFilterView?.setStateViewListener(object :
            RenewFiltrateView.RenewFiltrateListener {
            // Closes the popup and reloads from page 1 with the filter view's current model.
            override fun onConfirm() {
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow!!.dismiss()
                }
                reloadRenewBusoppList()
            }

            // The loop keeps the last bean named "筛选", whose highlight follows isSelect; an empty
            // or null adapter list leaves everything unchanged.
            override fun onTabSelect(isSelect: Boolean) {
                // 更新状态
                val list = mScreenOptionAdapter?.data
                if (!ListUtil.isEmpty(list)) {
                    var selectedBean: ScreenOptionBean? = null
                    for (optionBean in list!!) {
                        if ("筛选" == optionBean.optionName) {
                            selectedBean = optionBean
                        }
                    }
                    selectedBean?.isHighColor = isSelect
                    mScreenOptionAdapter?.notifyDataSetChanged()
                }
            }
        })

        // 筛选器变更的listener
        mRenewListFilterView?.setmOnChangeContractDateListener(object :
            RenewFiltrateView.OnChangeContractDateListener {
            // When the contract date is changed inside the filter view, the chip row is rebuilt
            // from a fresh RenewDateUtil.getRecent3month list, the same source used at setup.
            override fun onChangeContractDate() {
                mRenewBusoppListDateOptionAdapter.setNewInstance(
                    RenewDateUtil.getRecent3month(false, false)
                )
            }

        })

        // sHandler is declared further down, but property initialisers run when the fragment is
        // constructed, so it is already set when initViews runs.
        mChannelView = ChannelFilterPopup(mContext, sHandler)
        mSortView = mChannelView?.rangeView
        mRvDate = view.findViewById(R.id.rv_date)
        mRvDate.layoutManager = GridLayoutManager(view.context, 4)
        mRenewBusoppListDateOptionAdapter = RenewBusoppListDateOptionAdapter(R.layout.item_renew_date_option, object : RenewDateOptionListener {
            override fun onDateOptionClick(option: RenewDateOption) {
                this@RenewTerminateKeeperFragment.onDateChanged(option)
            }

        })
        mRvDate.adapter = mRenewBusoppListDateOptionAdapter

        mRenewBusoppListDateOptionAdapter.setNewInstance(RenewDateUtil.getRecent3month(false, false))
        mClJieYue = view.findViewById(R.id.cl_jieyue)
        // A JSONException only prints its stack trace; the route still opens.
        mClJieYue.setOnClickListener {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                jsonObject.put("title", "jylb")
                TrackManager.trackEvent("zo_yz_xjy", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            ActivityRouter.open(activity, "zaldevexCustomer://zrUserModule/TerminateListActivity");
        }

        mSrlRefreshLayout = view.findViewById(R.id.srl_refreshLayout)

        mRvOptions = view.findViewById(R.id.rv_options)
        mRvBusOppList = view.findViewById(R.id.rv_busopp_list)
        // Pull to refresh resets paging and reruns initDatas. The list itself is fetched again
        // from getFilterBusoppDataSuccess, with pageNum already back at 1.
        mSrlRefreshLayout?.setOnRefreshListener {
            pageNum = 1
            canLoadMore = true
            initDatas()
        }

        mLltopFilterParent = view.findViewById(R.id.ll_top_filter_parent)
        mAblAppBarLayout = view.findViewById(R.id.abl_app_bar_layout)

        mAblAppBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
                // The offset is 0 when fully open and -totalScrollRange when fully closed. With a
                // range of 300, an offset of -300 counts as collapsed, while -299 or any partial
                // scroll counts as expanded.
                val abs = Math.abs(offset)
                if (abs >= layout.totalScrollRange) {
                    //收起状态
                    if (mCurrentState != State.COLLAPSED) {
                        mCurrentState = State.COLLAPSED
                        isAppbarLayoutExpanded(false)
                    }
                } else {
                    //展开状态
                    if (mCurrentState != State.EXPANDED) {
                        mCurrentState = State.EXPANDED
                        isAppbarLayoutExpanded(true)
                    }
                }
            }
        })

        // Three columns, one for each tab built below.
        mRvOptions?.layoutManager = GridLayoutManager(view.context, 3)

        mScreenOptionList = ArrayList()
        // Builds the tabs in the order 楼盘, 筛选, 排序, each carrying the code that showPopupWindow
        // matches on.
        for (i in 1..3) {
            val bean = ScreenOptionBean()
            when (i) {
                1 -> {
                    bean.optionName = "楼盘"
                    bean.optionCode = OPTION_VILLAGE
                }
                2 -> {
                    bean.optionName = "筛选"
                    bean.optionCode = OPTION_SCREEN
                }
                3 -> {
                    bean.optionName = "排序"
                    bean.optionCode = OPTION_SORT
                }
            }
            mScreenOptionList?.add(bean)
        }

        mScreenOptionAdapter =
            ScreenOptionAdapter(R.layout.item_screen_option, object : ScreenOptionListener {
                override fun onScreenOptionClick(option: ScreenOptionBean) {
                    showPopupWindow(option.optionCode, mRvOptions)
                }
            })

        mScreenOptionAdapter?.setNewInstance(mScreenOptionList)
        mRvOptions?.adapter = mScreenOptionAdapter

        // The sort popup starts checked at position 0, and orderType starts at "1", the same code
        // switchToorderType gives "综合排序".
        mChannelView!!.setCheckPosition(0)
        orderType = "1"
        mChannelView!!.setRenewalOrNot(true)
        mChannelView!!.setOnOrderItemClickListener(object : ChannelFilterPopup.OnOrderItemClickListener {
            override fun onOrderItemClickListener(
                position: Int,
                orderName: String?,
                orderAdapter: CheckItemStringAdapter
            ) {
                // Marks the tapped row, maps its name to orderType, closes the popup and reloads
                // page 1. A null orderName throws at the !! check.
                orderAdapter.setCheckItem(position)
                switchToorderType(orderName!!)
                mScreenPopupWindow?.dismiss()
                reloadRenewBusoppList()
            }

        })

        // These must run after mRvBusOppList is found above, because each one dereferences it or
        // uses the fields set earlier.
        initBusoppAdapter()

        setLoadMore()
        initPopUpWindow()

    }

    /**
     * Only sends presenter requests; results arrive through the view callbacks below. The list
     * request is chained from getFilterBusoppDataSuccess rather than sent here.
     */
    override fun initDatas() {
        mPresenter.getRoleInfoByKeeperId()
        mPresenter.getFilterIntentData()
        mPresenter.getFilterBusoppData()
        mPresenter.getFilterContractStatus()
        mPresenter.getTotalCancelling()
        mRenewBusOppForecastFragment.initDatas()
    }

    /**
     * A null argument does nothing. Otherwise the filter bar colour is switched, and the state is
     * forwarded to the parent fragment when the parent implements ExpandablePage.
     */
    fun isAppbarLayoutExpanded(isExpanded: Boolean?) {
        if (isExpanded != null) {
            mLltopFilterParent.setBackgroundResource(if (isExpanded) R.color.top_filter_bg_expanded else R.color.top_filter_bg_collapsed)
            if (parentFragment is ExpandablePage) {
                (parentFragment as ExpandablePage).onChildPageExpanded(isExpanded)
            }
        }
    }

    /**
     * Reports the state last recorded by the offset listener, not a fresh reading of the app bar.
     */
    override fun pageIsExpand(): Boolean {
        return mCurrentState == State.EXPANDED
    }

    /**
     * Every filter, sort or date change comes through here. Resetting pageNum and canLoadMore lets
     * the scroll listener page again after a previous last page.
     */
    private fun reloadRenewBusoppList() {
        pageNum = 1
        canLoadMore = true
        val model = mRenewListFilterView!!.renewDataModel
        mPresenter.fillRenewalData(true, pageNum, orderType, model)
    }

    /**
     * The three month codes act alike: a selected chip sends its own start and end time, and a
     * deselected chip sends empty strings through the same path. "custom" and any other code
     * trigger no request.
     */
    fun onDateChanged(option: RenewDateOption) {
        val code = option.code

        when (code) {
            "now_month" -> if (option.selected) {
                getDataByDate(option.startTime, option.endTime)
            } else {
                getDataByDate("", "")
            }
            "next_month" -> if (option.selected) {
                getDataByDate(option.startTime, option.endTime)
            } else {
                getDataByDate("", "")
            }
            "third_month" -> if (option.selected) {
                getDataByDate(option.startTime, option.endTime)
            } else {
                getDataByDate("", "")
            }
            "custom" -> {
            }
        }
    }

    /**
     * Pushes the range into the filter view before reloading, because the request reads its dates
     * from renewDataModel and not from the two fields.
     */
    fun getDataByDate(start: String?, end: String?) {
        mStartDate = start
        mEndDate = end

        mRenewListFilterView?.syncAgentEndDateStart(start)
        mRenewListFilterView?.syncAgentEndDateEnd(end)

        reloadRenewBusoppList()
    }

    /**
     * A name not in this table leaves orderType unchanged.
     */
    private fun switchToorderType(selectedStr: String) {
        when (selectedStr) {
            "综合排序" -> {
                orderType = "1"
            }
            "合同剩余时间从小到大" -> {
                orderType = "2"
            }
            "业主意向从高到低" -> {
                orderType = "3"
            }
            "合同剩余时间从大到小" -> {
                orderType = "4"
            }
        }
    }

    fun initBusoppAdapter() {
        //续约待办 adapter
        mRenewBusOppListAdapter = RenewBusOppListAdapter(context!!, childFragmentManager, mRenewalList)
        mRvBusOppList?.adapter = mRenewBusOppListAdapter
    }

    fun initPopUpWindow() {
        // Inflated with a null parent and without attaching, because it becomes the PopupWindow's
        // own content view.
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.popup_screen_filter, null, false)
        // The popup does not close on outside touches, so this clickable area in its layout is the
        // manual way to close it.
        popupView.findViewById<View>(R.id.popupClickableArea).setOnClickListener {
            if (mScreenPopupWindow != null) {
                mScreenPopupWindow!!.dismiss()
            }
        }
        // -1 and -2 are the Android values of MATCH_PARENT and WRAP_CONTENT, giving a full-width
        // popup with content height.
        mScreenPopupWindow = PopupWindow(popupView, -1, -2)
        mScreenPopupWindow!!.isFocusable = true
        mScreenPopupWindow!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        mScreenPopupWindow!!.isOutsideTouchable = false
    }

    /**
     * Does nothing if the popup has not been created. The frame is cleared before each show, so
     * only the tapped tab's view is ever inside it, and an unknown or null type shows an empty
     * frame.
     */
    fun showPopupWindow(type: String?, screenView: View?) {
        if (mScreenPopupWindow != null) {
                val filterView =
                    mScreenPopupWindow!!.contentView.findViewById<FrameLayout>(R.id.fl_filterView)
                filterView?.removeAllViews()
                // When the header is open, it is collapsed first and the drop-down waits 250 ms,
                // so the popup anchors to the tab row at its collapsed position.
                if (mCurrentState == State.EXPANDED) {
                    mAblAppBarLayout.setExpanded(false)
                    screenView?.postDelayed({
                        type?.let {
                            when (it) {
                                OPTION_VILLAGE -> filterView?.addView(mRealEstateFilterView.view)
                                OPTION_SCREEN -> filterView?.addView(mRenewListFilterView?.stateView)
                                OPTION_SORT -> filterView?.addView(mSortView)
                            }
                        }
                        mScreenPopupWindow!!.showAsDropDown(screenView)
                    }, 250)
                } else {
                    type?.let {
                        when (it) {
                            OPTION_VILLAGE -> filterView?.addView(mRealEstateFilterView.view)
                            OPTION_SCREEN -> filterView?.addView(mRenewListFilterView?.stateView)
                            OPTION_SORT -> filterView?.addView(mSortView)
                        }
                    }
                    mScreenPopupWindow!!.showAsDropDown(screenView)
                }
        }
    }

    /**
     * Loads the next page when scrolling stops with the last adapter item visible. For example,
     * with 20 items and the last visible position at 19, page 2 is requested. Only a
     * LinearLayoutManager, including its GridLayoutManager subclass, is handled.
     */
    private fun setLoadMore() {
        mRvBusOppList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!canLoadMore) return
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !isLoadingMore &&
                        layoutManager.childCount > 0 &&
                        lastVisiblePosition >= layoutManager.itemCount - 1
                    ) {
                        isLoadingMore = true
                        // pageNum moves forward before the request, so fillRenewalDataErr must
                        // step it back on failure.
                        pageNum++
                        val model = mRenewListFilterView!!.renewDataModel
                        mPresenter.fillRenewalData(false, pageNum, orderType, model)
                    }
                }
            }
        })
    }

    /**
     * 初始化筛选器
     */
    fun initRealEstateFilterView() {
        // context!! throws if the fragment is not attached.
        mRealEstateFilterView = RealEstateFilterView(context!!)
        // The listener property is declared further down but is already initialised at
        // construction.
        mRealEstateFilterView.mOnRealEstateClickListener = mOnRealEstateClickListener
        mRealEstateFilterView.setBottomViewBg(Color.parseColor("#80000000"))
    }

    /**
     * A null result is shown as a count of 0.
     */
    override fun onReceiveCancelCountInfo(result: CancelCountInfo?) {
        if (result != null) {
            mTvRenewTips.text = "当前解约中房源" + result.totalCancelling + "个"
        } else {
            mTvRenewTips.text = "当前解约中房源0个"
        }
    }

    /**
     * Stores the role for onListItemClick and passes its code to the estate view; only roleCode
     * "1" triggers the estate fetch with the agent department code.
     */
    override fun onReceiveRoleInfo(roleInfo: RoleInfo?) {
        mRoleInfo = roleInfo
        mRealEstateFilterView.roleCode = roleInfo?.roleCode
        if ("1" == roleInfo?.roleCode) {
            mPresenter.getRealEstate(3, UserPreferences.getAgentDeptCode())
        }
    }

    override fun onReceiveRealEstate(list: MutableList<RealEstateInfo.RealEstate>) {
        mRealEstateFilterView.realEstate = list
    }

    override fun fillRenewalDataSuccess(result: OwnerRenewalListBean?, isShowToast: Boolean) {
        // Clearing the loading flag and finishing the refresh happen first, so even an empty
        // response ends both states.
        isLoadingMore = false
        mSrlRefreshLayout?.finishRefresh()
        mRenewBusOppListAdapter?.showNoResourceView(true)

        // A response without dataList stops paging and leaves the current rows as they are.
        if (result?.dataList == null) {
            mRvBusOppList?.visibility = View.VISIBLE
            canLoadMore = false
            return
        }
        mRvBusOppList?.visibility = View.VISIBLE

        // pageNum is read when the response arrives, so page 1 replaces the rows and later pages
        // append to them.
        if (pageNum == 1) {
            mRenewalList.clear()
            // The count toast is skipped on the first load in this fragment's life; the flag below
            // is cleared after any response with data, shown or not.
            if (isShowToast && !isFirstLoadList) ToastUtils2.showToast(
                "共" + result.dataCount + "个续约商机",
                2000
            )
        }
        //第一次加载不 Toast
        isFirstLoadList = false

        val dataList = result.dataList
        mRenewalList.addAll(dataList)
        // A nextPageFlag of 0 ends paging until the next reset.
        canLoadMore = result.nextPageFlag != 0
        mRenewBusOppListAdapter?.notifyDataSetChanged()
        mScreenPopupWindow?.dismiss()
        // Only a fresh first page jumps back to the top; appended pages keep the scroll position.
        if (pageNum == 1) mRvBusOppList?.scrollToPosition(0)
    }

    private var isFirstLoadList = true
    /**
     * Only a failed load-more steps pageNum back. For example, if page 3 fails, pageNum returns to
     * 2 and the next idle scroll asks for 3 again. A failed refresh leaves pageNum at 1.
     */
    override fun fillRenewalDataErr() {
        if (isLoadingMore && pageNum > 1) pageNum--
        isLoadingMore = false
        mSrlRefreshLayout?.finishRefresh()
    }

    override fun getFilterIntentDataSuccess(
        result: List<CommonKeyValueDictionaryInfo>?,
        customerIntent: String?
    ) {
        mRenewListFilterView?.setFilterIntentData(result)
    }

    override fun getFilterContractStatusSuccess(result: List<CommonKeyValueDictionaryInfo>?) {
        mRenewListFilterView?.setFilterContractStatusData(result)
    }

    /**
     * This callback starts the list load after the filter view has its business opportunity
     * options, using the current pageNum, which is 1 at start and after a refresh.
     */
    override fun getFilterBusoppDataSuccess(
        result: List<CommonKeyValueDictionaryInfo>?,
        busOppStatus: String?
    ) {
        mRenewListFilterView?.setFilterBusoppData(result)
        //重新加载
        val model = mRenewListFilterView!!.renewDataModel
        mPresenter.fillRenewalData(true, pageNum, orderType, model)
    }

    /**
     * Updates only the first row whose renewBusOppNum equals the event's busOppNum. That row gets
     * the estimate date and days; latestFollow changes only when the remark is not empty. Nothing
     * happens when the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshItem(renewInfo: BusOppRenewInfo?) {
        renewInfo?.run {
            if (!ListUtil.isEmpty(mRenewalList)) {
                for (dataList in mRenewalList) {
                    if (dataList.renewBusOppNum.equals(renewInfo.busOppNum)) {
                        dataList.estimateDate = renewInfo.estimateRenewDate
                        dataList.estimateDateDays = renewInfo.estimateDateDays
                        if (!HousekeeperUtils.isEmpty(renewInfo.remark)) {
                            dataList.latestFollow = renewInfo.remark
                        }

                        // index tracks the iterator position, so the first tag containing "商机评级"
                        // is overwritten in place. With no such tag, the rating tag is added. With
                        // a blank keeperGrade the list is left as it was.
                        if (!ListUtil.isEmpty(dataList.markList)) {
                            var index = 0
                            var replaced = false
                            val iterator = dataList.markList.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next()?.contains("商机评级") == true) {
                                    if (!HousekeeperUtils.isEmpty(renewInfo.keeperGrade)) {
                                        dataList.markList[index] = "商机评级" + renewInfo.keeperGrade
                                        replaced = true
                                        break
                                    }
                                }
                                index++
                            }
                            if (!replaced && !HousekeeperUtils.isEmpty(renewInfo.keeperGrade)) {
                                dataList.markList.add("商机评级" + renewInfo.keeperGrade)
                            }
                        } else {
                            // A null or empty markList is replaced by a new list holding only the
                            // rating tag, or nothing if keeperGrade is blank.
                            dataList.markList = mutableListOf<String>().apply {
                                if (!HousekeeperUtils.isEmpty(renewInfo.keeperGrade)) {
                                    add("商机评级" + renewInfo.keeperGrade)
                                }
                            }
                        }
                        // Stops after the first match, so rows sharing the same number are not
                        // updated.
                        break
                    }
                }
                if (mRenewBusOppListAdapter != null) {
                    mRenewBusOppListAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }


    //选项adapter
    class ScreenOptionAdapter(layoutResId: Int, val mListener: ScreenOptionListener) : BaseQuickAdapter<ScreenOptionBean, BaseViewHolder>(
        layoutResId
    ) {

        /**
         * Colours the label by isHighColor and sends taps to the listener, which in this fragment
         * opens the popup for the tab's code.
         */
        override fun convert(holder: BaseViewHolder, item: ScreenOptionBean) {
            holder.setText(R.id.tv_optionName, item.optionName)
            if (item.isHighColor) {
                holder.setTextColorRes(R.id.tv_optionName, R.color.screen_option_text_highlight)
            } else {
                holder.setTextColorRes(R.id.tv_optionName, R.color.screen_option_text_normal)
            }
            holder.itemView.setOnClickListener {
                mListener.onScreenOptionClick(item)
            }
        }
    }

    class ScreenOptionBean {
        var optionName: String? = null
        var optionCode: String? = null
        var selected = false
        var isHighColor = false
    }

    interface ScreenOptionListener {
        fun onScreenOptionClick(option: ScreenOptionBean)
    }

    //定义一个handler
    private val sHandler: Handler = MessageHandler()

    private class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
            }
        }
    }
    //    实现筛选器
    private var mOnRealEstateClickListener: RealEstateFilterView.OnRealEstateClickListener =
        object : RealEstateFilterView.OnRealEstateClickListener {
            // The popup closes before the presenter's estate filters are set, then the list
            // reloads from page 1.
            override fun onCommitClick() {
                val list3Select = mRealEstateFilterView.list3Select
                if (mScreenPopupWindow != null) {
                    mScreenPopupWindow!!.dismiss()
                }

                // A non-empty third-level selection sets the city code from the first list's
                // selection. An empty selection clears city, department and id list.
                if (!ListUtil.isEmpty(list3Select)) {
                    mPresenter.setMVillageCityCode(
                        mRealEstateFilterView.getListSelectId(mRealEstateFilterView.mAdapter1)
                    )
                    var isShowAllDepart = false
                    val ids = mutableListOf<String>()

                    // The first blank id means "all", so the id list is sent as null and the rest
                    // of the ids are ignored.
                    for (tabBean in list3Select) {
                        if (HousekeeperUtils.isEmpty(tabBean.id)) {
                            isShowAllDepart = true
                            break
                        }
                        ids.add(tabBean.id)
                    }

                    if (isShowAllDepart) {
                        mPresenter.setMVillageIdList(null)
                    } else {
                        mPresenter.setMVillageIdList(
                            ids
                        )
                    }
                } else {
                    mPresenter.setMVillageCityCode(null)
                    mPresenter.setMVillagedeptCode(null)
                    mPresenter.setMVillageIdList(null)
                }
                reloadRenewBusoppList()

            }

            // Selecting in list 3 refetches estates with an empty department code, but only for
            // roleCode "1".
            override fun onListItemClick(listIndex: Int, deptCode: String?) {
                if (listIndex == 3) {
                    if ("1" == mRoleInfo?.roleCode) {
                        mPresenter.getRealEstate(3, "");
                    }
                }

            }
        }

    /**
     * The two header states tracked by the offset listener and reported through pageIsExpand.
     */
    enum class State {
        EXPANDED, COLLAPSED
    }
}
