/*
 * Shows a benefit analysis for one resblockId as four cards: benefit results, a product version
 * table, a product type table and a price trend chart. The id arrives through the fragment
 * arguments that newInstance sets. On resume or pull-to-refresh, getHttpData asks the presenter
 * for the benefit results, both tables and the price trend filter list. The chart itself is
 * requested only when the filter widget reports a chosen code. Each response callback hides its
 * card when the model title is empty and fills it otherwise, while finishNetworkRequest ends the
 * refresh animation.
 */
package com.gallera.management.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.management.R
import com.gallera.management.adapter.TrendFilterAdapter
import com.gallera.management.model.DeepdiveIncomeResultModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.ui.widget.BenefitResultsCardView
import com.gallera.management.ui.widget.IndexTrendCardView
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ManagementOmdIBenefitAnalysisFragment : GodFragment<DeepdiveIncomeContract.DeepdiveIncomePresenter>(), DeepdiveIncomeContract.DeepdiveIncomeView {

    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mWgBenefitResults: BenefitResultsCardView
    private lateinit var mWgProductVersion: Table2View<TableTitleBar2View?>
    private lateinit var mWgProductType: Table2View<TableTitleBar2View?>
    private lateinit var mWgPriceTrend: IndexTrendCardView
    /**
     * Filled from the arguments in fetchIntents and sent with every presenter request.
     */
    var mResblockId = ""
    /**
     * Gate for getHttpData. It starts true so the first onResume loads, is cleared as soon as
     * loading begins, and is set again only by pull-to-refresh. Returning to the fragment later
     * therefore does not reload.
     */
    var mIsRefresh = true

    companion object {
        /**
         * Stores resblockId under the same key that fetchIntents reads back.
         */
        fun newInstance(resblockId: String): ManagementOmdIBenefitAnalysisFragment {
            val fragment = ManagementOmdIBenefitAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("resblockId", resblockId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        bundle?.let {
            // The !! throws if the bundle has no resblockId string, so the fragment must be
            // created through newInstance or given that key some other way.
            mResblockId = it.getString("resblockId")!!
        }
    }

    override fun getPresenter(): DeepdiveIncomeContract.DeepdiveIncomePresenter {
        return ManagementOmdIBenefitAnalysisPresenter(this)
    }

    override fun initViews(view: View) {
        mWgBenefitResults = view.findViewById(R.id.wg_benefit_results)
        mRefreshlayout = view.findViewById(R.id.refreshlayout)
        mRefreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        mRefreshlayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Re-arms the gate before loading; without this, getHttpData would return at once
                // and the refresh would never finish.
                mIsRefresh = true
                getHttpData()
            }
        })
        mWgProductVersion = view.findViewById(R.id.wg_product_version)
        mWgProductType = view.findViewById(R.id.wg_product_type)
        mWgPriceTrend = view.findViewById(R.id.wg_price_trend)
    }

    override fun getLayoutId(): Int {
        return R.layout.management_fragment_deepdive_income
    }

    override fun onResume() {
        super.onResume()
        getHttpData()
    }

    /**
     * Sends four requests at once. The price trend chart is not among them; it waits for the
     * filter list, whose listener requests the trend for the selected code.
     */
    fun getHttpData() {
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        mPresenter.requestBenefitResults(mResblockId)
        mPresenter.requestProductVersion(mResblockId)
        mPresenter.requestProductType(mResblockId)
        mPresenter.requestPriceTrendFilter()
    }

    /**
     * Stops the pull-to-refresh animation. When this is called relative to the four requests is
     * decided by the presenter.
     */
    override fun finishNetworkRequest() {
        mRefreshlayout.finishRefresh()
    }

    override fun responseBenefitResults(model: DeepdiveIncomeResultModel) {
        // TextUtils.isEmpty treats a null or empty title as no data, so the card is hidden rather
        // than shown blank.
        if (TextUtils.isEmpty(model.title)) {
            mWgBenefitResults.visibility = View.GONE
        } else {
            mWgBenefitResults.visibility = View.VISIBLE
            mWgBenefitResults.setData(model)
        }
    }

    override fun responseProductVersion(model: ManagementCityModel) {
        if (TextUtils.isEmpty(model.title)) {
            mWgProductVersion.visibility = View.GONE
        } else {
            mWgProductVersion.visibility = View.VISIBLE
            // The title bar is built once and kept on the table. Later responses reuse it and only
            // refresh the title, update time and tips, so the margins are set only when it is
            // created.
            var titleBarView = mWgProductVersion.titleBarView
            if (titleBarView == null) {
                titleBarView = TableTitleBar2View(mContext)
                mWgProductVersion.titleBarView = titleBarView
                titleBarView.setMargins(16f, 20f, 16f, 20f)
            }
            titleBarView.setTitle(model.title)
            titleBarView.setUpdateTime(model.updateTime)
            titleBarView.setTips(model.tips)
            mWgProductVersion.setData(model)
        }
    }

    /**
     * Same flow as responseProductVersion, applied to the product type table and its own title
     * bar.
     */
    override fun responseProductType(model: ManagementCityModel) {
        if (TextUtils.isEmpty(model.title)) {
            mWgProductType.visibility = View.GONE
        } else {
            mWgProductType.visibility = View.VISIBLE
            var titleBarView = mWgProductType.titleBarView
            if (titleBarView == null) {
                titleBarView = TableTitleBar2View(mContext)
                mWgProductType.titleBarView = titleBarView
                titleBarView.setMargins(16f, 20f, 16f, 20f)
            }
            titleBarView.setTitle(model.title)
            titleBarView.setUpdateTime(model.updateTime)
            titleBarView.setTips(model.tips)
            mWgProductType.setData(model)
        }
    }

    override fun responsePriceTrendFilter(model: List<TrendFilterModel>) {
        // Starts the filter at index 0. Each change asks the presenter for the trend of the chosen
        // code with the same resblockId. The !! throws if the filter reports a null code.
        mWgPriceTrend.setDataFilter(model, 0, object : TrendFilterAdapter.OnChangeListener {
            override fun onChange(code: String?) {
                mPresenter.requestPriceTrend(mResblockId, code!!)
            }

        })
    }

    override fun responsePriceTrend(model: ChartBean) {
        // Hidden when the title is empty, the same rule the other cards follow.
        if (TextUtils.isEmpty(model.title)) {
            mWgPriceTrend.visibility = View.GONE
        } else {
            mWgPriceTrend.visibility = View.VISIBLE
            mWgPriceTrend.setData(model)
        }
    }
}
