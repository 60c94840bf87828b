/*
 * Shows a paged, filterable list of lease-term owners inside a DropDownMenu, with a horizontal tab
 * strip and four filter panels: organization, real estate, product version and gain-sharing grade.
 * Each filter commit or tab tap writes its criteria into fields on LeaseTermListPresenter, resets
 * mPageNum to 1 and calls getLeaseTermList. The presenter's results come back through the
 * LeaseTermListView callbacks. onReceiveRoleInfo decides which organization and real-estate
 * columns are preloaded for the user's role code. Scrolling the list to the top or away from it
 * recolors the menu and tab strip and reports the expanded state to a parent ExpandablePage.
 */
package com.gallera.housekeepersigned.leaseterm.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.commonlib.ui.dialog.CommonEditDialog.OnConfirmClickListener
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.DynamicSelect
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermList
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermListInfo
import com.gallera.housekeepersigned.common.model.leaseterm.MandatoryUpdateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.OrganizationInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RealEstateInfo
import com.gallera.housekeepersigned.common.model.leaseterm.RoleInfo
import com.gallera.housekeepersigned.common.util.ListUtils
import com.gallera.housekeepersigned.leaseterm.activity.leasetermlist.LeaseTermListContract
import com.gallera.housekeepersigned.leaseterm.activity.leasetermlist.LeaseTermListPresenter
import com.gallera.housekeepersigned.leaseterm.adapter.LeaseTermListAdapter
import com.gallera.housekeepersigned.leaseterm.adapter.LeaseTermTabListAdapter
import com.gallera.housekeepersigned.leaseterm.widget.GainSharingFilterView
import com.gallera.housekeepersigned.leaseterm.widget.OrganizationFilterView
import com.gallera.housekeepersigned.leaseterm.widget.ProductVersionFilterView
import com.gallera.housekeepersigned.leaseterm.widget.RealEstateFilterView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.json.JSONException
import org.json.JSONObject

/**
 * 名下业主
 */
class OwnerLeaseTermListFragment: GodFragment<LeaseTermListPresenter>(),LeaseTermListContract.LeaseTermListView,ExpandablePage{

    /**
     * Assigned in initViews before initFilterView runs; every later use is null-safe.
     */
    private var mDropDownMenu: DropDownMenu? = null
    /**
     * Null until onReceiveRoleInfo arrives, so role-dependent branches in the real-estate listener
     * and in onReceiveOrganizationInfo do nothing before then.
     */
    private var mRoleInfo: RoleInfo? = null
    private lateinit var mLlNoData: LinearLayout
    private lateinit var mOrganizationFilterView: OrganizationFilterView
    private lateinit var mRealEstateFilterView: RealEstateFilterView
    private lateinit var mGainSharingFilterView: GainSharingFilterView
    private lateinit var mProductVersionFilterView: ProductVersionFilterView

    private lateinit var mRvLeaseTermData: RecyclerView
    private lateinit var mLeaseTermListAdapter: LeaseTermListAdapter

    private lateinit var mSwipeRefresh: SwipeControlDataLayout
    /**
     * 1-based page index shared by all loaders: refreshes and filter commits reset it to 1,
     * load-more increments it, and a failed request undoes the increment.
     */
    private var mPageNum = 1
    /**
     * Rebuilt in initFilterView with three or four labels depending on the steward type.
     */
    var mHeaders: MutableList<String> = mutableListOf()

    /**
     * Passed as the type argument to getOrganizationInfo; onReceiveOrganizationInfo compares its
     * type against these to decide which filter view gets the list.
     */
    val TYPE_ORGANIZATION = 1
    val TYPE_REAL_ESTATE = 2

    /**
     * Cleared on a first-page response and appended on every response, so it accumulates the same
     * rows the adapter shows.
     */
    var mTenancyOwnerList = mutableListOf<LeaseTermListInfo>()
    var mFooterView: View? = null
    var mFooterTextView: TextView? = null
    /**
     * Updated only by the scroll listener and read by pageIsExpand.
     */
    private var mCurrentState: State = State.EXPANDED
    private var mSrlRefreshLayout: SmartRefreshLayout? = null

