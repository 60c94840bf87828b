/*
 * Shows a paged list of business opportunities under a collapsible app bar, with a four-entry
 * filter row, pull-to-refresh and scroll-to-end paging. Every load goes through the presenter with
 * the page number, page size and a freshly incremented loadCount, and the presenter answers
 * through fillBusoppDataSuccess or fillBusoppDataErr. Those callbacks share mPageNum,
 * isLoadingMore, canLoadMore and loadCount with the scroll listener, and a response whose
 * loadCount is older than the latest is dropped. initViews builds the adapter that the callbacks
 * notify with !!, so it must run before any response arrives. EventBus handlers patch matching
 * rows in place when a remark or grade changes elsewhere.
 */
package com.gallera.housekeeperowner.hire.fragment.busopp.housekeeper

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.utils.ToastUtils2
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.housekeeperhire.model.ModifyBusOppListCellGradeInfoEvent
import com.gallera.housekeeperhire.model.ModifyBusOppListCellRemarkEvent
import com.gallera.housekeeperhire.model.NewBusinessBean
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.common.widget.GoalAchievementStatisticsView
import com.gallera.housekeeperowner.common.widget.OwnerToolView
import com.gallera.housekeeperowner.hire.adapter.BusOppListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 管家端-商机-列表
 */
class OwnerBusOppHousekeeperFragment : GodFragment<OwnerBusOppHousekeeperPresenter>(), ExpandablePage, BusOppContract.BusOppView {

    /**
     * Option codes let changeScreenOptionText find a filter entry by code instead of by label.
     */
    companion object {

        const val OPTION_VILLAGE = "village"
        const val OPTION_CHANNEL = "channel"
        const val OPTION_PERSON = "person"
        const val OPTION_SCREEN = "screen"
        const val OPTION_SORT = "sort"

        /**
         * The id is stored under "menuId", the key fetchIntents reads back.
         */
        fun newInstance(menuId: String?): OwnerBusOppHousekeeperFragment {
            val fragment = OwnerBusOppHousekeeperFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only from a non-empty argument, and used only to load the tool view.
     */
    var mMenuId: String? = null
    private var mSrlRefreshLayout: SmartRefreshLayout? = null
    private var mGASVStatistics: GoalAchievementStatisticsView? = null
    private var mOTVTools: OwnerToolView? = null
    private var mRvOptions: RecyclerView? = null
    private var mRvBusOppList: RecyclerView? = null
    internal var mAppBarLayout: AppBarLayout? = null
    private var mFlOptionContainer: View? = null
    /**
     * Updated by the app bar offset listener, and changed only when the state actually flips.
     */
    internal var mCurrentState = State.EXPANDED
    private var mScreenOptionAdapter: ScreenOptionAdapter? = null
    private var mScreenOptionList: MutableList<ScreenOptionBean>? = null
    private var mBusoppAdapter: BusOppListAdapter? = null
    /**
     * Starts at 1. Refreshes and filter changes reset it to 1, scroll paging increments it, and a
     * failed load-more rolls it back.
     */
    private var mPageNum: Int = 1 // 当前页码
    private val mPageSize: Int = 10 // 每页大小
    private val mBusoppList: MutableList<NewBusinessBean.DataListBean> = ArrayList()
    private var isLoadingMore = false // 是否正在加载更多, 用于防止快速上滑时重复触发加载
    /**
     * Stays false until a successful response reports another page. After an error it is set to
     * true, so scrolling again retries.
     */
    private var canLoadMore = false
    /**
     * Serial number for requests. Each request increments it and carries its value, and a success
     * is applied only if that value is still the newest.
     */
    private var loadCount: Int = 0

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    override fun getPresenter(): OwnerBusOppHousekeeperPresenter {
        return OwnerBusOppHousekeeperPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.mechanics_fm_bus_opp
    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    /**
     * A missing or empty argument leaves any earlier mMenuId in place.
     */
    override fun fetchIntents(intent: Bundle?) {
        super.fetchIntents(intent)
        // 获取传递过来的参数
        if (intent != null) {
            with(intent) {
                val menuId = getString("menuId")
                if (!TextUtils.isEmpty(menuId)) {
                    mMenuId = menuId
                }
            }
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        if (view != null) {
            mSrlRefreshLayout = view.findViewById(R.id.srl_refresh_layout)
            mGASVStatistics = view.findViewById(R.id.gasv_statistics)
            mOTVTools = view.findViewById(R.id.otv_tools)
            mRvOptions = view.findViewById(R.id.rv_options)
            mRvBusOppList = view.findViewById(R.id.rv_bus_opp_list)
            mAppBarLayout = view.findViewById(R.id.appbar)
            mFlOptionContainer = view.findViewById(R.id.fl_option)
            // verticalOffset is 0 when fully expanded and grows negative while collapsing. For
            // example, with a scroll range of 200, an offset of -200 means COLLAPSED and -150
            // means EXPANDED.
            mAppBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    val mAbsVerticalOffset: Int = Math.abs(verticalOffset)
                    if (mAbsVerticalOffset >= appBarLayout.getTotalScrollRange()) {
                        if (mCurrentState != State.COLLAPSED) {
                            mCurrentState = State.COLLAPSED
                            isAppbarLayoutExpanded(false)
                        }
                    } else {
                        if (mCurrentState != State.EXPANDED) {
                            mCurrentState = State.EXPANDED
                            isAppbarLayoutExpanded(true)
                        }
                    }
                }
            })
            // A pull reloads page 1 with the total-count toast and also reloads the tools and
            // statistics.
            mSrlRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    onRefreshData()
                    refreshToolsAndStatistics()
                }
            })
            // Four columns, one per filter entry, so the entries sit in a single row.
            mRvOptions?.layoutManager = GridLayoutManager(view.context, 4)
            mScreenOptionList = ArrayList()

