/*
 * Builds a stock-management screen whose body depends on the module code in the fragment's
 * "moduleBean" argument. It fills ll_replace with tab-list, house-keeper or table widgets and asks
 * the presenter for the matching data. For table modules, setTopShow gives the presenter the first
 * tab's codes and wires the horizontal tab and sub-tab lists; clicks on them update those codes
 * and re-request data. The presenter answers through the set...Data callbacks, which fill the
 * widgets and show stock_main_manage_root, while organization changes and refreshes reload through
 * changeOrgData.
 */
package com.zaldevex.housekeeperstock.main.stockmanage

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.StockMainChildBaseFragment
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.ModuleSubTabBean
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.BaseAdapter
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.StockSubTabAdapter
import com.zaldevex.housekeeperstock.main.stockmanage.adapter.StockTabAdapter
import com.zaldevex.housekeeperstock.main.stockmanage.widget.StockHouseKeeperView
import com.zaldevex.housekeeperstock.main.stockmanage.widget.StockTabListView
import com.zaldevex.housekeeperstock.main.stockmanage.widget.StockTableView
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean
import com.zaldevex.housekeeperstock.model.StockTabIndexBean
import com.zaldevex.housekeeperstock.utils.ViewUtils
import kotlinx.android.synthetic.main.fragment_stock_management.*

class StockManagementFragment : StockMainChildBaseFragment<StockManagementPresenter>(), StockManageContract.StockManageView {
    // Created for the business, expand and directorAndWar modules; setManageData pushes tab index
    // content into it.
    var manageView: StockTabListView? = null

    // Created only for "houseMangerIndex"; it stays null for every other module, so
    // setHouseKeepData then only changes visibility.
    var houseKeeperView: StockHouseKeeperView? = null
    // Created for the directorAndWar and highAuthority modules; when it is null, setStatisticsData
    // only toggles the root's visibility.
    var tableView: StockTableView? = null

    var moduleItemBean: ModuleBean? = null


    // Both adapters are built on the first setTopShow call that shows their list; later calls
    // reuse them through replaceDataAndNotify.
    var stockTabAdapter: StockTabAdapter? = null
    var stockSubTabAdapter: StockSubTabAdapter? = null

    // The current top-tab and sub-tab selection, pushed to the presenter through
    // setOrgTabSelectCode and setTabSelectCode whenever it changes.
    var orgTabCode: String? = null
    var tabCode: String? = null
    // Sub-tabs of the selected top tab; sub-tab clicks look up their tabCode in this list by
    // adapter position.
    var subList: MutableList<ModuleSubTabBean>? = null


    // True only for "directorAndWarManageIndex"; it decides whether index data is requested after
    // the first load and after each tab or sub-tab click.
    var isCanGetCard = false
    // Set by refreshPage so that the house-keeper module reloads only on an explicit refresh, not
    // on an organization change.
    var isRefreshData = false

    override fun initViews(view: View) {
        super.initViews(view)

    }

    override fun initDatas() {
        super.initDatas()

        setStockData()
    }

    private fun setStockData() {
        // With no argument the method returns before clearing, so the current views stay as they
        // are.
        moduleItemBean = arguments?.getParcelable("moduleBean")
        if (moduleItemBean == null) return
        //清除旧数据
        ll_replace.removeAllViews()
        tvStockEmpty.visibility = View.GONE

        setTitleShow()

        // A module code matching no branch adds no view and sends no request.
        when (moduleItemBean?.moduleCode) {
            "businessManageIndex", "expandManageIndex" -> {
                setTopShow(false, false)
                manageView = StockTabListView(mContext)
                ll_replace.addView(manageView)
                //获取数据
                mPresenter?.getAllTabData(moduleItemBean)
            }
            "houseMangerIndex" -> {
                setTopShow(false, false)
                houseKeeperView = StockHouseKeeperView(mContext)
                ll_replace.addView(houseKeeperView)
                mPresenter?.requestStockManageHouseKeeper()
            }
            "directorAndWarManageIndex" -> {
                tableView = StockTableView(mContext)
                manageView = StockTabListView(mContext)
                manageView?.setTitleShow(true)
                ll_replace.addView(tableView)
                ll_replace.addView(manageView)
                // Must be set before setTopShow, which reads it to decide on the first index
                // request.
                isCanGetCard = true
                setTopShow(true, true)
            }
            "highAuthorityManageIndex" -> {
                tableView = StockTableView(mContext)
                ll_replace.addView(tableView)
                // Reset explicitly because the fragment can run setStockData again and the flag
                // would otherwise keep an older value.
                isCanGetCard = false
                setTopShow(true, true)
            }
        }
    }