    companion object {

        fun newInstance(): OwnerLeaseTermListFragment {
            return OwnerLeaseTermListFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_owner_lease_term_list
    }

    override fun getPresenter(): LeaseTermListPresenter {
        return LeaseTermListPresenter(this)
    }

    /**
     * mSwipeRefresh is lateinit and assigned in initFilterView, so this must run after initViews
     * or it throws UninitializedPropertyAccessException. Four requests start here: the first list
     * page, the gain-share and product-version options, the role info and the app-version check.
     */
    override fun initDatas() {
        mSwipeRefresh.setRefreshing(true)
        mPresenter.getLeaseTermList(mPageNum)
        mPresenter.getGainshareAndProductVersion()
        mPresenter.getRoleInfoByKeeperId()
        mPresenter.checkAppVersion()

    }

    override fun initViews(view: View) {
        try {
            val jsonObject = JSONObject()
            // Sends a tracking event carrying the user account; a JSONException is only printed,
            // so view setup still continues.
            jsonObject.put("uid", UserPreferences.getUser_account())
            TrackManager.trackEvent("zo_zqyzlby", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mDropDownMenu = view.findViewById<DropDownMenu>(R.id.drop_down_menu)
        initFilterView()
    }

    private fun initFilterView() {
        // Inflated with no parent because setDropDownMenu below receives it as the content view
        // beneath the menu headers.
        val view = View.inflate(mContext, R.layout.view_lease_term_filter_v2, null)
        mSrlRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.srl_refresh_layout)
        mSrlRefreshLayout?.setOnRefreshListener(object :OnRefreshListener{
            //下拉刷新数据时触发
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down restarts from page 1 and re-enables load-more. The spinner is stopped
                // later by finishRefresh in onReceiveLeaseTermList or onRecevieLeaseTermListErr.
                mPageNum = 1
                mPresenter.getLeaseTermList(mPageNum)
                mSwipeRefresh.setCanLoadMore(true)
                mSwipeRefresh.finishLoading()
            }
        })



        mRvTabList = view.findViewById<RecyclerView>(R.id.rv_tab_list)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        mRvTabList.layoutManager = linearLayoutManager
        mTabAdapter = LeaseTermTabListAdapter()
        mRvTabList.adapter = mTabAdapter



        mLlNoData = view.findViewById<LinearLayout>(R.id.ll_no_data)
        mRvLeaseTermData = view.findViewById<RecyclerView>(R.id.rv_lease_term_data)
        mRvLeaseTermData.layoutManager = LinearLayoutManager(context)
        mLeaseTermListAdapter = LeaseTermListAdapter()
        mRvLeaseTermData.adapter = mLeaseTermListAdapter
        // This listener drives the menu colors and the expanded state reported to the parent.
        mRvLeaseTermData.addOnScrollListener(mRvOnScrollListener)

        mSwipeRefresh = view.findViewById<SwipeControlDataLayout>(R.id.swipe_refresh)
        // Disables the SwipeRefreshLayout pull gesture, so pull-down refresh goes through the
        // SmartRefreshLayout listener above. The layout still provides load-more.
        mSwipeRefresh.isEnabled = false
        mSwipeRefresh.setCanLoadMore(true)
        setSwipeRefreshListener()

        mOrganizationFilterView = OrganizationFilterView(context!!)
        mRealEstateFilterView = RealEstateFilterView(context!!)
        mProductVersionFilterView = ProductVersionFilterView(context!!)
        mGainSharingFilterView = GainSharingFilterView(context!!)

        mOrganizationFilterView.setOnOrganizationClickListener(mOnOrganizationClickListener)
        mRealEstateFilterView.mOnRealEstateClickListener = mOnRealEstateClickListener
        mGainSharingFilterView.setOnCommitListener(mOnGainShareCommitListener)
        mProductVersionFilterView.setOnProductVersionCommitListener(mOnProductVersionCommitListener)
        // Headers and filter views are appended in step, so each label sits at the same index as
        // its panel. The first branch omits the organization panel, giving three entries instead
        // of four.
        val list: MutableList<View> = ArrayList()
        mHeaders.clear()
        val stewardType = UserPreferences.getStewardType()
        if (stewardType.contains("管家")) {
            mHeaders.add("楼盘")
            mHeaders.add("模式产品")
            mHeaders.add("分成等级")
            list.add(mRealEstateFilterView.view)
            list.add(mProductVersionFilterView.getFilterView())
            list.add(mGainSharingFilterView.getGainSharingFilterView())
        } else {
            mHeaders.add("组织")
            mHeaders.add("楼盘")
            mHeaders.add("模式产品")
            mHeaders.add("分成等级")
            list.add(mOrganizationFilterView.filterView)
            list.add(mRealEstateFilterView.view)
            list.add(mProductVersionFilterView.getFilterView())
            list.add(mGainSharingFilterView.getGainSharingFilterView())
        }
        mDropDownMenu?.setDropDownMenu(mHeaders, list, view)


        // Toggles a tab between "1" and "0"; any other value, including null, becomes "1". It then
        // sends every selected, non-null tab to the presenter and reloads page 1. The tab list is
        // replaced by result.dynamicSelect on each response, so the server's selection state wins
        // afterwards.
        mTabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val data = mTabAdapter.data
                val item = mTabAdapter.getItem(i) as DynamicSelect
                if ("1" == item.isSelect) {
                    item.isSelect = "0"
                } else if ("0" == item.isSelect) {
                    item.isSelect = "1"
                } else {
                    item.isSelect = "1"
                }
                mTabAdapter.notifyDataSetChanged()
                var dynamicSelect: MutableList<DynamicSelect> = mutableListOf()
                for (select in data) {
                    if (select == null) {
                        continue
                    }
                    if ("1" == select.isSelect) {
                        dynamicSelect.add(select)
                    }
                }
                mPresenter.mDynamicSelect = dynamicSelect
                mPageNum = 1
                mPresenter.getLeaseTermList(mPageNum)
            }

        })
    }

    /**
     * 设置刷新监听
     */
    private fun setSwipeRefreshListener() {
        // Load-more requests the next page right away; if that request fails,
        // onRecevieLeaseTermListErr decrements mPageNum so the next attempt asks for the same page
        // again.
        mSwipeRefresh.setOnLoadMoreListener(object : SwipeControlDataLayout.LoadMoreListener {
            override fun loadMore() {
                mPageNum++
                mPresenter.getLeaseTermList(mPageNum)
                mSwipeRefresh.finishLoading()
            }
        })

        // Same reset as the SmartRefreshLayout listener, for refreshes that come from this layout.
        mSwipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mPageNum = 1
                mPresenter.getLeaseTermList(mPageNum)
                mSwipeRefresh.setCanLoadMore(true)
                mSwipeRefresh.finishLoading()
            }
        })
    }

    // 组织
    private var mOnOrganizationClickListener: OrganizationFilterView.OrganizationClickListener = object : OrganizationFilterView.OrganizationClickListener {
        // With selections in the fifth column, the four higher column ids go to the presenter. The
        // keeper list holds the selected deptCodes, or null if any selected entry has an empty
        // deptCode. For example, codes A and B give [A, B], while A plus an empty code gives null.
        // With nothing selected, all organization criteria are cleared and the default color is
        // used.
        override fun onCommitClick() {
            val list5Select = mOrganizationFilterView.list5Select
            if (!ListUtil.isEmpty(list5Select)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.lease_term_med_blue))
                mPresenter.mCityCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter1)
                mPresenter.mWarCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter2)
                mPresenter.mDeptCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter3)
                mPresenter.mGroupCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter4)

                var shouldBeNull = false
                val value: MutableList<String> = mutableListOf()
                for (info in list5Select) {
                    if (HousekeeperUtils.isEmpty(info?.deptCode)) {
                        shouldBeNull = true
                        break
                    }
                    // Both non-null assertions hold because the isEmpty check above breaks out
                    // first for a null entry or null code. This assumes HousekeeperUtils.isEmpty
                    // treats null as empty.
                    value.add(info!!.deptCode!!)
                }
                if (shouldBeNull) {
                    mPresenter.mKeeperIdList = null
                } else {
                    mPresenter.mKeeperIdList = value
                }
            } else {
                mPresenter.mCityCode = null
                mPresenter.mWarCode = null
                mPresenter.mDeptCode = null
                mPresenter.mGroupCode = null
                mPresenter.mKeeperIdList = null
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.main_blue))
            }
            mPageNum = 1
            mPresenter.getLeaseTermList(mPageNum)
            mSwipeRefresh.finishLoading()
        }

        override fun onListItemClick(listIndex: Int, deptCode: String?) {
            mPresenter.getOrganizationInfo(listIndex, 1, TYPE_ORGANIZATION, deptCode)
        }
    }

    // 楼盘
    private var mOnRealEstateClickListener: RealEstateFilterView.RealEstateClickListener = object : RealEstateFilterView.RealEstateClickListener {
        // Works like the organization commit, but with the third real-estate column. The village
        // id list is null if any selected estate has an empty id, otherwise it holds all the ids.
        // Clearing the selection resets the three village fields.
        override fun onCommitClick() {
            val list3Select = mRealEstateFilterView.getList3Select()
            if (!ListUtil.isEmpty(list3Select)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.lease_term_med_blue))
                mPresenter.mVillageCityCode = mRealEstateFilterView.getListSelectId(mRealEstateFilterView.mAdapter1)
                mPresenter.mVillagedeptCode = mOrganizationFilterView.getListSelectId(mRealEstateFilterView.mAdapter2)


                var shouldBeNull = false
                val value: MutableList<String> = mutableListOf()
                for (estate in list3Select) {
                    if (HousekeeperUtils.isEmpty(estate.id)) {
                        shouldBeNull = true
                        break
                    }
                    value.add(estate.id!!)
                }
                if (shouldBeNull) {
                    mPresenter.mVillageIdList = null
                } else {
                    mPresenter.mVillageIdList = value
                }
            } else {
                mPresenter.mVillageCityCode = null
                mPresenter.mVillagedeptCode = null
                mPresenter.mVillageIdList = null
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.main_blue))
            }
            mPageNum = 1
            mPresenter.getLeaseTermList(mPageNum)
            mSwipeRefresh.finishLoading()
        }


        // Clicking in column 3 loads estates, with arguments chosen by role. Roles 6, 5 and 4 use
        // (1, clicked deptCode); role 3 uses (1, agent dept); role 2 uses (2, agent dept); role 1
        // uses (3, ""). Any other or missing role loads nothing. Other columns request the next
        // organization level, tagged TYPE_REAL_ESTATE.
        override fun onListItemClick(listIndex: Int, deptCode: String?) {
            if (listIndex == 3) {
                if ("6" == mRoleInfo?.roleCode || "5" == mRoleInfo?.roleCode || "4" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(1, deptCode);
                } else if ("3" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode())
                } else if ("2" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode());
                } else if ("1" == mRoleInfo?.roleCode) {
                    mPresenter.getRealEstate(3, "");
                }
            } else {
                mPresenter.getOrganizationInfo(listIndex, 2, TYPE_REAL_ESTATE, deptCode)
            }
        }
    }

    // 分成
    private var mOnGainShareCommitListener: GainSharingFilterView.CommitListener = object : GainSharingFilterView.CommitListener {
        // The menu is highlighted when the user chose select-all or at least one grade, and shown
        // in main_blue otherwise. The grade list is passed to the presenter as given, even when
        // empty.
        override fun onCommitClick(list: List<String>, isSelectAll: Boolean) {
            if (!isSelectAll && ListUtil.isEmpty(list)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.main_blue))
            } else {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.lease_term_med_blue))
            }
            mPageNum = 1
            mPresenter.mDivideGrade = list
            mPresenter.getLeaseTermList(mPageNum)
        }
    }

    // 产品
    private var mOnProductVersionCommitListener: ProductVersionFilterView.ProductVersionCommitListener = object : ProductVersionFilterView.ProductVersionCommitListener {
        // An empty version list restores the default menu color and is still sent to the
        // presenter, so the product filter is replaced rather than kept.
        override fun onCommitClick(list: List<String>) {
            if (!ListUtil.isEmpty(list)) {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.lease_term_med_blue))
            } else {
                mDropDownMenu?.closeMenuColor(resources.getColor(R.color.main_blue))
            }
            mPageNum = 1
            mPresenter.mVersionCodeList = list
            mPresenter.getLeaseTermList(mPageNum)
        }
    }

    /**
     * Stores the role for the listeners, then preloads the starting column for that role. Role 6
     * starts at organization column 1, 5 at column 2, 4 at 3, 3 at 4 and 2 at 5. Roles 5, 3 and 2
     * also preload a real-estate column or the estate list, and role 1 loads only the estate list.
     * Unknown roles preload nothing.
     */
    override fun onReceiveRoleInfo(roleInfo: RoleInfo) {
        mRoleInfo = roleInfo
        mOrganizationFilterView.setRoleCode(roleInfo.roleCode)
        mRealEstateFilterView.setRoleCode(roleInfo.roleCode)
        if ("6" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(1, 1, TYPE_ORGANIZATION, UserPreferences.getAgentDeptCode())
        } else if ("5" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(2, 1, TYPE_ORGANIZATION, UserPreferences.getAgentDeptCode())
            mPresenter.getOrganizationInfo(2, 2, TYPE_REAL_ESTATE, UserPreferences.getAgentDeptCode())
        } else if ("4" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(3, 1, TYPE_ORGANIZATION, UserPreferences.getAgentDeptCode())
        } else if ("3" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(4, 1, TYPE_ORGANIZATION, UserPreferences.getAgentDeptCode())
            mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode())
        } else if ("2" == roleInfo.roleCode) {
            mPresenter.getOrganizationInfo(5, 1, TYPE_ORGANIZATION, UserPreferences.getAgentDeptCode())
            mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode())
        } else if ("1" == mRoleInfo?.roleCode) {
            mPresenter.getRealEstate(3, UserPreferences.getAgentDeptCode())
        }
    }

    /**
     * Either list may be null; toMutableList is skipped then and setData receives null.
     */
    override fun onReceiveGainShareAndProductVersion(result: FilterInfo) {
        // 分成等级
        mGainSharingFilterView.setData(result.dividedGrades?.toMutableList())
        // 产品
        mProductVersionFilterView.setData(result.versions?.toMutableList())
    }

    override fun onReceiveRealEstate(list: List<RealEstateInfo.RealEstate?>?) {
        // A null response or null entries collapse to an empty or shorter list, so the filter
        // never receives nulls.
        mRealEstateFilterView.setRealEstate(list.orEmpty().filterNotNull().toMutableList())
    }


    /**
     * Null entries are dropped before routing. For role 6, organization column 1 is also given to
     * the real-estate filter's column 1. For role 4, organization column 3 is given to its column
     * 2. Both go through ListUtils.deepCopy instead of passing the organization filter's list.
     */
    override fun onReceiveOrganizationInfo(listIndex: Int, type: Int, organizationInfo: List<OrganizationInfo?>?) {
        val list = organizationInfo?.filterNotNull()?.toMutableList()
        if (type == TYPE_ORGANIZATION) {
            mOrganizationFilterView.setData(listIndex, list)
            if ("6" == mRoleInfo?.roleCode && listIndex == 1) {
                val deepCopy: MutableList<OrganizationInfo> = ListUtils.deepCopy(list)
                mRealEstateFilterView.setOrganizationData(listIndex, deepCopy)
            }
            if ("4" == mRoleInfo?.roleCode && listIndex == 3) {
                val deepCopy: MutableList<OrganizationInfo> = ListUtils.deepCopy(list)
                mRealEstateFilterView.setOrganizationData(2, deepCopy)
            }
        } else if (type == TYPE_REAL_ESTATE) {
            mRealEstateFilterView.setOrganizationData(listIndex, list)
        }
    }

    /**
     * Both loaders are stopped first, so success ends either refresh path. Tabs are replaced on
     * every response, including load-more pages.
     */
    override fun onReceiveLeaseTermList(result: LeaseTermList) {
        mSwipeRefresh.finishLoading()
        mSrlRefreshLayout?.finishRefresh()

        mTabAdapter.setNewInstance(result?.dynamicSelect)


        // An empty first page shows the no-data view and returns before the adapter or load-more
        // state changes. An empty later page falls through and appends nothing.
        if (ListUtil.isEmpty(result?.tenancyOwnerList) && mPageNum == 1) {
            mLlNoData.visibility = View.VISIBLE
            mSwipeRefresh.visibility = View.GONE
            return
        } else {
            mLlNoData.visibility = View.GONE
            mSwipeRefresh.visibility = View.VISIBLE
        }

        // Page 1 replaces the adapter data and scrolls to the top. A later page appends, so the
        // adapter size counts all rows loaded since the last reset.
        if (mPageNum == 1) {
            mTenancyOwnerList.clear()
            mLeaseTermListAdapter.setNewInstance(result?.tenancyOwnerList!!)
            mRvLeaseTermData.scrollToPosition(0)
        } else {
            mLeaseTermListAdapter.addData(result?.tenancyOwnerList.orEmpty())
        }
        mTenancyOwnerList.addAll(result?.tenancyOwnerList.orEmpty())
        // More pages exist unless the total is reached or the last page was short
        if (result.total == null || result.total!! <= 0 || (result.total != mLeaseTermListAdapter.data.size && result?.tenancyOwnerList.orEmpty().size >= 10)) {
            // Example with total 25 and pages of 10. Pages 1 and 2 leave 10 and then 20 rows,
            // which is not 25 with a full page, so load-more stays on. Page 3 brings 5 rows; the
            // size reaches 25, so the footer shows the count of 25. A missing or non-positive
            // total always keeps load-more enabled with no footer.
            mSwipeRefresh.setCanLoadMore(true)
            mFooterView?.visibility = View.GONE
            mLeaseTermListAdapter.removeAllFooterView()
        } else {
            mSwipeRefresh.setCanLoadMore(false)
            addFooterView()
            mFooterView?.visibility = View.VISIBLE
            mFooterTextView?.text = "${result.total} 名业主信息"
        }
    }

    /**检测是否强制更新版本*/
    override fun onRecevieAppVersion(updateInfo: MandatoryUpdateInfo) {
        // Only flag "1" shows the dialog; any other value does nothing.
        if ("1" == updateInfo.mandatoryUpdateFlag) {
            //提示APP强制更新
            val builder = CommonEditDialog.newBuilder(mContext)
            val build: CommonEditDialog = builder.build()
            // The dialog has no cancel button and cannot be dismissed by back or an outside touch.
            // Confirm is the only exit, and it finishes the host activity.
            builder.setTitle("温馨提示!").setContent(updateInfo.mandatoryUpdateDocument)
                .hiddenCancelButton(true)
                .setCanceledOnTouchOutside(false).setConfirmText("确定").setIsCancelable(false)
                .setCancelTextColor(ContextCompat.getColor(mContext, R.color.gray_deep))
                .setOnConfirmClickListener(object : OnConfirmClickListener {
                    override fun onClick(v: View?, fromeUser: Boolean) {
                        build.dismiss()
                        activity?.finish()
                    }
                }).build()
            build.show()
        }
    }

    override fun onRecevieLeaseTermListErr() {
        // Page 1 is never decremented, so a failed refresh retries page 1.
        if (mPageNum > 1) {
            mPageNum--
        }
        mSwipeRefresh.finishLoading()
        mSrlRefreshLayout?.finishRefresh()
    }

    private fun addFooterView() {
        // Existing footers are removed first, so repeated end-of-list responses leave only one
        // footer. The footer starts hidden; onReceiveLeaseTermList makes it visible and sets its
        // text.
        mLeaseTermListAdapter.removeAllFooterView()
        mFooterView = LayoutInflater.from(context).inflate(R.layout.layout_footer_tip_view, null)
        mFooterTextView = mFooterView?.findViewById<TextView>(R.id.tv_footer_tip)
        mFooterView?.let { mLeaseTermListAdapter.addFooterView(it) }
        mFooterView?.visibility = View.GONE
    }

    var mRvOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // A vertical offset of 0 means the list is at its top. The menu, tab strip and underline
        // then share one background color, the state becomes EXPANDED and a parent ExpandablePage
        // is told true. Any other offset applies the other color, sets COLLAPSED and reports
        // false.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //当前滚动的距离为0
            if (recyclerView.computeVerticalScrollOffset() == 0) {
                mDropDownMenu?.setMenuBackgroundColor(Color.parseColor("#f2f4f5"))
                mRvTabList.setBackgroundColor(Color.parseColor("#f2f4f5"))
                mDropDownMenu?.underLine?.setBackgroundColor(Color.parseColor("#f2f4f5"))
                mCurrentState = State.EXPANDED
                if (parentFragment is ExpandablePage) {
                    (parentFragment as ExpandablePage).onChildPageExpanded(true)
                }
            } else {
                mDropDownMenu?.setMenuBackgroundColor(Color.parseColor("#ffffff"))
                mRvTabList.setBackgroundColor(Color.parseColor("#ffffff"))
                mDropDownMenu?.underLine?.setBackgroundColor(Color.parseColor("#ffffff"))
                mCurrentState = State.COLLAPSED
                if (parentFragment is ExpandablePage) {
                    (parentFragment as ExpandablePage).onChildPageExpanded(false)
                }
            }
        }
    }

    /**
     * The two scroll positions that pageIsExpand reports to callers.
     */
    enum class State {
        EXPANDED, COLLAPSED
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so later scroll events no longer touch this fragment's menu or
        // parent.
        mRvLeaseTermData.removeOnScrollListener(mRvOnScrollListener)
    }

    override fun pageIsExpand(): Boolean {
        // Returns true until the list is first scrolled away from the top, because mCurrentState
        // starts as EXPANDED.
        return mCurrentState == State.EXPANDED
    }
    override fun onChildPageExpanded(isExpand: Boolean) {
        // Defers to ExpandablePage's default implementation, which the super call requires to
        // exist.
        super<ExpandablePage>.onChildPageExpanded(isExpand)
    }


    /**
     * Both tab fields are assigned in initFilterView; the tab click handler and
     * onReceiveLeaseTermList read them.
     */
    private lateinit var mRvTabList: RecyclerView
    private lateinit var mTabAdapter: LeaseTermTabListAdapter
}