            // The entries are built in the fixed order village, channel, screen, sort.
            for (i in 1..4) {
                val bean = ScreenOptionBean()
                when (i) {
                    1 -> {
                        bean.optionName = "楼盘"
                        bean.optionCode = OPTION_VILLAGE
                    }
                    2 -> {
                        bean.optionName = "渠道"
                        bean.optionCode = OPTION_CHANNEL
                    }
                    3 -> {
                        bean.optionName = "筛选"
                        bean.optionCode = OPTION_SCREEN
                    }
                    4 -> {
                        bean.optionName = "排序"
                        bean.optionCode = OPTION_SORT
                    }
                }
                mScreenOptionList?.add(bean)
            }

            mScreenOptionAdapter = ScreenOptionAdapter(R.layout.mechanics_item_screen_option, object : ScreenOptionListener {
                override fun onScreenOptionClick(option: ScreenOptionBean) {
                    // When the bar is expanded, the collapse animation is started first and the
                    // popup is requested 300 ms later, anchored at mRvOptions. When it is already
                    // collapsed, the popup is shown at once.
                    if (mCurrentState == State.EXPANDED){
                        mAppBarLayout?.setExpanded(false, true)
                        Handler(Looper.getMainLooper()).postDelayed(object : Runnable{
                            override fun run() {
                                mPresenter.showPopupWindow(option?.optionCode, mRvOptions)
                            }
                        }, 300)
                    } else {
                        mPresenter.showPopupWindow(option?.optionCode, mRvOptions)
                    }
                }
            })
            mScreenOptionAdapter?.setNewInstance(mScreenOptionList)
            mRvOptions?.adapter = mScreenOptionAdapter

            // These presenter set-up calls run after the filter list and its adapter exist.
            mPresenter.fillStateList()
            mPresenter.initOptionViews()
            mPresenter.setTypeListener()

