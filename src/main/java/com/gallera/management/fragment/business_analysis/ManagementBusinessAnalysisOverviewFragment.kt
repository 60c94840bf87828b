/*
 * Drives a business-analysis overview screen through a chain of presenter requests and callbacks
 * that starts on the first resume. The tag response sets roleType and the current mOrgType, then
 * requests the header stats and the flywheel filter, and the flywheel filter response requests the
 * flywheel data. For roles other than "USER", it also requests the table filter (which leads to
 * the table) and the growth-trend filter (which leads to the trend chart and route). For "USER" it
 * requests the steward table instead and hides the trend and details views. mOrgType, roleType,
 * item1List and item2 are shared state that later requests and click handlers read, and clicks
 * open other screens with orgType in the bundle.
 */
package com.gallera.management.fragment.business_analysis

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.model.DynamicAdsorptionTableModel
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.widget.DynamicAdsorptionTableView
import com.gallera.management.R
import com.gallera.management.adapter.ManagementOperateAdapter
import com.gallera.management.model.FlyWheelFilterModel
import com.gallera.management.model.FlyWheelFilterModelItem
import com.gallera.management.model.FlyWheelModel
import com.gallera.management.model.GrowthTrendFilterModel
import com.gallera.management.model.GrowthTrendRouteModel
import com.gallera.management.model.HomeOperateModel
import com.gallera.management.model.MultistageGrowthTrendFilterModel
import com.gallera.management.model.OrgRankSearchInfoModel
import com.gallera.management.model.OverviewKeeperRankModel
import com.gallera.management.model.OverviewOrgModel
import com.gallera.management.ui.dialog.MultistageFilter2Dialog
import com.gallera.management.ui.widget.CardMoreBarView
import com.gallera.management.ui.widget.CardTitleBarView
import com.gallera.management.ui.widget.CodeChangeListener
import com.gallera.management.ui.widget.FlyWheelCardView
import com.gallera.management.ui.widget.TableTitleBar2View
import com.gallera.management.ui.widget.TrendChartCardView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 经营分析-首页
 */
