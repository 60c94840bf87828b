/*
 * Shows a paged, filterable list of owner decoration records inside a drop-down filter menu, with
 * load-more, pull-to-refresh and selectable summary tabs. Every filter or tab change writes its
 * choices into fields on the presenter, resets the page to 1 and calls getDecorationTermList. The
 * presenter answers through the on-Receive callbacks, which fill the adapters and build the
 * header, footer and empty views. initDatas uses mSwipeRefresh, which initViews creates, so
 * initViews must run first. Scrolling recolours the menu, reports expanded or collapsed state to a
 * parent ExpandablePage, and shows a copy of the summary tabs once the header scrolls away.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationList
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationTermListInfo
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationTopDataInfo
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.decorationterm.activity.decorationtermlist.DecorationTermListContract
import com.gallera.housekeepersigned.decorationterm.activity.decorationtermlist.DecorationTermListPresenter
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationTermListAdapter
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationTermListHeaderDataAdapter
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationTermTopTabListAdapter
import com.gallera.housekeepersigned.decorationterm.widget.DecorationProgressFilterView
import com.gallera.housekeepersigned.leaseterm.widget.OrganizationFilterView
import com.gallera.housekeepersigned.leaseterm.widget.ProductVersionFilterView
import com.gallera.housekeepersigned.leaseterm.widget.RealEstateFilterView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.commonlib.utils.DensityUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 业主信息列表（管家端）
 */
class OwnerDecorationTermListFragment : GodFragment<DecorationTermListPresenter>(), ExpandablePage, DecorationTermListContract.DecorationTermListView {

    /**
     * Inner layout that drives load-more. Its own pull-to-refresh is turned off in initFilterView,
     * so refreshing is handled by mSrlRefreshLayout instead.
     */
    private lateinit var mSwipeRefresh: SwipeControlDataLayout
    /**
     * Main list. It holds the owner rows, plus the summary grid as a header view and the
     * total-count footer, all added through its adapter.
     */
    private lateinit var mRvData: RecyclerView
    /**
     * Horizontal tab strip above the list. It is shown only after the summary header has mostly
     * scrolled out of view, and it shows the same DecorationTopDataInfo objects as the header
     * grid.
     */
    private lateinit var mRvTabList: RecyclerView

    /**
     * Four-column grid inside mHeaderView. It is created in addHeaderListData when the first list
     * response arrives.
     */
    var mRvStateCount: RecyclerView? = null
    /**
     * Empty-state view. It is added as an extra header only when the first page comes back empty,
     * and it is removed again once rows arrive.
     */
    var mEmptyView: View? = null
    /**
     * Footer that shows the total owner count. addFooterView inflates a new one each time it runs,
     * replacing any earlier footer.
     */
    var mFooterView: View? = null
    /**
     * Stays null until the first list response, so the scroll listener skips its tab-strip check
     * before then.
     */
    var mHeaderView: View? = null

    private lateinit var mOrganizationFilterView: OrganizationFilterView
    private lateinit var mRealEstateFilterView: RealEstateFilterView
    private lateinit var mProductVersionFilterView: ProductVersionFilterView
    private lateinit var mDecorationProgressFilterView: DecorationProgressFilterView

    private lateinit var mDecorationTermListAdapter: DecorationTermListAdapter
    private lateinit var mDecorationTermListHeaderDataAdapter: DecorationTermListHeaderDataAdapter
    private lateinit var mDecorationTermTopTabListAdapter: DecorationTermTopTabListAdapter

    // 最外层的下拉刷新框架
    private var mSrlRefreshLayout: SmartRefreshLayout? = null

    /**
     * Page to request next. Any filter, tab or refresh change resets it to 1, load-more increments
     * it, and a failed request rolls it back.
     */
    private var mPageNum: Int = 1

    private var mTenancyOwnerList: MutableList<DecorationTermListInfo>? = null

    /**
     * Menu titles. Their order must match the popView order in initFilterView, because
     * setDropDownMenu receives the two lists side by side.
     */
    var mHeaders: MutableList<String> = mutableListOf()

    private var mDropDownMenu: DropDownMenu? = null

    /**
     * Set by onReceiveRoleInfo. Until then, the role-code branches in the real estate listener
     * match none of their cases, so no estate request is sent.
     */
    private var mRoleInfo: RoleInfo? = null

