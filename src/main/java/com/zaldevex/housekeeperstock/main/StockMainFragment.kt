/*
 * Hosts the stock home screen: a house page child fragment and, when the presenter reports
 * building power, a building page created by reflection, switched through a title tab. The
 * presenter drives setup through the StockMainContract.View2 callbacks. obtainDataInitPage builds
 * the IM badge, the tabs and the house page once, and the add callbacks then plug module fragments
 * into the house page or the organization container. Each module fragment is kept in
 * mChildFragmentList, so throttled refreshes and organization changes reach all of them.
 * isInStockPage gates refresh and tracking on resume, and the search box visibility and background
 * follow isHasSearchLayout, isHasOrganization and isSetGrayBg.
 */
package com.zaldevex.housekeeperstock.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleTabLayout
import com.gallera.commonlib.utils.StatusBarUtil
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.activity.StockSearchActivity
import com.zaldevex.housekeeperstock.main.business.StockMainBusinessFragment
import com.zaldevex.housekeeperstock.main.gridlocation.GridLocationFragment
import com.zaldevex.housekeeperstock.main.holdcount.StockMainHoldCountFragment
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.main.organization.StockMainOrganizationFragment
import com.zaldevex.housekeeperstock.main.overview.StockMainOverViewFragment
import com.zaldevex.housekeeperstock.main.stockmanage.StockManagementFragment
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Default for mHouseListType, which the search click sends to StockSearchActivity as the
 * "searchType" extra.
 */
const val TYPE_HOUSE: String = "house"