            refreshToolsAndStatistics()
            initBusoppAdapter()
            setLoadMore()
        }
    }

    /**
     * A null argument does nothing. Otherwise the option container background is swapped and the
     * state is forwarded to a parent that implements ExpandablePage.
     */
    fun isAppbarLayoutExpanded(isExpanded: Boolean?) {
        if (isExpanded != null) {
            mFlOptionContainer?.setBackgroundResource(if (isExpanded) R.drawable.mechanics_bg_fff3f4f6_tl12dp_tr12dp else R.drawable.mechanics_bg_white_tl12dp_tr12dp)
            val parentFragment = parentFragment
            if (parentFragment is ExpandablePage) {
                (parentFragment as? ExpandablePage)?.onChildPageExpanded(isExpanded)
            }
        }
    }

    override fun pageIsExpand(): Boolean {
        return mCurrentState == State.EXPANDED
    }

    /**
     * Tools are loaded only when a menu id is known. Statistics are always reloaded.
     */
    private fun refreshToolsAndStatistics() {
        mMenuId?.let { mOTVTools?.setTools(it) }
        mGASVStatistics?.getData()
    }

    /**
     * Every entry with a matching code is renamed, and an empty name leaves the label unchanged. A
     * code with no entry in the list changes nothing.
     */
    fun changeScreenOptionText(code: String?, name: String?) {
        mScreenOptionList?.let {
            for (bean in it){
                if (bean.optionCode == code && !TextUtils.isEmpty(name)) {
                    bean.optionName = name
                    mScreenOptionAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The adapter wraps mBusoppList itself, so callbacks change that list and then call
     * notifyDataSetChanged.
     */
    fun initBusoppAdapter() {
        mBusoppAdapter = BusOppListAdapter(context, childFragmentManager, mBusoppList)
        mRvBusOppList?.adapter = mBusoppAdapter
    }

    override fun initDatas() {
        super.initDatas()
        fillData(false)
    }

    /**
     * Incrementing loadCount here makes any response still in flight stale. The empty view is
     * hidden while loading, and the success callback shows it again.
     */
    fun fillData(isShowToast: Boolean) {
        loadCount++
        mPresenter.fillBusoppData(isShowToast, loadCount, mPageSize, mPageNum)
        mBusoppAdapter?.showNoResourceView(false)
    }

    /**
     * Choosing a person reloads from page 1 with the toast, so results from the old filter are
     * discarded.
     */
    override fun selectPersonView(type: String?, userCode: String?, name: String?) {
        changeScreenOptionText(OPTION_PERSON, name)
        mPageNum = 1
        loadCount++
        mPresenter.fillBusoppData(true, loadCount, mPageSize, mPageNum)
    }

    override fun onRefreshData() {
        mPageNum = 1
        fillData(true)
    }

    /**
     * Choosing a village relabels the village entry and reloads from page 1 with the toast.
     */
    override fun onSelectVillageView(village: String) {
        changeScreenOptionText(OPTION_VILLAGE, village)
        mPageNum = 1
        loadCount++
        mPresenter.fillBusoppData(true, loadCount, mPageSize, mPageNum)
    }

    /**
     * Only relabels the channel entry and does not reload.
     */
    override fun setTabText(tabText: String) {
        changeScreenOptionText(OPTION_CHANNEL, tabText)
    }

    /**
     * Loading flags, the refresh spinner and the empty view are reset even for stale responses.
     * For example, if a filter change bumps loadCount to 3 while the request for page 2 (loadCount
     * 2) is in flight, that page-2 result is ignored.
     */
    override fun fillBusoppDataSuccess(result: NewBusinessBean, isShowToast: Boolean, loadCountThis: Int) {
        isLoadingMore = false
        mSrlRefreshLayout?.finishRefresh()
        mBusoppAdapter?.showNoResourceView(true)
        if (loadCountThis < loadCount) {
            return
        }
        // With no dataList, any rows already shown are cleared and the total is shown in a toast,
        // and paging stops.
        if (result?.dataList == null) {
            if (!CollectionUtils.isEmpty(mBusoppList)) {
                mBusoppList.clear()
                mBusoppAdapter!!.notifyDataSetChanged()
                if (result != null) {
                    ToastUtils2.showToast("共" + result.dataCount + "个商机", 2000)
                }
            }
            canLoadMore = false
            return
        }
        // The first page replaces the list. Later pages are appended.
        if (mPageNum == 1) {
            mBusoppList.clear()
            if (isShowToast) {
                ToastUtils2.showToast("共" + result.dataCount + "个商机", 2000)
            }
        }
        // New rows whose busOppNum is already listed are removed from the incoming page before
        // appending. The inner loop runs backwards so that removeAt does not shift rows it has not
        // checked yet. For example, existing A, B and incoming B, C leave only C to append.
        if (result.dataList != null) {
            for (j in mBusoppList.indices) {
                val other = mBusoppList[j]
                for (m in result.dataList.size.minus(1) downTo 0) {
                    val bean: NewBusinessBean.DataListBean = result.dataList[m]
                    if (other != null && bean != null) {
                        if (TextUtils.equals(other.busOppNum, bean.busOppNum)) {
                            result.dataList.removeAt(m)
                            LogUtil2.e("商机重复", "商机编号： " + other.busOppNum +
                                "业主名： " + other.ownerName)
                        }
                    }
                }
            }
            mBusoppList.addAll(result.dataList)
        }
        mBusoppAdapter!!.notifyDataSetChanged()
        // A nextPageFlag of 0 means the server has no further page.
        canLoadMore = result.nextPageFlag != 0
    }

    /**
     * The page number is rolled back only for a failed load-more, so the next scroll requests the
     * same page again. A failed refresh keeps page 1.
     */
    override fun fillBusoppDataErr() {
        if (isLoadingMore && mPageNum > 1) {
            mPageNum--
        }
        isLoadingMore = false
        canLoadMore = true
        mSrlRefreshLayout?.finishRefresh()
    }

    /**
     * Requests the next page when scrolling stops with the last item visible.
     */
    private fun setLoadMore() {
        mRvBusOppList?.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!canLoadMore) return
                // 当前RecyclerView显示出来的最后一个的item的position
                var lastPosition = -1

                // 当前状态为停止滑动状态SCROLL_STATE_IDLE时
                if (recyclerView.layoutManager is LinearLayoutManager){
                    // Only a LinearLayoutManager or one of its subclasses triggers paging. Any
                    // other layout manager never loads more.
                    var layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        lastPosition = it.findLastVisibleItemPosition()
                        // isLoadingMore is set before the request to block repeat triggers. For
                        // example, with 10 items and the last visible position 9, the list stops
                        // and page 2 is requested.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoadingMore &&
                            it.childCount > 0 && lastPosition >= it.getItemCount() - 1) {
                            isLoadingMore = true
                            mPageNum++
                            fillData(false)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Each row shows its option name, and a click passes that bean to the listener.
     */
    class ScreenOptionAdapter(i: Int, listener: ScreenOptionListener) : BaseQuickAdapter<ScreenOptionBean, BaseViewHolder>(i) {
        val mListener: ScreenOptionListener = listener
        override fun convert(holder: BaseViewHolder, item: ScreenOptionBean) {
            holder.setText(R.id.tv_option_name, item.optionName)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mListener.onScreenOptionClick(item)
                }
            })
        }
    }

    interface ScreenOptionListener{
        fun onScreenOptionClick(option: ScreenOptionBean)
    }

    class ScreenOptionBean {
        var optionName: String? = null
        var selected = false
        var optionCode: String? = null
    }

    /**
     * Rows are matched by busOppId compared as text, and latestFollow is always replaced. When
     * convertGrade is non-empty, the times are also updated and any tag containing "管家评级" becomes
     * "管家评级-" plus the grade, while empty tags are dropped. A null or empty markList is left as it
     * is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyBusOppListCellRemark(event: ModifyBusOppListCellRemarkEvent?) {
        if (mBusoppList != null && event != null && !TextUtils.isEmpty(event.busOppId)) {
            for (bean in mBusoppList) {
                if (TextUtils.equals(event.busOppId, bean.busOppId.toString())) {
                    bean.latestFollow = event.remark
                    if (!TextUtils.isEmpty(event.convertGrade)) {
                        bean.predictSignTime = event.predictSignTime
                        bean.nextFollowTime = event.nextFollowTime
                        if (bean.markList != null && !bean.markList.isEmpty()) {
                            val newMarktList: MutableList<String?> = ArrayList()
                            if (bean.markList != null) {
                                for (s in bean.markList) {
                                    if (!TextUtils.isEmpty(s)) {
                                        if (s!!.contains("管家评级")) {
                                            newMarktList.add("管家评级-" + event.convertGrade)
                                        } else {
                                            newMarktList.add(s)
                                        }
                                    }
                                }
                            }
                            bean.markList = newMarktList
                        }
                    }
                    if (mBusoppAdapter != null) {
                        mBusoppAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Rows are matched by busOppNum. predictSignTime is always replaced, and the grade tag is
     * rewritten the same way as in the remark handler, using gradeName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyBusOppListCellGradeInfo(event: ModifyBusOppListCellGradeInfoEvent?) {
        if (mBusoppList != null && event != null &&
            !TextUtils.isEmpty(event.busOppNum)
        ) {
            for (bean in mBusoppList) {
                if (TextUtils.equals(event.busOppNum, bean.busOppNum)) {
                    bean.predictSignTime = event.time
                    if (bean.markList != null && !bean.markList.isEmpty()) {
                        val newMarktList: MutableList<String?> = ArrayList()
                        if (bean.markList != null) {
                            for (s in bean.markList) {
                                if (!TextUtils.isEmpty(s)) {
                                    if (s!!.contains("管家评级")) {
                                        newMarktList.add("管家评级-" + event.gradeName)
                                    } else {
                                        newMarktList.add(s)
                                    }
                                }
                            }
                        }
                        bean.markList = newMarktList
                    }
                    if (mBusoppAdapter != null) {
                        mBusoppAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