    private fun setTitleShow() {
        if (moduleItemBean?.tipList.isNullOrEmpty() || moduleItemBean?.tipTitle.isNullOrEmpty()) {
            tv_title.setCompoundDrawables(null, null, null, null)
        } else {
            // The hint icon and dialog appear only when both tipList and tipTitle are non-empty;
            // context!! throws if the fragment is not attached.
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, R.drawable.bg_stock_doubt_icon), null)
            tv_title.setOnClickListener {
                TipsDialog(context).apply {
                    setTitle(moduleItemBean!!.tipTitle)
                    show()
                    setData(moduleItemBean!!.tipList)
                }
            }
        }
    }

    private fun setTopShow(isShowTab: Boolean, isShowSubTab: Boolean) {
        //设置默认获取的数据显示
        if (isShowTab && isShowSubTab) {
            // Runs only when both lists are shown. Example: tabList [A(orgTabCode "o1", subs [s1,
            // s2]), B] sets orgTabCode "o1" and tabCode s1's code, then asks for statistics. An
            // empty tabList sends no request at all.
            val tabBean = moduleItemBean?.tabList?.firstOrNull()
            if (tabBean != null) {
                orgTabCode = tabBean.orgTabCode
                subList = tabBean.subList
                tabCode = subList?.firstOrNull()?.tabCode
                mPresenter.setTabSelectCode(tabCode)
                mPresenter.setOrgTabSelectCode(orgTabCode)
                mPresenter.requestStockManageStatistics()

                if (isCanGetCard) {
                    mPresenter.requestStockManageTabIndexDispose(tabCode)
                }
            }
        }

        if (isShowTab) {
            val tabList = moduleItemBean?.tabList
            // With fewer than two tabs the top list gets no data or listener, and its visibility
            // stays as the layout sets it.
            if (tabList != null && tabList.size > 1) {
                rvStockTab.visibility = View.VISIBLE
                // On the first call the adapter is still null, so this does nothing and the
                // adapter is built below with the same list.
                stockTabAdapter?.replaceDataAndNotify(moduleItemBean?.tabList)
                if (stockTabAdapter == null) {
                    stockTabAdapter = StockTabAdapter(mContext, moduleItemBean?.tabList)
                    rvStockTab.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    rvStockTab.adapter = stockTabAdapter
                }
                // Set again on every call, replacing the previous listener.
                stockTabAdapter?.setOnItemClickListener(object : BaseAdapter.ItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // When isFastClick(300) is true, the click is dropped before any selection
                        // or request changes.
                        if (ViewUtils.isFastClick(300)) {
                            return
                        }
                        stockTabAdapter?.setSelectPosition(position)

                        val tabBean = moduleItemBean?.tabList?.get(position)
                        if (tabBean != null) {
                            orgTabCode = tabBean.orgTabCode
                            subList = tabBean.subList
                            tabCode = subList?.firstOrNull()?.tabCode

                            // The new tabCode comes from the first sub-tab, so the sub-tab
                            // highlight moves back to position 0 to match it.
                            stockSubTabAdapter?.setSelectPosition(0)

                            // Clears the presenter's sort state, so the reloaded table is not
                            // requested with the previous tab's sort.
                            mPresenter?.setSortData(null, null)

                            mPresenter.setTabSelectCode(tabCode)
                            mPresenter.setOrgTabSelectCode(orgTabCode)

                            stockSubTabAdapter?.replaceDataAndNotify(subList)

                            // Tab switches reload through requestTable and requestIndex, not
                            // through the statistics call used at setup.
                            mPresenter.requestTable()

                            if (isCanGetCard) {
                                mPresenter.requestIndex()
                            }
                        }
                    }
                })
            }
        } else {
            rvStockTab.visibility = View.GONE
        }

        if (isShowSubTab) {
            rvStockSubTab.visibility = View.VISIBLE
            vStubLayer.visibility = View.VISIBLE
            // subList is the one chosen by the seeding block above; it is null if tabList was
            // empty.
            stockSubTabAdapter?.replaceDataAndNotify(subList)
            if (stockSubTabAdapter == null) {
                stockSubTabAdapter = StockSubTabAdapter(mContext, subList)
                rvStockSubTab.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                rvStockSubTab.adapter = stockSubTabAdapter
            }
            stockSubTabAdapter?.setOnItemClickListener(object : BaseAdapter.ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    if (ViewUtils.isFastClick(300)) {
                        return
                    }
                    mPresenter?.setSortData(null, null)

                    stockSubTabAdapter?.setSelectPosition(position)
                    // The position must fit subList, which has to match the adapter's data; get
                    // throws if it is out of range.
                    tabCode = subList?.get(position)?.tabCode
                    mPresenter.setTabSelectCode(tabCode)

                    mPresenter.requestTable()
                    if (isCanGetCard) {
                        mPresenter.requestIndex()
                    }
                }
            })
        } else {
            rvStockSubTab.visibility = View.GONE
            vStubLayer.visibility = View.GONE
        }
    }

    override fun setHouseKeepData(result: MutableList<StockHouseKeeperBean>?) {
        houseKeeperView?.setHouseKeeperData(result)
        // The root is shown even when result is null or empty; that case is left to the view.
        ViewVisibilityUtils.visible(stock_main_manage_root)
    }


    override fun setManageData(tabList: MutableList<StockTabIndexBean>) {
        manageView?.setTabContent(tabList)
        ViewVisibilityUtils.visible(stock_main_manage_root)
    }

    override fun setStatisticsData(result: CommonTableModel?) {
        // A missing table hides the whole content root rather than showing an empty table.
        if (result == null) {
            ViewVisibilityUtils.gone(stock_main_manage_root)
            return
        }
        ViewVisibilityUtils.visible(stock_main_manage_root)
        tableView?.setTableContent(result)
        // The listeners are reassigned on each result; row taps and sort taps go straight to the
        // presenter.
        tableView?.onTableItemClickListener = object : StockTableView.TableItemClickListener {
            override fun setTabItemClick(tableDataBean: CommonTableModel.TableDataBean) {
                mPresenter?.setTabItemClick(tableDataBean)
            }
        }
        tableView?.onSortClickListener = object : StockTableView.SortClickListener {
            override fun sort(tableData: CommonTableModel.TableDataBean, position: Int, orderType: Boolean) {
                mPresenter?.setTabSortClick(tableData, position, orderType)
            }
        }
    }

    override fun setHouseKeepEmpty() {
        tvStockEmpty.visibility = View.VISIBLE
        ViewVisibilityUtils.visible(stock_main_manage_root)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_management
    }

    override fun getPresenter(): StockManagementPresenter {
        return StockManagementPresenter(this)
    }


    // The deepest non-null column wins. Example: first and second set, third null uses the second
    // column's businessType and viewCode. If all three are null, nothing happens.
    override fun onOrganizationChange(firstColumnOrganization: StockMainOrganizationBean?, secondColumnOrganization: StockMainOrganizationBean?, thirdColumnOrganization: StockMainOrganizationBean?) {
        if (thirdColumnOrganization != null) {
            mPresenter.businessType = thirdColumnOrganization.businessType
            mPresenter.setSelectViewCode(thirdColumnOrganization.viewCode, thirdColumnOrganization.viewType)
            changeOrgData()
        } else if (secondColumnOrganization != null) {
            mPresenter.businessType = secondColumnOrganization.businessType
            mPresenter.setSelectViewCode(secondColumnOrganization.viewCode, secondColumnOrganization.viewType)
            changeOrgData()
        } else if (firstColumnOrganization != null) {
            mPresenter.businessType = firstColumnOrganization.businessType
            mPresenter.setSelectViewCode(firstColumnOrganization.viewCode, firstColumnOrganization.viewType)
            changeOrgData()
        }
    }

    override fun refreshPage() {
        super.refreshPage()

        isRefreshData = true
        changeOrgData()
    }

    // Reloads the current module's data using the organization the presenter already holds.
    private fun changeOrgData() {
        when (moduleItemBean?.moduleCode) {
            "businessManageIndex", "expandManageIndex" -> {
                mPresenter?.getAllTabData(moduleItemBean)
            }
            "houseMangerIndex" -> {
                // The flag is consumed here, so an organization change without a refresh sends no
                // house-keeper request.
                if (isRefreshData) {
                    isRefreshData = false
                    mPresenter?.requestStockManageHouseKeeper()
                }
            }
            "directorAndWarManageIndex" -> {
                mPresenter?.setSortData(null, null)
                mPresenter.requestStockManageStatistics()
                // Uses the tabCode kept from the last tab selection; it is null if the module had
                // no tabs.
                mPresenter.requestStockManageTabIndexDispose(tabCode)
            }
            "highAuthorityManageIndex" -> {
                mPresenter?.setSortData(null, null)
                mPresenter.requestStockManageStatistics()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
