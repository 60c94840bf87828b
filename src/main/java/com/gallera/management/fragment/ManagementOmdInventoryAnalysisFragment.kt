/*
 * Shows four inventory panels for one resblock: structure, business results, product type and
 * index trend. The resblock id arrives in the arguments set by newInstance and read in
 * fetchIntents, and initViews binds the panels and the pull-to-refresh layout. getHttpData fires
 * all four presenter requests. Each response callback either hides its panel when the model title
 * is empty, or shows the panel and fills it. The mIsRefresh flag lets onResume load only the first
 * time, and a pull-to-refresh sets the flag again so the next load goes through;
 * finishNetworkRequest ends the refresh animation.
 */
package com.gallera.management.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.management.R
import com.gallera.management.fragment.InventoryContract.InventoryPresenter
import com.gallera.management.fragment.InventoryContract.InventoryView
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.StockStructureModel
import com.gallera.management.ui.widget.BusinessResultsCardView
import com.gallera.management.ui.widget.IndexTrendCardView
import com.gallera.management.ui.widget.InventoryStructureCardView
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 增效策略-库存
 */
class ManagementOmdInventoryAnalysisFragment: GodFragment<InventoryPresenter>(), InventoryView {

    private lateinit var mRefreshlayout: SmartRefreshLayout

    /**
     * 房源id
     */
    var mResblockId: String = ""
    /**
     * 是否刷新
     */
    var mIsRefresh: Boolean = true

    /**
     * 业绩情况
     */
    private lateinit var mWgBusinessResults: BusinessResultsCardView
    /**
     * 指标趋势
     */
    private lateinit var mWgIndexTrend: IndexTrendCardView
    /**
     * 库存结构
     */
    private lateinit var mWgInventoryStructure: InventoryStructureCardView

    /**
     * 产品类型
     */
    private lateinit var mWgProductType: Table2View<TableTitleBar2View>


    override fun getLayoutId(): Int {
        return R.layout.baselib_fragment_management_omd_inventory_analysis
    }

    companion object{

        /**
         * Stores the id under the same key that fetchIntents reads, so the two must change
         * together.
         */
        fun newInstance(resblockId: String): ManagementOmdInventoryAnalysisFragment {
            val fragment = ManagementOmdInventoryAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("resblockId", resblockId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)

        bundle?.let {
            // The !! makes a bundle without a resblockId string throw. With no bundle at all, the
            // id stays empty.
            mResblockId = it.getString("resblockId")!!
        }
    }

    override fun initViews(view: View) {
        mWgInventoryStructure = view.findViewById(R.id.wg_inventory_structure)
        mWgBusinessResults = view.findViewById(R.id.wg_business_results)
        mWgProductType = view.findViewById(R.id.wg_product_type)
        mRefreshlayout = view.findViewById(R.id.refreshlayout)

        //设置刷新 Header
        mRefreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        //刷新监听
        mRefreshlayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Re-arms the flag cleared by getHttpData so that this pull actually reloads.
                mIsRefresh = true
                getHttpData()
            }
        })

        mWgIndexTrend = view.findViewById(R.id.wg_index_trend)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the flag check in getHttpData turns later resumes into no-ops
        // until a refresh re-arms it.
        getHttpData()
    }

    fun getHttpData(){
        if(!mIsRefresh){
            return
        }

        // Cleared before the requests go out, so a resume that happens during loading sends no
        // duplicates. For example, the first resume loads and moves the flag from true to false.
        // Returning from another screen then does nothing, and pulling down sets it back to true
        // and loads again.
        mIsRefresh = false


        mPresenter.requestInventoryStructure(mResblockId)
        mPresenter.requestBusinessResults(mResblockId)
        mPresenter.requestProductType(mResblockId)
        mPresenter.requestIndexTrend(mResblockId)
    }

    override fun getPresenter(): InventoryPresenter {
        return ManagementOmdInventoryAnalysisPresenter(this)
    }

    /**
     * 库存-库存结构
     */
    override fun responseInventoryStructure(model: StockStructureModel) {
        // TextUtils.isEmpty treats a null title and an empty title alike, so either one hides the
        // panel instead of drawing it.
        if(TextUtils.isEmpty(model.title)){
            mWgInventoryStructure.visibility = View.GONE
        }
        else{
            mWgInventoryStructure.visibility = View.VISIBLE
            mWgInventoryStructure.setData(model)
        }
    }

    /**
     * 业绩情况
     */
    override fun responseBusinessResults(model: InventoryVacantModel) {
        if(TextUtils.isEmpty(model.title)){
            mWgBusinessResults.visibility = View.GONE
        }
        else{
            mWgBusinessResults.visibility = View.VISIBLE
            mWgBusinessResults.setData(model)
        }
    }

    /**
     * 产品类型
     */
    override fun responseProductType(model: ManagementCityModel) {
        if(TextUtils.isEmpty(model.title)){
            mWgProductType.visibility = View.GONE
        }
        else{
            mWgProductType.visibility = View.VISIBLE

            // The title bar is created and given its margins only on the first non-empty response.
            // Later responses reuse it and only update its title, time and tips.
            var titleBarView = mWgProductType.titleBarView
            if(titleBarView == null){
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

    override fun finishNetworkRequest() {
        // Called from the presenter, and ends the pull-to-refresh animation.
        mRefreshlayout.finishRefresh()
    }

    /**
     * 指标趋势
     */
    override fun responseIndexTrend(model: ChartBean) {
        // The chart follows the same empty-title rule as the other panels.
        if(TextUtils.isEmpty(model.title)){
            mWgIndexTrend.visibility = View.GONE
        }
        else{
            mWgIndexTrend.visibility = View.VISIBLE
            mWgIndexTrend.setData(model)
        }
    }
}