    /**
     * Text view in the footer. Its text becomes the total followed by " 名业主信息".
     */
    var mFooterTextView: TextView? = null

    // 记录FragmentPage当前的展开情况
    private var mCurrentState: State = State.EXPANDED

    /**
     * Offset 0 means the list sits at its very top, which counts as expanded. Any other offset
     * counts as collapsed. For example, offset 0 sets the #f2f4f5 tint and calls
     * onChildPageExpanded(true), while offset 1 sets white and calls onChildPageExpanded(false).
     * This runs on every scroll event, so the parent is notified again on each one.
     */
    var mRvOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The offset includes the header's height, so it can be compared directly with the
            // header height below.
            val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            if (computeVerticalScrollOffset == 0) {
                mDropDownMenu?.menuBackgroundColor = Color.parseColor("#f2f4f5")
                mRvTabList.setBackgroundColor(Color.parseColor("#f2f4f5"))
                mDropDownMenu?.underLine?.setBackgroundColor(Color.parseColor("#f2f4f5"))
                mCurrentState = State.EXPANDED
                if (parentFragment is ExpandablePage) {
                    (parentFragment as ExpandablePage).onChildPageExpanded(true)
                }
            } else {
                mDropDownMenu?.menuBackgroundColor = Color.parseColor("#ffffff")
                mRvTabList.setBackgroundColor(Color.parseColor("#ffffff"))
                mDropDownMenu?.underLine?.setBackgroundColor(Color.parseColor("#ffffff"))
                mCurrentState = State.COLLAPSED
                if (parentFragment is ExpandablePage) {
                    (parentFragment as ExpandablePage).onChildPageExpanded(false)
                }
            }

