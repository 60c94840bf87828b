/*
 * Shows a traffic and demand dashboard for one loupanId. A presenter loads each card, and the
 * fragment renders the results through the TrafficOverviewView callbacks. The id comes from the
 * arguments built by newInstance and is read in fetchIntents. onResume and pull-to-refresh both go
 * through getHttpData, which only issues requests while mIsRefresh is true and then clears it. A
 * change in the period filter stores mCycleType and requests the period cards again, while a
 * change of traffic-trend tab stores mTabType and requests only that trend.
 */
package com.gallera.management.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.management.R
import com.gallera.management.adapter.TrendFilterAdapter
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.RoomsAreCustomersModel
import com.gallera.management.model.TrafficOverviewBean
import com.gallera.management.model.TrafficTimeConditionBean
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.ui.widget.FilterView
import com.gallera.management.ui.widget.FlowOverviewCardView
import com.gallera.management.ui.widget.IndexTrendCardView
import com.gallera.management.ui.widget.RoomsAreCustomersCardView
import com.gallera.management.ui.widget.SearchKeywordsCardView
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.gallera.management.fragment.TrafficOverviewContract.TrafficOverviewPresenter
import com.gallera.management.fragment.TrafficOverviewContract.TrafficOverviewView

class ManagementMsadFlowAndDemandFragment : GodFragment<TrafficOverviewPresenter>(), TrafficOverviewView {
    /**
     * Sent with every presenter request, and left empty when the "loupanId" argument is absent.
     */
    private var mLoupanId = ""
    /**
     * Guards getHttpData. It starts true so the first onResume loads, and it is set back to true
     * only by pull-to-refresh.
     */
    var mIsRefresh = true
    private lateinit var mFilter: FilterView
    private lateinit var mWgFlowOverview: FlowOverviewCardView
    private lateinit var mWgRoomsAreCustomers: RoomsAreCustomersCardView
    private lateinit var mWgProductDistribution: Table2View<TableTitleBar2View>
    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mWgTrafficTrend: IndexTrendCardView
    private lateinit var mWgRoomRatioTrend: IndexTrendCardView
    private lateinit var mWgSupplyAndDemandTrend: IndexTrendCardView
    private lateinit var mWgSearchKeywords: SearchKeywordsCardView
    /**
     * Default cycle code, used until the filter reports another code. Every period-based request
     * reads it.
     */
    var mCycleType: String = "recently_seven_day"
    /**
     * Stays empty until a traffic-trend tab is chosen, so earlier trend requests send an empty tab
     * type.
     */
    var mTabType = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_management_msad_flow_and_demand
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // bundle!! throws if the fragment has no arguments. newInstance always supplies them.
        mLoupanId = bundle!!.getString("loupanId") ?: ""
    }

    override fun initViews(view: View) {
        mFilter = view.findViewById(R.id.filter)
        // Each new cycle code reloads five cards with that code. code!! assumes the filter never
        // reports null.
        mFilter.listener = (object : FilterView.CodeChangeListener {
            override fun onChange(code: String?) {
                mCycleType = code!!
                mPresenter.requestFlowOverview(mLoupanId, mCycleType)
                mPresenter.requestTrafficTrend(mLoupanId, mCycleType, mTabType)
                mPresenter.requestRoomsAreCustomers(mLoupanId, mCycleType)
                mPresenter.requestProductDistribution(mLoupanId, mCycleType)
                mPresenter.requestSearchKeywords(mLoupanId, mCycleType)
            }
        })

        mWgFlowOverview = view.findViewById(R.id.wg_flow_overview)
        mWgRoomsAreCustomers = view.findViewById(R.id.wg_rooms_are_customers)
        mWgProductDistribution = view.findViewById(R.id.wg_product_distribution)
        mRefreshlayout = view.findViewById(R.id.refreshlayout)
        mRefreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        // Sets the flag first so that getHttpData passes its guard. Otherwise a pull gesture after
        // the first load would send no requests.
        mRefreshlayout.setOnRefreshListener {
            mIsRefresh = true
            getHttpData()
        }
        mWgTrafficTrend = view.findViewById(R.id.wg_traffic_trend)
        mWgRoomRatioTrend = view.findViewById(R.id.wg_room_ratio_trend)
        mWgSupplyAndDemandTrend = view.findViewById(R.id.wg_supply_and_demand_trend)
        mWgSearchKeywords = view.findViewById(R.id.wg_search_keywords)
    }

    override fun getPresenter(): TrafficOverviewPresenter = ManagementMsadFlowAndDemandPresenter(this)

    companion object {
        // Puts the id under "loupanId", the key fetchIntents reads, so the two must stay in step.
        fun newInstance(loupanId: String): ManagementMsadFlowAndDemandFragment {
            val fragment = ManagementMsadFlowAndDemandFragment()
            val bundle = Bundle()
            bundle.putString("loupanId", loupanId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first load this call returns at once on later resumes, because the flag stays
        // false until a refresh.
        getHttpData()
    }

    fun getHttpData() {
        if (!mIsRefresh)
            return
        // Cleared before the requests go out, so another onResume during loading does not send
        // them again.
        mIsRefresh = false
        mPresenter.requestFilter()
        // Only the tab list is fetched here. Traffic trend data is requested from the two change
        // listeners.
        mPresenter.requestTrafficTrendFilter(mLoupanId)
        mPresenter.requestFlowOverview(mLoupanId, mCycleType)
        mPresenter.requestRoomsAreCustomers(mLoupanId, mCycleType)
        mPresenter.requestProductDistribution(mLoupanId, mCycleType)
        mPresenter.requestSearchKeywords(mLoupanId, mCycleType)
    }

    override fun finishNetworkRequest() {
        // Stops the refresh header animation that setOnRefreshListener started.
        mRefreshlayout.finishRefresh()
    }

    override fun responseProductDistribution(model: ManagementCityModel?) {
        // An empty title hides the card. A null model throws at model!!.
        if (TextUtils.isEmpty(model!!.title)) {
            mWgProductDistribution.visibility = View.GONE
        } else {
            mWgProductDistribution.visibility = View.VISIBLE
            var titleBar: TableTitleBar2View? = mWgProductDistribution.titleBarView

            // The title bar is created and given its margins only once, on the first response.
            // Later responses reuse it and only update its text.
            if (titleBar == null) {
                titleBar = TableTitleBar2View(mContext)
                mWgProductDistribution.setTitleBarView(titleBar)
                titleBar.setMargins(16f, 20f, 16f, 20f)
            }

            titleBar.setTitle(model.title)
            titleBar.setUpdateTime(model.updateTime)
            titleBar.setTips(model.tips)
            mWgProductDistribution.setData(model)
        }
    }

    override fun responseSearchKeywords(model: ManagementCityModel?) {
        if (TextUtils.isEmpty(model!!.title)) {
            mWgSearchKeywords.visibility = View.GONE
        } else {
            mWgSearchKeywords.visibility = View.VISIBLE
            mWgSearchKeywords.setData(model)
        }
    }

    override fun responseTables(data: TrafficTimeConditionBean?) {
        // The span count equals the number of conditions, which places every condition in one row.
        // For example, 3 conditions give 3 columns.
        mFilter.recyclerView.layoutManager = GridLayoutManager(mContext, data!!.conditions.size)
        // setNewInstance replaces the adapter's list with the new conditions.
        mFilter.mAdapter!!.setNewInstance(data.conditions)
    }

    override fun responseFlowOverview(data: TrafficOverviewBean?) {
        if (TextUtils.isEmpty(data!!.title)) {
            mWgFlowOverview.visibility = View.GONE
        } else {
            mWgFlowOverview.visibility = View.VISIBLE
            mWgFlowOverview.setData(data)
        }
    }

    override fun responseRoomsAreCustomers(model: RoomsAreCustomersModel?) {
        if (TextUtils.isEmpty(model!!.title)) {
            mWgRoomsAreCustomers.visibility = View.GONE
        } else {
            mWgRoomsAreCustomers.visibility = View.VISIBLE
            mWgRoomsAreCustomers.setData(model)
        }
    }

    override fun responseSupplyAndDemandTrend(model: ChartBean?) {
        if (TextUtils.isEmpty(model!!.title)) {
            mWgSupplyAndDemandTrend.visibility = View.GONE
        } else {
            mWgSupplyAndDemandTrend.visibility = View.VISIBLE
            mWgSupplyAndDemandTrend.setData(model)
        }
    }

    override fun responseRoomRatioTrend(model: ChartBean?) {
        // Unlike the other cards, this one is shown without checking for a title.
        mWgRoomRatioTrend.visibility = View.VISIBLE
        mWgRoomRatioTrend.setData(model)
    }

    override fun responseTrafficTrend(model: ChartBean?) {
        // Shown whatever the model holds, with no title check.
        mWgTrafficTrend.visibility = View.VISIBLE
        mWgTrafficTrend.setData(model)
    }

    override fun responseTrafficTrendFilter(model: List<TrendFilterModel?>?) {
        // A tab change keeps the current mCycleType and reloads only the traffic trend. It takes
        // the new tab code through code!!.
        mWgTrafficTrend.setDataFilter(model, 0, object : TrendFilterAdapter.OnChangeListener {
            override fun onChange(code: String?) {
                mTabType = code!!
                mPresenter.requestTrafficTrend(mLoupanId, mCycleType, mTabType)
            }
        })
    }
}
