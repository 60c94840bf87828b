/*
 * Shows one growth-trend chart in landscape, filtered by two levels of codes. initDatas reads
 * orgType and a JSON array of filter models from the intent, seeds the two selections from the
 * first two entries, gives the filters to the chart, and asks the presenter for the trend data and
 * the route. The presenter's callbacks push results into the chart and the title. A filter change
 * in the chart updates one selection and requests the trend again with both current values.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.model.GrowthTrendFilterModel
import com.gallera.management.model.GrowthTrendRouteModel
import com.gallera.management.model.MultistageGrowthTrendFilterModel
import com.gallera.management.ui.widget.TrendChartLandscapeCardView
import java.util.ArrayList

/**
 * description: 趋势 横向
 */
class ManagementTrendLandscapeActivity : GodActivity<GrowthTrendContract.GrowthTrendContractActions>(),
    GrowthTrendContract.GrowthTrendContractView {
    /**
     * The default "JY" is replaced by the "orgType" extra in initDatas.
     */
    var mOrgType: String = "JY"
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mWgTrendChart: TrendChartLandscapeCardView
    /**
     * Current selections: item1List holds all chosen first-level codes and item2 holds the single
     * chosen second-level code; both go into every trend request.
     */
    var item1List: MutableList<String>? = null
    var item2: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_trend_landscape
    }

    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener {
            finish()
        }
        mTvTitle = findViewById(R.id.tv_title)
        mWgTrendChart = findViewById(R.id.wg_trend_chart)
        mWgTrendChart.titleBar.visibility = View.GONE
        // The chart starts without a route; responseGrowthTrendRoute sets one once the presenter
        // answers.
        mWgTrendChart.setRoute(null)
        /**筛选条件的点击*/
        mWgTrendChart.filterListener = object :
            TrendChartLandscapeCardView.OnFilterChangeListener {
            // pos 0 replaces the first-level code list and pos 1 keeps only the first chosen code;
            // any other pos changes nothing but still sends a request with the current values.
            override fun click(pos: Int, codes: MutableList<String>?) {
                when (pos) {
                    0 -> item1List = codes
                    1 -> item2 = codes!![0]
                }
                //筛选条件切换后重新请求网络
                mPresenter.resquestGrowthTrend(mOrgType, item1List!!, item2!!)
            }
        }
    }

    override fun getPresenter(): GrowthTrendContract.GrowthTrendContractActions {
        return GrowthTrendPresenter(this)
    }

    /**
     * Uses mWgTrendChart, so it depends on initViews having run first.
     */
    override fun initDatas() {
        mOrgType = intent.getStringExtra("orgType")
        //多级下拉筛选
        val gson = Gson().fromJson(
            intent.getStringExtra("json"),
            Array<MultistageGrowthTrendFilterModel>::class.java
        )
        val filters = gson.toMutableList()
        // Needs at least two filter entries, the second with a code: if the first entry's codes
        // are [A, B] and the second's are [X], then item1List is [A, B] and item2 is X.
        item1List = filters[0].codes
        item2 = filters[1].codes[0]
        //满足多级筛选的条件
        mWgTrendChart.setDataFilter(filters)
        //请求趋势数据
        mPresenter.resquestGrowthTrend(mOrgType, item1List!!, item2!!)
        //根据orgType请求route字段
        mPresenter.resquestGrowthTrendRoute(mOrgType, item1List!![0])
    }

    override fun responseGrowthTrendFilter(model: GrowthTrendFilterModel?) {
        val items = ArrayList<MultistageGrowthTrendFilterModel>()
        model?.let {
            //创建多级下拉筛选的关系
            if (model.item1List != null) {
                val item1 = MultistageGrowthTrendFilterModel()
                item1.list = model.item1List
                items.add(item1)
            }
            if (model.item2List != null) {
                val item2 = MultistageGrowthTrendFilterModel()
                item2.list = model.item2List
                items.add(item2)
            }
        }
    }

    override fun responseGrowthTrendRoute(model: GrowthTrendRouteModel?) {
        mWgTrendChart.setRoute(model)
    }

    override fun responseGrowthTrend(model: ChartBean?) {
        // A null response leaves both the chart and the title unchanged.
        model?.let {
            //显示数据
            mWgTrendChart.setData(model)
            //趋势中的title
            mTvTitle.text = model.title
        }
    }
}