            // 滚过头部后显示顶部的Tab列表
            if (mHeaderView != null) {
                // The threshold is the header height minus 72dp converted to pixels. For example,
                // with a 600px header at density 3, 72dp is 216px, so the strip appears from
                // offset 384px and hides again below it.
                if (computeVerticalScrollOffset >= mHeaderView?.height!! - DensityUtils.dip2px(mContext, 72f)) {
                    mRvTabList.visibility = View.VISIBLE
                } else {
                    mRvTabList.visibility = View.GONE
                }
            }

        }
    }


    /**
     * 组织筛选各个条件的点击监听
     */
    private val mOnOrganizationClickListener = object : OrganizationFilterView.OrganizationClickListener {
        // An empty selection clears all five organization fields, so the presenter sends no
        // organization filter. Otherwise the selected ids of the first four columns are stored,
        // and the fifth-level selections become the keeper id list.
        override fun onCommitClick() {
            // 将选中的组织信息列表拿出来
            val list5Select = mOrganizationFilterView.list5Select
            // 如果选中的列表为空 则将菜单设置为默认 清空选中的数据
            if (ListUtil.isEmpty(list5Select)) {
                // A gray menu title marks "no filter" and a blue one marks an active filter. Every
                // commit listener follows this rule.
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_gray))
                mPresenter.mCityCode = null
                mPresenter.mWarCode = null
                mPresenter.mDeptCode = null
                mPresenter.mGroupCode = null
                mPresenter.mKeeperIdList = null
            } else {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_blue))
                mPresenter.mCityCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter1)
                mPresenter.mWarCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter2)
                mPresenter.mDeptCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter3)
                mPresenter.mGroupCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter4)
                // If any selected fifth-level entry has an empty deptCode, the whole keeper list
                // becomes null instead of being sent in part. For example, with selections A, "",
                // B the loop stops at the second entry, so no keeper ids are sent.
                var addEmptyFlag = false
                val mKeeperIdList: MutableList<String> = ArrayList()
                for (i in list5Select) {
                    if (HousekeeperUtils.isEmpty(i?.deptCode)) {
                        addEmptyFlag = true
                        break
                    }
                    mKeeperIdList.add(i!!.deptCode!!)
                }
                if (addEmptyFlag) {
                    mPresenter.mKeeperIdList = null
                } else {
                    mPresenter.mKeeperIdList = mKeeperIdList
                }
            }
            // The filtered result replaces the list, so the request starts again from the first
            // page.
            mPageNum = 1
            mPresenter.getDecorationTermList(mPageNum)
            // Ends any load-more spinner that was still running when the filter was applied.
            mSwipeRefresh.finishLoading()
        }

        // Requests data for the column after the one clicked. Type 1 makes
        // onReceiveOrganizationInfo route the answer to the organization panel.
        override fun onListItemClick(listIndex: Int, deptCode: String?) {
            mPresenter.getOrganizationInfo(listIndex, 1, 1, deptCode)
        }

    }


    /**
     * 房产筛选的监听器
     */
    private val mOnRealEstateClickListener = object : RealEstateFilterView.RealEstateClickListener {
        // Works like the organization commit. An empty selection clears the three estate fields,
        // and any selected estate with an empty id turns the id list into null.
        override fun onCommitClick() {
            // 将选中的房产信息列表拿出来
            val list3Select = mRealEstateFilterView.getList3Select()
            if (ListUtil.isEmpty(list3Select)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_gray))
                mPresenter.mVillageCityCode = null
                mPresenter.mVillagedeptCode = null
                mPresenter.mVillageIdList = null
            } else {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_blue))
                mPresenter.mVillageCityCode = mRealEstateFilterView.getListSelectId(mRealEstateFilterView.mAdapter1)
                mPresenter.mVillagedeptCode = mOrganizationFilterView.getListSelectId(mRealEstateFilterView.mAdapter2)
                // 说明有一个元素的villageId为空
                var addEmptyFlag = false

                val mVillageIdList: MutableList<String> = ArrayList()
                for (i in list3Select) {
                    if (HousekeeperUtils.isEmpty(i.id)) {
                        addEmptyFlag = true
                        break
                    }
                    mVillageIdList.add(i.id!!)
                }
                if (addEmptyFlag) {
                    mPresenter.mVillageIdList = null
                } else {
                    mPresenter.mVillageIdList = mVillageIdList
                }
            }
            mPageNum = 1
            mPresenter.getDecorationTermList(mPageNum)
            mSwipeRefresh.finishLoading()
        }

        // Index 3 loads the estates themselves. Lower indices load organization levels with type
        // 2, so the answer is routed to the real estate panel. The role code picks the arguments:
        // "6", "5" and "4" use the clicked deptCode, "3" and "2" use the agent department code
        // from preferences, and "1" passes an empty string. Any other code, or no role yet, sends
        // nothing.
        override fun onListItemClick(listIndex: Int, deptCode: String?) {
            if (listIndex == 3) {
                // 这里拉取的是资产小区
                if ("6" == mRoleInfo?.roleCode || "5" == mRoleInfo?.roleCode || "4" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(1, deptCode)
                } else if ("3" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode())
                } else if ("2" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode())
                } else if ("1" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(3, "")
                }
            } else {
                mPresenter.getOrganizationInfo(listIndex, 2, 2, deptCode)
            }
        }

    }


    /**
     * Both selection lists are stored on the presenter. The menu turns blue when either list has a
     * selection.
     */
    private val mOnDecorationProgressCommitListener = object : DecorationProgressFilterView.CommitListener {
        override fun onCommitClick() {
            val mDecorationProgressSelectList = mDecorationProgressFilterView.mDecorationProgressSelectList
            val mContractTypeSelectList = mDecorationProgressFilterView.mContractTypeSelectList
            if (ListUtil.isEmpty(mDecorationProgressSelectList) && ListUtil.isEmpty(mContractTypeSelectList)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_gray))
            } else {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_blue))
            }
            mPageNum = 1

            mPresenter.mDecorateStatusList = mDecorationProgressSelectList

            if (!ListUtil.isEmpty(mContractTypeSelectList)) {
                // The cast to List<String?> lets contains(null) compile. For example, ["A", ""]
                // gives a null contract list, while ["A", "B"] is passed through unchanged.
                if ((mContractTypeSelectList as List<String?>).contains(null) || mContractTypeSelectList.contains("")) {
                    mPresenter.mContractTypeList = null
                } else {
                    mPresenter.mContractTypeList = mContractTypeSelectList
                }
            } else {
                mPresenter.mContractTypeList = null
            }
            mPresenter.getDecorationTermList(mPageNum)
        }
    }


    /**
     * 各种版本筛选的监听器
     */
    private val mOnProductVersionCommitListener = object : ProductVersionFilterView.ProductVersionCommitListener {
        // An empty list sets an empty version list rather than null. The presenter always receives
        // a new mutable copy of what the panel passed in.
        override fun onCommitClick(list: List<String>) {
            if (!ListUtil.isEmpty(list)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_blue))
            } else {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.theme_gray))
            }
            mPageNum = 1
            mPresenter.mVersionCodeList =  list.toMutableList()
            mPresenter.getDecorationTermList(mPageNum)
        }
    }

    companion object {
        /**
         * Takes no arguments; all state is loaded later through the presenter.
         */
        fun newInstance(): OwnerDecorationTermListFragment {
            return OwnerDecorationTermListFragment()
        }
    }

    /**
     * Builds the presenter with this fragment as its view, so its results come back through the
     * on-Receive callbacks here.
     */
    override fun getPresenter(): DecorationTermListPresenter {
        return DecorationTermListPresenter(this)
    }

    /**
     * Starts three separate requests. The list comes back in onReceiveDecorationTermList, the
     * filter options in onReceiveProductVersion, and the role in onReceiveRoleInfo, which in turn
     * requests organization and estate data.
     */
    override fun initDatas() {
        // 进入二级页面时，开始加载的动画
        mSwipeRefresh.isRefreshing= true

        // 请求列表
        mPresenter.getDecorationTermList(mPageNum)
        // 请求筛选数据
        mPresenter.getProductVersion()
        // 请求roleInfo
        mPresenter.getRoleInfoByKeeperId()
    }

    /**
     * A JSONException while building the tracking event is only printed, so view setup continues
     * anyway.
     */
    override fun initViews(view: View) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("job_code", UserPreferences.jobCode)
            jsonObject.put("keeper_id", UserPreferences.getUser_account())
            TrackManager.trackEvent("zo_zxyzlist", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 下拉筛选框架
        mDropDownMenu = view.findViewById(R.id.pulldownmenu2)
        // 进行下拉菜单的初始化
        initFilterView()
    }

    /**
     * Answers from the state set by the most recent scroll event.
     */
    override fun pageIsExpand(): Boolean {
        return mCurrentState == State.EXPANDED
    }

    /**
     * 初始化下拉筛选的内容 因为筛选中含有RecyclerView
     * 所以初始化的时机必须在RecyclerView初始化之后
     */
    private fun initFilterView() {
        // The inflated layout becomes the menu's content view in setDropDownMenu at the end of
        // this method. Every list view is found inside this layout, not in the fragment's root
        // view.
        val passiveFilterData = View.inflate(mContext, R.layout.passive_filter_conditions_fragment, null)
        // 将二级页面的drop也包装一下 在最外层设置下拉刷新的逻辑
        mSrlRefreshLayout = passiveFilterData.findViewById<View>(R.id.srl_refresh) as SmartRefreshLayout?
        mSrlRefreshLayout?.apply {
            // Re-enables load-more because an earlier short page may have turned it off.
            setOnRefreshListener{
                mPageNum = 1
                mPresenter.getDecorationTermList(mPageNum)
                // 开启底部的加载更多功能
                mSwipeRefresh.setCanLoadMore(true)
                mSwipeRefresh.finishLoading()
            }
        }

        // 头部的Tab数据列表进行初始化
        mRvTabList = passiveFilterData.findViewById<View>(R.id.rv_tab_list) as RecyclerView
        mRvTabList.layoutManager = LinearLayoutManager(context)?.apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mDecorationTermTopTabListAdapter = DecorationTermTopTabListAdapter()
        mRvTabList.adapter = mDecorationTermTopTabListAdapter

        // 顶部工具栏的点击监听
        mDecorationTermTopTabListAdapter.setOnItemClickListener { _, _, position ->
           val data = mDecorationTermTopTabListAdapter.data
            // Tracks the tap together with the tapped tab's buriedPointCode.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                jsonObject.put("enter", data[position].buriedPointCode)
                TrackManager.trackEvent("zo_zxyzlist_sx", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // “全部” 与 其它tab是否可以同时选定   一个逻辑判定了两个口子的处理方式
            if ("all" == data[position].buriedPointCode) {
                // The "all" tab toggles itself and clears every other tab. Any other tab toggles
                // itself and clears "all". For example, with all=1 and A=0, tapping A gives A=1
                // and all=0, and tapping all again gives all=1 and A=0.
                if (data[position].isSelect == 1) {
                    data[position].isSelect = 0
                } else {
                    data[position].isSelect = 1
                }
                for (i in data) {
                    if ("all" != i.buriedPointCode) {
                        i.isSelect = 0
                    }
                }
            } else {
                if (data[position].isSelect == 1) {
                    data[position].isSelect = 0
                } else {
                    data[position].isSelect = 1
                }
                for (i in data) {
                    if ("all" == i.buriedPointCode) {
                        i.isSelect = 0
                    }
                }
            }

            // Both adapters hold the same list received in onReceiveDecorationTermList, so both
            // are redrawn after the toggle.
            mDecorationTermTopTabListAdapter.notifyDataSetChanged()
            // mHeaderView可能为空
            if (mDecorationTermListHeaderDataAdapter != null) {
                mDecorationTermListHeaderDataAdapter.notifyDataSetChanged()
            }
            // 这里进行通知改变
            onChangeState(data)
        }

        mRvData = passiveFilterData.findViewById<View>(R.id.rv_data) as RecyclerView
        // Asks for focus three seconds after setup.
        mRvData.postDelayed({
            // 延迟请求焦点
            mRvData.requestFocus()
        }, 3000)
        // 添加滚动事件
        mRvData.addOnScrollListener(mRvOnScrollListener)
        mRvData.layoutManager = LinearLayoutManager(context)
        mDecorationTermListAdapter = DecorationTermListAdapter()
        mRvData.adapter = mDecorationTermListAdapter

        // Load-more is on and pull-to-refresh is off, so refreshing goes through the outer
        // mSrlRefreshLayout.
        mSwipeRefresh = passiveFilterData.findViewById<View>(R.id.swipe_refresh) as SwipeControlDataLayout
        // 开启加载更多
        mSwipeRefresh.setCanLoadMore(true)
        // 禁用下拉刷新
        mSwipeRefresh.isEnabled = false
        setSwipeRefreshListener()

        // Each filter panel is built with the host activity as its context.
        mOrganizationFilterView = activity?.let { OrganizationFilterView(it as Context) }!!
        mRealEstateFilterView = activity?.let{ RealEstateFilterView(it as Context) }!!
        mProductVersionFilterView = activity?.let { ProductVersionFilterView(it as Context) }!!
        mDecorationProgressFilterView = activity?.let { DecorationProgressFilterView(it as Context) }!!

        // 各种筛选条件的点击监听
        mOrganizationFilterView.setOnOrganizationClickListener(mOnOrganizationClickListener)
        mRealEstateFilterView.mOnRealEstateClickListener = mOnRealEstateClickListener
        mProductVersionFilterView.setOnProductVersionCommitListener(mOnProductVersionCommitListener)
        mDecorationProgressFilterView.setOnDecorationProgressCommitListener(mOnDecorationProgressCommitListener)


        // The menu columns depend on the steward type. If it contains "管家", the menu has three
        // columns without the organization panel; otherwise it has four. The titles and the panels
        // must be added in the same order.
        val popView: MutableList<View> = ArrayList()
        mHeaders.clear()
        val stewardType = UserPreferences.getStewardType()
        if (stewardType.contains("管家")) {
            mHeaders.add("楼盘")
            mHeaders.add("模式产品")
            mHeaders.add("筛选")

            popView.add(mRealEstateFilterView.view)
            popView.add(mProductVersionFilterView.getFilterView())
            popView.add(mDecorationProgressFilterView.getFilterView())

        } else {
            mHeaders.add("组织")
            mHeaders.add("楼盘")
            mHeaders.add("模式产品")
            mHeaders.add("筛选")

            popView.add(mOrganizationFilterView.filterView)
            popView.add(mRealEstateFilterView.view)
            popView.add(mProductVersionFilterView.getFilterView())
            popView.add(mDecorationProgressFilterView.getFilterView())
        }
        // 设置菜单栏的内容
        mDropDownMenu?.setDropDownMenu(mHeaders, popView, passiveFilterData)
    }

    /**
     * Load-more asks for the next page only when the adapter already holds at least 10 rows,
     * matching the page-size check in setFooterContract. For example, with 7 rows nothing is
     * requested; with 20 rows the page number goes up by one.
     */
    private fun setSwipeRefreshListener() {
        mSwipeRefresh.setOnLoadMoreListener {
            if (!ListUtil.isEmpty(mDecorationTermListAdapter.data)) {
                val data = mDecorationTermListAdapter.data
                if (data.size >= 10) {
                    mPageNum++
                    mPresenter.getDecorationTermList(mPageNum)
                    mSwipeRefresh.finishLoading()
                }
            }
        }
        // Same steps as the outer refresh: first page, load-more re-enabled.
        mSwipeRefresh.setOnRefreshListener {
            mPageNum = 1
            mPresenter.getDecorationTermList(mPageNum)
            // 开启底部的加载更多功能
            mSwipeRefresh.setCanLoadMore(true)
            mSwipeRefresh.finishLoading()
        }
    }


    /**
     * Stores the role, passes its code to both filter panels, and requests the first organization
     * column that fits the role. Code "5" also requests level-2 data with type 2 for the real
     * estate panel. Codes "3" and "2" load estates directly as well, and "1" loads only estates.
     */
    override fun onReceiveRoleInfo(roleInfo: RoleInfo) {
        mRoleInfo = roleInfo
        // 传递角色信息
        mOrganizationFilterView.mRoleCode = roleInfo.roleCode
        mRealEstateFilterView.mRoleCode = roleInfo.roleCode

        // 按角色查询组织筛选栏的数据
        if ("6" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(1, 1, 1, UserPreferences.getAgentDeptCode())
        } else if ("5" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(2, 1, 1, UserPreferences.getAgentDeptCode())
            mPresenter.getOrganizationInfo(2, 2, 2, UserPreferences.getAgentDeptCode())
        } else if ("4" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(3, 1, 1, UserPreferences.getAgentDeptCode())
        } else if ("3" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(4, 1, 1, UserPreferences.getAgentDeptCode())
            mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode())
        } else if ("2" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(5, 1, 1, UserPreferences.getAgentDeptCode())
            mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode())
        } else if ("1" == this.mRoleInfo?.roleCode) {
            mPresenter.getRealEstate(3, UserPreferences.getAgentDeptCode())
        }
    }

    /**
     * Fills the progress, contract-type and version panels. A null versions list is passed on as
     * null.
     */
    override fun onReceiveProductVersion(result: FilterInfo) {
        // 设置装修进度的数据
         mDecorationProgressFilterView.setDecorationProgressData(result.decorationProgress)
        // 设置合同类型数据
        mDecorationProgressFilterView.setContractTypeData(result.contractType)
        // 获取各种版本筛选的数据
        mProductVersionFilterView.setData(result.versions?.toMutableList())

    }

    override fun onReceiveRealEstate(list: MutableList<RealEstateInfo.RealEstate>) {
        mRealEstateFilterView.setRealEstate(list)
    }

    /**
     * Type 1 fills the organization panel. In two cases the data is also copied to the real estate
     * panel through ListUtils.deepCopy: role "6" at index 1, and role "4" at index 3, which goes
     * into the estate panel's column 2. Type 2 goes only to the estate panel.
     */
    override fun onReceiveOrganizationInfo(listIndex: Int, type: Int, list5: MutableList<OrganizationInfo>?) {
        if (type == 1) {
            // 传来1 代表设置到筛选框里面的 1 至 5级
            mOrganizationFilterView.setData(listIndex, list5)
            if ("6" == mRoleInfo?.roleCode && listIndex == 1) {
                // 将市，大区，战区，部门，员工筛选调接口给房产接着调
                val list51 = ListUtils.deepCopy(list5)
                mRealEstateFilterView.setOrganizationData(listIndex, list51)
            }
            if ("4" == mRoleInfo?.roleCode && listIndex == 3) {
                // 将市，大区，战区，经纪人团队数据调接口给房产接着调
                val list51 = ListUtils.deepCopy(list5)
                mRealEstateFilterView.setOrganizationData(2, list51)
            }
        } else if (type == 2) {
            // 传来2 代表设置到筛选框里面的楼盘数据
            mRealEstateFilterView.setOrganizationData(listIndex, list5)
        }
    }

    /**
     * Stops both spinners and adds the summary header once. Tabs are updated only when tab data is
     * present. An empty first page shows the empty state; a first page with rows replaces the
     * list. An empty later page ends paging and shows the total; a later page with rows is
     * appended.
     */
    override fun onReceiveDecorationTermList(result: DecorationList) {
        mSwipeRefresh.finishLoading()
        // 停止下拉刷新
        mSrlRefreshLayout?.finishRefresh()

        if (!mDecorationTermListAdapter.hasHeaderLayout()) {
            addHeaderListData()
        }

        // 设置顶部Tab及头部的统计数据
        if (!ListUtil.isEmpty(result?.decoratingAssetDataList)) {
            // The same list instance goes to both adapters, so a selection toggled in either one
            // is seen by the other.
            mDecorationTermTopTabListAdapter.setNewInstance(result?.decoratingAssetDataList as MutableList<DecorationTopDataInfo>)
            mDecorationTermListHeaderDataAdapter.setNewInstance(result?.decoratingAssetDataList as MutableList<DecorationTopDataInfo>)
        }

        // Only an empty first page counts as the empty state. An empty later page just means there
        // is no more data.
        if (ListUtil.isEmpty(result?.decoratingOwnerList) && mPageNum == 1) {
            // 页面直接不显示
           setDataWhenFirstLoadEmpty()
        }else {
            if (mEmptyView != null) {
                // Removes the empty-state view left by an earlier empty first page.
                mDecorationTermListAdapter.removeHeaderView(mEmptyView!!)
            }

            if (mPageNum == 1) {
                // 表示第一次加载
                mTenancyOwnerList?.clear()
                // A fresh first page replaces all rows, and the list scrolls back to the top.
                mDecorationTermListAdapter.setNewInstance(result?.decoratingOwnerList!! as MutableList<Any>)
                // 滚动到顶部
                mRvData.scrollToPosition(0)
                // 设置尾部
                setFooterContract(result)
            } else {
                // 添加数据
                if (ListUtil.isEmpty(result?.decoratingOwnerList)) {
                    // No more pages: stop load-more and show the footer with the server's total.
                    mSwipeRefresh.setCanLoadMore(false)
                    addFooterView()
                    if (mFooterView != null) {
                        mFooterView?.visibility = View.VISIBLE
                    }
                    if (mFooterTextView != null) {
                        mFooterTextView?.text = "${result?.total} 名业主信息"
                    }
                } else {
                    mTenancyOwnerList?.addAll(result?.decoratingOwnerList!!)
                    mDecorationTermListAdapter.addData(result?.decoratingOwnerList!!)
                    setFooterContract(result)
                }
            }
        }
    }

    /**
     * Clears the rows. The empty view is added only when the header layout has exactly one child,
     * the summary header, so repeated empty loads do not stack empty views.
     */
    private fun setDataWhenFirstLoadEmpty() {
        mDecorationTermListAdapter.setNewInstance(null)
        val headerLayout = mDecorationTermListAdapter.headerLayout
        if (headerLayout != null && headerLayout.childCount == 1) {
            mEmptyView = LayoutInflater.from(context).inflate(R.layout.decoration_term_list_layout_empty, null)
            mDecorationTermListAdapter.addHeaderView(mEmptyView!!)
        }
        if (mFooterView != null) {
            mFooterView?.visibility = View.GONE
        }
        mSwipeRefresh.setCanLoadMore(false)
    }

    /**
     * 判断是否应该设置 装修期尾部数据
     */
    private fun setFooterContract(result: DecorationList?) {
        // A page with fewer than 10 rows is treated as the last page. For example, 7 rows turn
        // load-more off and show "<total> 名业主信息". Exactly 10 rows keep load-more on and remove the
        // footer; if the next page then comes back empty, the footer is shown by the empty-page
        // branch instead.
        if (result!!.decoratingOwnerList.size < 10) {
            mSwipeRefresh.setCanLoadMore(false)
            addFooterView()
            if (mFooterView != null) {
                mFooterView?.visibility = View.VISIBLE
            }
            if (mFooterTextView != null) {
                mFooterTextView?.text = result.total.toString() + " 名业主信息"
            }
        } else {
            mSwipeRefresh.setCanLoadMore(true)
            if (mFooterView != null) {
                mFooterView?.visibility = View.GONE
            }
            mDecorationTermListAdapter.removeAllFooterView()
        }
    }

    /**
     * 添加头部的整体数据列表
     */
    private fun addHeaderListData() {
        // Built only once, when the adapter has no header yet.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.decoration_term_list_layout_tab_list, null)
        mRvStateCount = mHeaderView?.findViewById(R.id.rv_TabList) as RecyclerView?
        mRvStateCount?.layoutManager = GridLayoutManager(context,4)
        mDecorationTermListHeaderDataAdapter = DecorationTermListHeaderDataAdapter()
        mRvStateCount?.adapter = mDecorationTermListHeaderDataAdapter

        // Uses the same "all" versus other-tab toggle rule as the top tab strip.
        mDecorationTermListHeaderDataAdapter.setOnItemClickListener { _, _, position ->
            val data = mDecorationTermListHeaderDataAdapter.data

            // “全部” 与 其它tab是否可以同时选定   一个逻辑判定了两个口子的处理方式
            if ("all" == data[position].buriedPointCode) {
                if (data[position].isSelect == 1) {
                    data[position].isSelect = 0
                } else {
                    data[position].isSelect = 1
                }
                for (i in data) {
                    if ("all" != i.buriedPointCode) {
                        i.isSelect = 0
                    }
                }
            } else {
                if (data[position].isSelect == 1) {
                    data[position].isSelect = 0
                } else {
                    data[position].isSelect = 1
                }
                for (i in data) {
                    if ("all" == i.buriedPointCode) {
                        i.isSelect = 0
                    }
                }
            }
            mDecorationTermListHeaderDataAdapter.notifyDataSetChanged()
            // mHeaderView可能为空
            if (mDecorationTermTopTabListAdapter != null) {
                mDecorationTermTopTabListAdapter.notifyDataSetChanged()
            }
            // 这里进行通知改变
            onChangeState(data)
        }

        if (mHeaderView != null) {
            mDecorationTermListAdapter.addHeaderView(mHeaderView!!)
        }
    }

    /**
     * 顶部工具栏以及筛选按钮改变的时候触发的保存立即的改变
     */
    private fun onChangeState(data: MutableList<DecorationTopDataInfo>) {
        // The result is null when the tab data is empty. Otherwise it holds only the selected
        // tabs, which may be none. For example, with only "all" selected the presenter receives a
        // one-item list containing "all".
        var list: MutableList<DecorationTopDataInfo>? = null

        if (!ListUtil.isEmpty(data)) {
            list = ArrayList()
            for (i in data) {
                if (i != null && i.isSelect == 1) {
                    list.add(i)
                }
            }
        }

        mPageNum = 1
        mPresenter.mDecoratingAssetDataList = list
        mPresenter.getDecorationTermList(mPageNum)
    }


    /**
     * Rolling back the page number means the next load-more retries the same page. Page 1 is never
     * decremented.
     */
    override fun onRecevieDecorationTermListErr() {
        // 加载更多失败时回退页码，下次重新请求该页
        if (mPageNum > 1) {
            mPageNum--
        }
        mSwipeRefresh.finishLoading()
        // 停止下拉刷新
        mSrlRefreshLayout?.finishRefresh()
    }

    /**
     * Removes old footers first so only one footer is ever attached. The new footer stays hidden
     * until the caller makes it visible.
     */
    private fun addFooterView() {
        // 先移除已有的尾部
        mDecorationTermListAdapter.removeAllFooterView()
        mFooterView = LayoutInflater.from(context).inflate(R.layout.decoration_term_list_layout_footer, null)
        mFooterTextView = mFooterView?.findViewById(R.id.tv_ownerList) as TextView?
        if (mFooterView != null) {
            mDecorationTermListAdapter.addFooterView(mFooterView!!)
        }
        if (mFooterView != null) {
            mFooterView?.visibility = View.GONE
        }
    }

    /**
     * Detaches the scroll listener so it stops updating the menu and notifying the parent.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 在页面销毁的时候，移除监听
        if (mRvData != null) {
            mRvData.removeOnScrollListener(mRvOnScrollListener)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.owner_decoration_term_list_fragment
    }

    /**
     * Set only from the scroll offset: offset 0 gives EXPANDED, and any other offset gives
     * COLLAPSED.
     */
    enum class State {
        // 展开
        EXPANDED,

        // collapsed
        COLLAPSED
    }

}