class StockMainFragment : GodFragment<StockMainPresenter>(), CommonTitleTabLayout.OnTabChangeListener,
    StockMainContract.View2 {

    private var mRootView: View? = null
    /**
     * These lazy views resolve against mRootView, and lazy caches its first result, so touching
     * one before initViews sets mRootView caches null for good.
     */
    private val mTitleTabLayout: CommonTitleTabLayout? by lazy { mRootView?.findViewById(R.id.rl_tab_type) }
    private val mSearchLayout: TextView? by lazy { mRootView?.findViewById(R.id.rl_rent_search_layout) }
    private val mSearchImg: View? by lazy { mRootView?.findViewById(R.id.iv_rent_search) }
    private val mSearchBottomBar: View? by lazy { mRootView?.findViewById(R.id.view_bottom) }
    /**
     * Set by initPage; showPage dereferences it with !!, so a tab change must not happen before
     * initPage has run.
     */
    private var mHouseFragment: StockMainHouseBaseFragment<*>? = null
    private var mBuildingFragment: Fragment? = null
    /**
     * These two flags remember which house-page widgets exist, so switching back from the building
     * tab restores their visibility.
     */
    private var isHasOrganization: Boolean = false
    private var isHasSearchLayout: Boolean = false
    /**
     * True while this fragment is shown; onResume uses it to skip refresh and page-view tracking
     * while hidden.
     */
    private var isInStockPage: Boolean = false
    private var isInitPage: Boolean = false
    private val mChildFragmentList: MutableList<StockMainChildBaseFragment<*>> by lazy { mutableListOf() }
    private val mImImgView: View? by lazy { mRootView?.findViewById(R.id.iv_rent_landlord_im) }
    private val mImTv: TextView? by lazy { mRootView?.findViewById(R.id.tv_rent_landlord_messagetext) }
    private val mOrganizationContainer: ViewGroup? by lazy { mRootView?.findViewById(R.id.ll_organization) }
    /**
     * Time of the last fan-out refresh to the child modules; starts at 0, so the first check
     * always passes.
     */
    private var mRefreshPageTime: Long = 0
    /**
     * Starts true, so a changeColor(true) call before any other is ignored.
     */
    private var isSetGrayBg: Boolean = true
    /**
     * Filled by reconfirmOrganization and sent as the "businessType" extra when the search box is
     * clicked.
     */
    var businessType: String? = null
    private var mHouseListType: String? = TYPE_HOUSE

    override fun initViews(view: View) {
        super.initViews(view)
        mRootView = view
        // Top padding equal to the status bar height keeps content below the status bar.
        mRootView?.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        mImImgView?.setOnClickListener {
            ActivityRouter.open(
                context,
                "zaldevexCustomer://im/main/ChatListActivityy"
            )
        }
        // Set here so the first onResume after view creation refreshes the page.
        isInStockPage = true
        mPresenter.trackEventClick()
    }

    override fun onResume() {
        super.onResume()
        if (isInStockPage) {
            refreshPage()
            mPresenter.trackEventPv()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding clears the flag, so later onResume calls skip refresh until the fragment is shown
        // again.
        isInStockPage = !hidden
        if (!hidden) {
            mPresenter.trackEventClick()
            refreshPage()
        }
    }

    /**
     * The init request repeats on every resume or show until obtainDataInitPage sets isInitPage.
     */
    private fun refreshPage() {
        refreshChildPagePage()
        mPresenter.refreshImMsgCount()
        if (!isInitPage) {
            mPresenter.requestInitStockMainPage()
        }
    }

    private fun refreshChildPagePage() {
        val currentTimeMillis = System.currentTimeMillis()
        // Throttle: after a refresh at t=10000, a resume at t=13000 gives 3000, not over 5000, and
        // is skipped; one at t=15001 refreshes all child modules.
        if (currentTimeMillis - mRefreshPageTime > 5000) {
            mRefreshPageTime = currentTimeMillis
            mChildFragmentList.forEach { it.refreshPage() }
        }
    }

    /**
     * Presenter callback; the guard makes setup run once even if the init request was sent several
     * times.
     */
    override fun obtainDataInitPage() {
        if (isInitPage) {
            return
        }
        initIm()
        initTabLayout()
        initPage()
        isInitPage = true
    }

    private fun initIm() {
        // The unread badge stays hidden until obtainImMsgCount reports a positive count.
        mImTv?.visibility = View.GONE
        if (mPresenter.isHasImPower()) {
            mImImgView?.visibility = View.VISIBLE
        } else {
            mImImgView?.visibility = View.GONE
        }
    }

    private fun initTabLayout() {
        // The house tab is always index 0; the building tab is added as index 1 only with building
        // power.
        val mTabType = mutableListOf("房源")
        val buildingPower = mPresenter.isHasBuildingPower()
        if (buildingPower) {
            mTabType.add("楼盘")
        }
        mTitleTabLayout?.visibility = View.VISIBLE
        mTitleTabLayout?.setDataList(mTabType, 0)
        mTitleTabLayout?.addOnTabChangeListener(this)
    }

    private fun initPage() {
        // The presenter chooses between the list and the board variant of the house page.
        mHouseFragment =
            if (mPresenter.isHasHouseList()) StockMainHouseListFragment() else StockMainHouseBoardFragment()
        // 反射调用 楼盘列表
        if (mPresenter.isHasBuildingPower()) {
            // Created through reflection with its no-arg constructor, so a missing class fails
            // with an exception here; it is only instantiated now and is added on the first switch
            // to the building tab.
            mBuildingFragment = Class.forName("com.gallera.management.fragment.ManagementQuickFindCommunityFragment").newInstance() as Fragment
        }
        // Only the house page is attached at setup; module containers are later placed inside it.
        childFragmentManager.beginTransaction().add(R.id.fl_child_fragment, mHouseFragment!!).commitAllowingStateLoss()
    }

    fun onHouseListFragmentIsResume() {
        // Asks the presenter to analyse the module beans again.
        mPresenter.analysisAllModuleBean()
    }

    override fun getPresenter(): StockMainPresenter {
        // Creates the presenter on first request and reuses it afterwards.
        if (mPresenter == null) {
            mPresenter = StockMainPresenter(this)
        }
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_main
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTabChangeListener(selectPos: Int) {
        // Any position other than 0 is treated as the building tab.
        val isHouse = selectPos == 0
        showPage(isHouse)
    }

    private fun showPage(isHouse: Boolean) {
        if (isHouse) {
            // Restores the search and organization visibility the house page had before switching
            // away.
            resetSearchAndOrganizationVisible(isHasSearchLayout, isHasOrganization)
            resetSearchBg()
            childFragmentManager.beginTransaction().setCustomAnimations(com.zaldevex.housekeeperstock.R.anim.anim_fragment_fade_in,
                com.zaldevex.housekeeperstock.R.anim.anim_fragment_fade_out, 0, 0)
                .show(mHouseFragment!!)
                .apply {
                    // The building page is hidden only if it was ever added; without building
                    // power it stays null.
                    if (mBuildingFragment != null && mBuildingFragment!!.isAdded) {
                        this.hide(mBuildingFragment!!)
                    }
                }
                .commitAllowingStateLoss()
        } else {
            // Search and organization are hidden on the building tab, but the saved flags are kept
            // for the way back.
            resetSearchAndOrganizationVisible(false, false)
            // Created here if initPage did not create it.
            if (mBuildingFragment == null) {
                mBuildingFragment = Class.forName("com.gallera.management.fragment.ManagementQuickFindCommunityFragment").newInstance() as Fragment
            }
            mBuildingFragment?.let {
                // 添加/显示
                if (!it.isAdded) {
                    childFragmentManager.beginTransaction().setCustomAnimations(com.zaldevex.housekeeperstock.R.anim.anim_fragment_fade_in_small_to_big,
                        com.zaldevex.housekeeperstock.R.anim.anim_fragment_fade_out_big_to_small, 0, 0).add(R.id.fl_child_fragment, it)
                        .hide(mHouseFragment!!)
                        .commitAllowingStateLoss()
                } else {
                    childFragmentManager.beginTransaction().setCustomAnimations(com.zaldevex.housekeeperstock.R.anim.anim_fragment_fade_in_small_to_big,
                        com.zaldevex.housekeeperstock.R.anim.anim_fragment_fade_out_big_to_small, 0, 0).show(it)
                        .hide(mHouseFragment!!)
                        .commitAllowingStateLoss()
                }

            }
        }
    }

    fun changeColor(isGrayBg: Boolean?) {
        // A null argument never equals the stored Boolean, so changeColor(null) always runs and
        // sets the background to white: isSetGrayBg true, changeColor(null) gives false and white.
        if (isSetGrayBg == isGrayBg) {
            return
        }
        isSetGrayBg = isGrayBg == true
        mRootView?.setBackgroundResource(if (isGrayBg == true) R.color.housingkeeper_F5F6FA else R.color.white)
        resetSearchBg()
    }

    fun changeHouseListType(houseType: String?) {
        // Read when the search box is clicked, so a later change affects the next search.
        mHouseListType = houseType
    }

    private fun resetSearchAndOrganizationVisible(showSearch: Boolean, showOrganization: Boolean) {
        mSearchLayout?.visibility = if (showSearch) View.VISIBLE else View.GONE
        mSearchImg?.visibility = if (showSearch) View.VISIBLE else View.GONE
        mSearchBottomBar?.visibility = if (showSearch) View.VISIBLE else View.GONE
        mOrganizationContainer?.visibility = if (showOrganization) View.VISIBLE else View.GONE
    }

    private fun resetSearchBg() {
        // Only a visible search box is restyled; showPage and addSearchHouseModule make it visible
        // before calling this.
        if (mSearchLayout?.visibility == View.VISIBLE) {
            mSearchLayout?.setBackgroundResource(if (isSetGrayBg) R.drawable.shape_stock_search_gray_bg else R.drawable.shape_stock_search_white_bg)
            mSearchBottomBar?.setBackgroundResource(if (isSetGrayBg) R.color.housingkeeper_F5F6FA else R.color.white)
        }
    }

    /**
     * 添加筛选模块
     */
    override fun addOrganizationModule(organizationName: String, clickType: Int?) {
        addOrganizationModuleToMainPage(StockMainOrganizationFragment(organizationName, clickType))
        // Setting the flag makes the organization bar return when switching back to the house tab.
        isHasOrganization = true
    }

    /**
     * 添加搜索模块
     */
    override fun addSearchHouseModule(itemBean: ModuleBean) {
        isHasSearchLayout = true
        // Visibility uses both flags, so an organization module added earlier stays shown.
        resetSearchAndOrganizationVisible(isHasSearchLayout, isHasOrganization)
        resetSearchBg()
        mSearchLayout?.setOnClickListener {
            // The intent is built at click time, so it carries the current list type and business
            // type.
            val intent =
                Intent(context, StockSearchActivity::class.java).putExtra("searchType", mHouseListType)
                    .putExtra("businessType", businessType)
            startActivity(intent)
            TrackManager.trackEvent("House_Search_click")
        }
    }

    /**
     * 添加"快速搜索" 模块
     */
    override fun addQuickLinkModule(itemBean: ModuleBean) {
        val commonLinkFragment = GridLocationFragment()
        val bundle = Bundle()
        // The quick-link module gets the presenter's initial organization name in its arguments.
        bundle.putString("organizationName", mPresenter.getInitOrganizationName())
        addFragmentModuleToHousePage(commonLinkFragment, itemBean, R.id.fl_quick_link, bundle)
    }

    /**
     * 添加"持房统计" 模块
     */
    override fun addStockCount(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockMainHoldCountFragment(), itemBean, R.id.fl_hold_house_count)
    }

    /**
     * 添加 "业务数据"模块
     */
    override fun addStockBusiness(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockMainBusinessFragment(), itemBean, R.id.fl_stock_business)
    }

    /**
     * 添加"房源概览" 模块
     */
    override fun addStockOverview(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockMainOverViewFragment(), itemBean, R.id.fl_house_overview)
    }

    /**
     * 添加 "xx管理计划" Keeper 模块
     *
     */
    override fun addStockManage_Keeper(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockManagementFragment(), itemBean, R.id.fl_keeper)
    }

    /**
     * 添加 "xx管理计划" 业务经理 模块
     */
    override fun addStockManage_BusinessManager(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockManagementFragment(), itemBean, R.id.fl_businessmanager)
    }

    /**
     * 添加 "xx管理计划" 拓展经理 模块
     */
    override fun addStockManage_ExpandManager(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockManagementFragment(), itemBean, R.id.fl_expandmanager)
    }

    /**
     * 添加 "xx管理计划" 有Tab 切换的模块
     */
    override fun addStockManage_HasTab(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockManagementFragment(), itemBean, R.id.fl_leader)
    }

    /**
     * 添加 "xx管理计划" -- 无卡片 模块
     */
    override fun addStockManage_NoCard(itemBean: ModuleBean) {
        addFragmentModuleToHousePage(StockManagementFragment(), itemBean, R.id.fl_only_title)
    }

    override fun obtainImMsgCount(count: Int?) {
        // Null or under 1 hides the badge; 5 shows "5", 120 shows "99+".
        if (count == null || count < 1) {
            mImTv?.visibility = View.GONE
        } else {
            mImTv?.visibility = View.VISIBLE
            mImTv?.text = if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * 将 模块fragment 添加到主页面
     */
    fun addFragmentModuleToHousePage(
        fragment: StockMainChildBaseFragment<*>,
        itemBean: ModuleBean?,
        layoutId: Int,
        bundle: Bundle? = null
    ) {
        // Registered before the transaction so refreshes and organization changes reach the
        // module.
        mChildFragmentList.add(fragment)
        val arg = bundle ?: Bundle()
        // The module bean goes into the arguments under "moduleBean", merged with any caller
        // bundle.
        itemBean?.let {
            arg.putParcelable("moduleBean", it)
        }
        fragment.arguments = arg
        // Each module gets its own container whose id is the given layoutId; the house page
        // attaches it, then the transaction places the fragment into that id, so every module type
        // uses a different id.
        val frameLayout = FrameLayout(context)
        frameLayout.setBackgroundResource(R.color.white)
        frameLayout.id = layoutId
        frameLayout.layoutParams = AppBarLayout.LayoutParams(
            AppBarLayout.LayoutParams.MATCH_PARENT,
            AppBarLayout.LayoutParams.WRAP_CONTENT
        )
        // Nested scrolling is turned off for the module container.
        frameLayout.setNestedScrollingEnabled(false)
        mHouseFragment?.addChildFragmentModule(frameLayout)
        childFragmentManager.beginTransaction().add(layoutId, fragment).commitAllowingStateLoss()
    }

    /**
     * 将 组织架构fragment 添加到主页面
     */
    private fun addOrganizationModuleToMainPage(fragment: StockMainChildBaseFragment<*>) {
        // Organization fragments go into the ll_organization container instead of the house page.
        mChildFragmentList.add(fragment)
        mOrganizationContainer?.visibility = View.VISIBLE
        childFragmentManager.beginTransaction().add(com.zaldevex.housekeeperstock.R.id.ll_organization, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * 重新确认组织架构
     */
    fun reConfirmOrganization(
        firstColumnOrganization: StockMainOrganizationBean?,
        secondColumnOrganization: StockMainOrganizationBean?,
        thirdColumnOrganization: StockMainOrganizationBean?
    ) {
        // 取最深一级中非空的业务类型
        val selectBusinessType = thirdColumnOrganization?.businessType
            ?: secondColumnOrganization?.businessType
            ?: firstColumnOrganization?.businessType
        businessType = selectBusinessType?.toString()
        // A business type whose text is "null" is stored as null, so the search intent never
        // carries that text.
        if ("null" == businessType) {
            businessType = null
        }
        // The house page is told first, then every registered module, all with the same three
        // columns.
        mHouseFragment?.onOrganizationChange(firstColumnOrganization, secondColumnOrganization, thirdColumnOrganization)
        mChildFragmentList.forEach { it.onOrganizationChange(firstColumnOrganization, secondColumnOrganization, thirdColumnOrganization) }
    }

    fun currentIsGrayBg(): Boolean {
        return isSetGrayBg
    }

    companion object {
        /**
         * JvmStatic lets Java callers use StockMainFragment.newInstance() without the Companion.
         */
        @JvmStatic
        fun newInstance(): StockMainFragment {
            return StockMainFragment()
        }
    }
}