class ManagementBusinessAnalysisOverviewFragment :
    GodFragment<OrgAnalysisContract.OrgAnalysisPresenter>(), OrgAnalysisContract.OrgAnalysisView {
    /**
     * True between onResume and onPause, false otherwise.
     */
    private var isVisibility = false
    private lateinit var mWgFlywheel: FlyWheelCardView
    private lateinit var mWgTrendChart: TrendChartCardView
    private lateinit var mWgOrganizationTable: DynamicAdsorptionTableView<TableTitleBar2View, CardMoreBarView>
    private lateinit var mWgTitleBarOrganization: CardTitleBarView
    private lateinit var mTvOrganization: CheckedTextView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvMonth: TextView
    private lateinit var mRecyclerviewOperate: RecyclerView
    private lateinit var mVLineTop: View
    private lateinit var mLlOrganizationDetails: LinearLayout
    private lateinit var mRvOrganizationFilter: RecyclerView
    private lateinit var mRvTabs: RecyclerView
    private lateinit var mRlOrganization: RelativeLayout
    private lateinit var mTabsAdapter: BaseQuickAdapter<OverviewOrgModel.TabList, BaseViewHolder>
    /**
     * One-shot gate: getHttpData clears it and nothing here sets it back, so the tag request runs
     * only on the first resume.
     */
    private var mIsRefresh = true
    var mOperateAdapter: ManagementOperateAdapter? = null
    /**
     * Starts as "JY", is replaced by the fragment argument, then by the current tab in
     * responseTag, then by tab clicks; every presenter request passes it.
     */
    var mOrgType: String = "JY"
    /**
     * Comes from the steward response and decides which of the three steward filter parameters the
     * dialog's first choice fills.
     */
    var firstTabFlag: String = ""
    /**
     * Trend filter selections. responseGrowthTrendFilter seeds item1List and item2, and the trend
     * card's filter listener updates them; both must be non-null before that listener fires, or
     * its !! calls throw.
     */
    var item1List: List<String>? = null
    var item2: String? = null
    /**
     * Set by the tag response; "USER" switches the table to the steward path and hides the trend
     * and details views.
     */
    var roleType: String? = null
    /**
     * Created on the first organization click and reused afterwards.
     */
    var multistageFilter2Dialog: MultistageFilter2Dialog? = null

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // Throws if there are no arguments or no "orgType" key; newInstance always puts one.
        mOrgType = bundle!!.getString("orgType")!!
    }

    override fun getLayoutId(): Int {
        return R.layout.mg_fragment_management_business_analysis_overview_layout
    }

    override fun initViews(view: View) {
        mRvTabs = view.findViewById(R.id.rv_tabs)
        mRvTabs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mTabsAdapter =
            object : BaseQuickAdapter<OverviewOrgModel.TabList, BaseViewHolder>(R.layout.mg_item_top_tabs_layout) {
                // Each tab shows its org name, checked when isCurr is true.
                override fun convert(holder: BaseViewHolder, data: OverviewOrgModel.TabList) {
                    val mTvName: CheckedTextView = holder.getView(R.id.tv_name)
                    mTvName.isChecked = data.isCurr
                    mTvName.text = data.orgName
                    mTvName.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View?) {
                            VdsAgent.onClick(this, v)
                            // Clicking the tab that is already current only records the click and
                            // changes nothing.
                            if (data.isCurr) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                return
                            }
                            for (info in mTabsAdapter.data) {
                                val mTvTab: CheckedTextView = holder.getView(R.id.tv_name)
                                mTvTab.isChecked = data.isCurr
                                mTvTab.text = data.orgName
                                mTvTab.setOnClickListener(object : OnClickListener {
                                    override fun onClick(v: View?) {
                                        VdsAgent.onClick(this, v)
                                        if (data.isCurr) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                            return
                                        }
                                        for (tab in mTabsAdapter.data) {
                                            tab.isCurr = false
                                        }
                                        data.isCurr = true
                                        mTabsAdapter.notifyDataSetChanged()
                                        mOrgType = data.orgType
                                        mPresenter.resquestFlyWheelFilter(mOrgType)
                                    }
                                })
                                // Clears isCurr on every tab so that only the clicked one stays
                                // current once it is marked below.
                                info.isCurr = false
                            }
                            data.isCurr = true
                            // The notify rebinds every row, so the check marks follow the new
                            // isCurr values.
                            mTabsAdapter.notifyDataSetChanged()
                            mOrgType = data.orgType
                            setFlyWheelTitle()
                            // After a tab change, the header, flywheel filter and trend filter are
                            // requested again for the new org type.
                            mPresenter.resquestHomeTopManageView(mOrgType)
                            mPresenter.resquestFlyWheelFilter(mOrgType)
                            mPresenter.resquestGrowthTrendFilter(mOrgType)
                            // Uses the same role split as responseTag, but leaves view visibility
                            // as it is.
                            if ("USER" == roleType) {
                                mPresenter.resquestTableSteward(mOrgType, "", "", "")
                            } else {
                                mPresenter.resquestTableFilter(mOrgType)
                            }
                        }
                    })
                }
            }
        mRvTabs.adapter = mTabsAdapter

        mWgFlywheel = view.findViewById(R.id.wg_flywheel)
        mWgFlywheel.mFilterCilckListener = (object : CodeChangeListener<FlyWheelFilterModelItem> {
            override fun onChange(data: FlyWheelFilterModelItem) {
                // Choosing a flywheel filter item requests the flywheel data again with that
                // item's itemType.
                mPresenter.resquestFlyWheel(mOrgType, data!!.itemType)
            }
        })

        mWgTrendChart = view.findViewById(R.id.wg_trend_chart)
        mWgTrendChart.filterListener = object : TrendChartCardView.FilterListener {
            override fun click(type: Int, district_filters: List<String>?) {
                // Type 0 replaces the whole first-level list, while type 1 keeps only the first
                // element as item2; e.g. click(1, ["a", "b"]) sets item2 to "a". Other types
                // change nothing but still request again.
                when (type) {
                    0 -> {
                        item1List = district_filters
                    }

                    1 -> {
                        item2 = district_filters!![0]
                    }
                }
                mPresenter.resquestGrowthTrend(mOrgType, item1List!!, item2!!)
                // The route uses only the last first-level code; e.g. item1List ["p", "c", "d"]
                // requests the route for "d".
                mPresenter.resquestGrowthTrendRoute(mOrgType, item1List!![item1List!!.size - 1])
            }
        }

        mWgOrganizationTable =
            view.findViewById<DynamicAdsorptionTableView<TableTitleBar2View, CardMoreBarView>>(R.id.wg_organization_table)
        mRvOrganizationFilter = view.findViewById(R.id.rv_organization_filter)
        mRvOrganizationFilter.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mWgTitleBarOrganization = view.findViewById(R.id.wg_title_bar_organization)
        // Default title; a steward response replaces it with the title from its model.
        mWgTitleBarOrganization.setTitle("我的组织")
        val mTvOrganizationLandscape =
            (mWgTitleBarOrganization.getView(R.id.tv_organization_landscape) as ZOTextView?)!!
            mTvOrganizationLandscape.visibility = View.VISIBLE
            mTvOrganizationLandscape.setOnClickListener(object : OnClickListener{
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    val bundle = Bundle()
                    bundle.putString("orgType", mOrgType)
                    // The landscape screen gets type "2" for the "USER" role and "1" for any other
                    // role.
                    if ("USER" == roleType) {
                        bundle.putString("type", "2")
                    } else {
                        bundle.putString("type", "1")
                    }
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://housekeepermanagement/ManagementOrganizationLandscapeActivity",
                        bundle
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

        mTvTitle = view.findViewById(R.id.tv_title)
        mTvMonth = view.findViewById(R.id.tv_month)
        mRecyclerviewOperate = view.findViewById(R.id.recyclerView_operate)

        mLlOrganizationDetails = view.findViewById(R.id.ll_organization_details)
        // The details row and the table's bottom bar open the same screen with the same orgType.
        mLlOrganizationDetails.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                val bundle = Bundle()
                bundle.putString("orgType", mOrgType)
                ActivityRouter.open(
                    context,
                    "zaldevexCustomer://housekeepermanagement/OrganizationAnalysisActivity",
                    bundle
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mWgOrganizationTable.bottomView = CardMoreBarView(context!!)
        // The table's bottom bar becomes a "查看详情" link; responseTag hides it for the "USER" role.
        mWgOrganizationTable.bottomView.mTvText.text = "查看详情"
        mWgOrganizationTable.bottomView.mLlParent.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                val bundle = Bundle()
                bundle.putString("orgType", mOrgType)
                ActivityRouter.open(
                    context,
                    "zaldevexCustomer://housekeepermanagement/OrganizationAnalysisActivity",
                    bundle
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })


        mTvOrganization = view.findViewById(R.id.tv_organization)
        mVLineTop = view.findViewById(R.id.v_line_top)
        mRlOrganization = view.findViewById(R.id.rl_organization)
    }

    fun setFlyWheelTitle() {
        // Maps the org type code to the flywheel title; any unknown code falls back to the "JY"
        // title.
        val title = when (mOrgType) {
            "JY" -> {
                "经营增长飞轮"
            }
            "ZS" -> {
                "直收增长飞轮"
            }
            "TZ" -> {
                "拓展增长飞轮"
            }
            else -> {
                "经营增长飞轮"
            }
        }
        mWgFlywheel.setTitle(title)
    }

    override fun getPresenter(): OrgAnalysisContract.OrgAnalysisPresenter {
        // The view passes itself to OverviewPresenter, which calls the response methods below.
        return OverviewPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        isVisibility = true
        // Runs on every resume, but the mIsRefresh gate lets the request through only once.
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }

    companion object {
        /**
         * 新建Fragment对象
         */
        fun newInstance(orgType: String): ManagementBusinessAnalysisOverviewFragment {
            val fragment = ManagementBusinessAnalysisOverviewFragment()
            val args = Bundle()
            // Stores the org type under the key that fetchIntents reads.
            args.putString("orgType", orgType)
            fragment.arguments = args
            return fragment
        }
    }

    fun getHttpData() {
        if (!mIsRefresh) return
        mIsRefresh = false
        // Starts the request chain; every other request follows from this response or from later
        // clicks.
        mPresenter.resquestTag(mOrgType)

    }

    override fun responseTag(model: OverviewOrgModel?) {
        // A null tag response stops the chain, so none of the cards are requested.
        if (model == null) return
        roleType = model.roleType

        // With fewer than two tabs the strip is hidden and its adapter keeps its old data, but the
        // loop below still reads the current tab from model.tabList.
        if (model.tabList.size < 2) {
            mRvTabs.visibility = View.GONE
        } else {
            mRvTabs.visibility = View.VISIBLE
            mTabsAdapter.setNewInstance(model.tabList)
        }

        // If several tabs are current the last one wins; if none is, mOrgType keeps its previous
        // value.
        for (info in model.tabList) {
            if (info.isCurr) {
                mOrgType = info.orgType
            }
        }
        setFlyWheelTitle()
        mPresenter.resquestHomeTopManageView(mOrgType)
        mPresenter.resquestFlyWheelFilter(mOrgType)

        // The "USER" role gets the steward table with three empty filters and does not request the
        // trend at all.
        if ("USER" == roleType) {
            mPresenter.resquestTableSteward(mOrgType, "", "", "")
            mWgTrendChart.setVisibility(View.GONE)
            mWgOrganizationTable.bottomView.setVisibility(View.GONE)
            mVLineTop.setVisibility(View.INVISIBLE)
            mLlOrganizationDetails.setVisibility(View.GONE)
        } else {
            mWgTrendChart.setVisibility(View.VISIBLE)
            mWgOrganizationTable.bottomView.setVisibility(View.VISIBLE)
            mVLineTop.setVisibility(View.VISIBLE)
            mLlOrganizationDetails.setVisibility(View.VISIBLE)
            // Other roles get the org table through its filter response, plus the trend filter.
            mPresenter.resquestTableFilter(mOrgType)
            mPresenter.resquestGrowthTrendFilter(mOrgType)
        }


    }

    override fun responseHomeTopManageView(model: HomeOperateModel?) {
        if (model == null) return

        // The title and month are shown only when orgTab is present; otherwise they stay as they
        // were.
        if (model.orgTab != null) {
            mTvTitle.visibility = View.VISIBLE
            mTvTitle.text = model.title
            mTvMonth.text = model.orgTab!!.dateLabel
        }

        if (model.rowList != null) {
            // The layout manager is set again on each response, while the adapter is created once
            // and only its data is replaced.
            mRecyclerviewOperate.layoutManager = LinearLayoutManager(activity)
            if (mOperateAdapter == null) {
                mOperateAdapter = ManagementOperateAdapter(mContext)
            }
            mRecyclerviewOperate.adapter = mOperateAdapter
            mOperateAdapter!!.setNewInstance(model.rowList);
        }
    }

    override fun responseTagFlyWheelFilter(model: FlyWheelFilterModel?) {
        // The card receives the filter even when it is null; the first item then becomes the
        // default request, and a null or empty filter requests with "".
        mWgFlywheel.setFilter(model)
        if (model != null && model.size > 0) {
            mPresenter.resquestFlyWheel(mOrgType, model.get(0).itemType)
        } else {
            mPresenter.resquestFlyWheel(mOrgType, "")
        }
    }

    override fun responseTagFlyWheel(model: FlyWheelModel?) {
        mWgFlywheel.setData(model)
    }


    /**
     * Filters are added in the order item1 then item2. Indexes 0 and 1 are read afterwards, so
     * with a null model or either list missing nothing is set or requested.
     */
    override fun responseGrowthTrendFilter(model: GrowthTrendFilterModel?) {
        val allFilterList = mutableListOf<MultistageGrowthTrendFilterModel>()
        if (model != null) {
            if (model.item1List != null) {
                val filterModel = MultistageGrowthTrendFilterModel()
                filterModel.setDealList(model.item1List)
                allFilterList.add(filterModel)
            }
            if (model.item2List != null) {
                val filterModel = MultistageGrowthTrendFilterModel()
                filterModel.setDealList(model.item2List)
                allFilterList.add(filterModel)
            }
        }
        if (allFilterList.size < 2) return
        // item1List takes every code of the first level and item2 the first code of the second
        // level, so the second level needs at least one code.
        item1List = allFilterList[0].codes
        item2 = allFilterList[1].codes[0]
        mWgTrendChart.setDataFilter(allFilterList)
        // The full-screen listener captures this call's local list and sends it as JSON at click
        // time; each later filter response installs a new listener with its own list.
        mWgTrendChart.setFullScreen(object : TrendChartCardView.FullScreenListener {
            override fun click() {
                val bundle = Bundle()
                bundle.putString("orgType", mOrgType)
                bundle.putString("json", JSON.toJSONString(allFilterList))
                ActivityRouter.open(
                    context,
                    "zaldevexCustomer://housekeepermanagement/ManagementTrendLandscapeActivity",
                    bundle
                )
            }
        })
        mPresenter.resquestGrowthTrend(mOrgType, item1List!!, item2!!)
        // As in the filter listener, the route uses the last first-level code.
        mPresenter.resquestGrowthTrendRoute(mOrgType, item1List!![item1List!!.size - 1])
    }

    override fun responseGrowthTrendRoute(model: GrowthTrendRouteModel?) {
        mWgTrendChart.setRoute(model)
    }

    override fun responseGrowthTrend(model: ChartBean?) {
        // A null chart is ignored, so the previous chart stays on screen.
        if (model != null) {
            mWgTrendChart.setData(model)
        }
    }

    override fun responseTableFilter(model: OrgRankSearchInfoModel?) {
        // Stays empty unless a target in the first org type is marked selected; if several are,
        // the last one wins.
        var targetCode = ""
        // Only the targets of the first org type are offered as filters.
        if (model != null && model.orgTypeList.size > 0) {
            mTvOrganization.visibility = View.GONE
            mRvOrganizationFilter.visibility = View.VISIBLE
            mRlOrganization.visibility = View.VISIBLE
            mRvOrganizationFilter.adapter = object :
                BaseQuickAdapter<OrgRankSearchInfoModel.OrgTypeListBean.TargetListBean, BaseViewHolder>(
                    R.layout.mg_item_organization_filter_layout,
                    model.orgTypeList[0].targetList
                ) {
                override fun convert(
                    holder: BaseViewHolder,
                    model: OrgRankSearchInfoModel.OrgTypeListBean.TargetListBean,
                ) {
                    val mTvName: CheckedTextView = holder.getView(R.id.tv_name)
                    mTvName.isChecked = model.selected
                    mTvName.text = model.name
                    mTvName.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View) {
                            VdsAgent.onClick(this, v)
                            // Single selection: clicking the selected target only records the
                            // click; any other click clears all targets, selects this one and asks
                            // for the table by its code.
                            if (model.selected) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                return
                            }
                            for (info in data) {
                                info.selected = false
                            }
                            model.selected = true
                            notifyDataSetChanged()
                            mPresenter.resquestTable(
                                mOrgType,
                                model.code
                            )
                        }
                    })
                }
            }
            for (beanTmp in model.orgTypeList[0].targetList) {
                if (beanTmp.selected) {
                    targetCode = beanTmp.code
                }
            }
        } else {
            // With no filter, the filter views are hidden and the table is still requested below
            // with an empty target code.
            mTvOrganization.visibility = View.GONE
            mRvOrganizationFilter.visibility = View.GONE
            mRlOrganization.visibility = View.GONE
        }
        // Each filter response asks for the table exactly once, with the preselected code or "".
        mPresenter.resquestTable(mOrgType, targetCode)
    }

    /**
     * A null model is ignored. Each fixed row must have at least one cell.
     */
    override fun responseTable(model: DynamicAdsorptionTableModel?) {
        if (model == null) return
        //设置第一列颜色属性都相同
        for (fixedListTmp in model.fixed) {
            // Only the text entries of each fixed row's first cell change, and only layoutType 1
            // becomes 3; e.g. types [1, 2] become [3, 2].
            for (textBeanTmp in fixedListTmp[0].text) {
                if (textBeanTmp.layoutType == 1) {
                    textBeanTmp.layoutType = 3
                }
            }
        }
        mWgOrganizationTable.setData(model)
    }

    override fun responseTableSteward(model: OverviewKeeperRankModel?) {
        if (model != null) {
            // Shows the organization label and hides the filter strip, the reverse of the
            // non-"USER" layout.
            mWgTitleBarOrganization.setTitle(model.title)
            mRlOrganization.visibility = View.VISIBLE
            mTvOrganization.visibility = View.VISIBLE
            mRvOrganizationFilter.visibility = View.GONE
            // The dialog listener reads this field at click time, so a newer steward response
            // changes how later choices are mapped.
            firstTabFlag = model.firstTabList.firstTabFlag
            mTvOrganization.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    // The dialog and its listener are built only once, but this click listener is
                    // replaced on each response, so setData below uses the latest model.
                    if (multistageFilter2Dialog == null) {
                        multistageFilter2Dialog =
                            MultistageFilter2Dialog(
                                context!!,
                            )
                        multistageFilter2Dialog!!.mOnItemClickListener = (object :
                            MultistageFilter2Dialog.OnItemClickListener2 {
                            override fun click(
                                firstType: String,
                                secondTabFlag: String,
                                secondType: String,
                                text: String,
                            ) {
                                mTvOrganization.text = text
                                var cycleTimeResult = ""
                                var caseTypeResult = ""
                                var tabTypeZSResult = ""
                                // Each choice fills the parameter its tab flag names, and any
                                // unmatched flag leaves it "". E.g. firstTabFlag "cycleTime",
                                // secondTabFlag "caseType" and choices "A", "B" give cycleTime
                                // "A", caseType "B", tabTypeZS "". If both flags are equal, the
                                // second choice overwrites the first.
                                when (firstTabFlag) {
                                    "caseType" -> {
                                        caseTypeResult = firstType
                                    }
                                    "cycleTime" -> {
                                        cycleTimeResult = firstType
                                    }
                                    "tabTypeZS" -> {
                                        tabTypeZSResult = firstType
                                    }
                                }

                                when (secondTabFlag) {
                                    "caseType" -> {
                                        caseTypeResult = secondType
                                    }
                                    "cycleTime" -> {
                                        cycleTimeResult = secondType
                                    }
                                    "tabTypeZS" -> {
                                        tabTypeZSResult = secondType
                                    }
                                }
                                // Arguments go in the order cycleTime, caseType, tabTypeZS, the
                                // same order as the three empty filters passed in responseTag.
                                mPresenter.resquestTableSteward(
                                    mOrgType,
                                    cycleTimeResult,
                                    caseTypeResult,
                                    tabTypeZSResult,
                                )
                            }
                        })
                    }
                    multistageFilter2Dialog!!.show()
                    // The dialog is shown first, and its options are reloaded from this response's
                    // firstTabList on every click under the title "请选择".
                    multistageFilter2Dialog!!.setData("请选择", model.firstTabList.firstTabList.toMutableList())
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // The steward table goes straight to the view and skips the layoutType change that
            // responseTable applies.
            mWgOrganizationTable.setData(model.table)
        }
    }
}
