/*
 * Shows the supply-and-price cards for one housing block: an overview card, a product-distribution
 * table and a price-trend chart. The block id arrives through the fragment arguments. Loading runs
 * on the first onResume and on each pull-to-refresh, while the mIsRefresh flag suppresses reloads
 * on later resumes. Each response callback hides its card when the model has an empty title and
 * fills it otherwise. finishNetworkRequest ends the refresh indicator.
 */
package com.gallera.management.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.management.R
import com.gallera.management.model.BuildingAnOverviewCardModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.BuildingAnOverviewCardView
import com.gallera.management.ui.widget.IndexTrendCardView
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.gallera.management.fragment.BuildingOverviewContract.BuildingOverviewPresenter
import com.gallera.management.fragment.BuildingOverviewContract.BuildingOverviewView

/**
 * 供应与和价格监测
 */
class ManagementMsadSupplyAndPriceFragment : GodFragment<BuildingOverviewPresenter>(), BuildingOverviewView {
    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mWgBuildingAnOverview: BuildingAnOverviewCardView
    private lateinit var mWgPriceTrend: IndexTrendCardView
    private lateinit var mWgProductDistribution: Table2View<TableTitleBar2View>
    private var mLoupanId = "" // 楼盘id
    /**
     * Starts true so the first onResume loads. getHttpData clears it, and only the refresh
     * listener sets it again.
     */
    var mIsRefresh = true // 用来控制初始化时默认刷新一次，后面onResume不自动刷新
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // Both the bundle and the "loupanId" entry are asserted non-null, so a missing argument
        // throws here. newInstance always supplies it.
        mLoupanId = bundle!!.getString("loupanId")!!
    }

    override fun getPresenter(): BuildingOverviewPresenter {
        return ManagementMsadSupplyAndPricePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.management_msad_supply_and_price_fragment_layout
    }

    override fun initViews(view: View) {
        mWgProductDistribution = view.findViewById(R.id.wg_product_distribution)
        mRefreshlayout = view.findViewById(R.id.refreshlayout)
        // The refresh header is built with the fragment's context and a named animation asset.
        mRefreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        mRefreshlayout.setOnRefreshListener {
            // The flag must be set before the call. Otherwise the gate in getHttpData would return
            // without loading.
            mIsRefresh = true
            getHttpData()
        }
        mWgBuildingAnOverview = view.findViewById(R.id.wg_building_an_overview)
        mWgPriceTrend = view.findViewById(R.id.wg_price_trend)
    }

    override fun onResume() {
        super.onResume()
        getHttpData()
    }

    fun getHttpData() {
        // The gate makes every resume after the first a no-op until the next pull-to-refresh.
        if (!mIsRefresh) return
        mIsRefresh = false
        // Three independent requests are sent with the same block id. Each response arrives
        // through its own callback below, in whatever order the calls complete.
        mPresenter!!.requestBuildingAnOverview(mLoupanId)
        mPresenter!!.requestProductDistribution(mLoupanId)
        mPresenter!!.requestPriceTrend(mLoupanId)
    }

    override fun finishNetworkRequest() {
        // Stops the pull-to-refresh indicator. It is reached through the view contract rather than
        // called inside this fragment.
        mRefreshlayout.finishRefresh()
    }

    override fun responseBuildingAnOverview(model: BuildingAnOverviewCardModel) {
        // An empty or null title is treated as "no data" and hides the whole card.
        if (TextUtils.isEmpty(model.title)) {
            mWgBuildingAnOverview.visibility = View.GONE
        } else {
            mWgBuildingAnOverview.visibility = View.VISIBLE
            mWgBuildingAnOverview.setData(model)
        }
    }

    override fun responseProductDistribution(model: ManagementCityModel) {
        if (TextUtils.isEmpty(model.title)) {
            mWgProductDistribution.visibility = View.GONE
        } else {
            mWgProductDistribution.visibility = View.VISIBLE
            var titleBarView = mWgProductDistribution.titleBarView
            // The title bar is created and given its margins only on the first non-empty response.
            // Later responses reuse it and just update its texts.
            if (titleBarView == null) {
                titleBarView = TableTitleBar2View(mContext)
                mWgProductDistribution.titleBarView = titleBarView
                titleBarView.setMargins(16f, 20f, 16f, 20f)
            }
            // titleBarView is non-null in both branches at this point.
            titleBarView!!.setTitle(model.title)
            titleBarView.setUpdateTime(model.updateTime)
            titleBarView.setTips(model.tips)
            mWgProductDistribution.setData(model)
        }
    }

    override fun responsePriceTrend(model: ChartBean?) {
        // Unlike the other callbacks, this model may be null, and null also hides the card.
        if (model == null || TextUtils.isEmpty(model.title)) {
            mWgPriceTrend.visibility = View.GONE
        } else {
            mWgPriceTrend.visibility = View.VISIBLE
            mWgPriceTrend.setData(model)
        }
    }

    companion object {
        /**
         * Builds the fragment with the block id stored under "loupanId", the key fetchIntents
         * reads back.
         */
        fun newInstance(loupanId: String): ManagementMsadSupplyAndPriceFragment {
            val fragment = ManagementMsadSupplyAndPriceFragment()
            val bundle = Bundle()
            bundle.putString("loupanId", loupanId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
