/*
 * Shows one chart with an optional row of tabs, a legend and a one-time guide overlay, all driven
 * by a TabsChartContract presenter. The host injects the presenter, mActivityUiListener and
 * isShowGideKey. initViews binds the views and decides whether the overlay shows, then initDatas
 * replays tabs that arrived before the view existed and requests the first data. Tapping a tab
 * stores its code in mCurrentCode and asks the presenter again, and the answer returns through
 * setChartData, which draws the chart and rebuilds the legend.
 */
package com.gallera.management.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.chart.CommonCombinationChartView
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter
import com.gallera.commonlib.ui.recycleradapter.ViewHolder
import com.gallera.management.R
import com.gallera.management.activity.ViewVisibility
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * @className ManagementSimpleChartFragment
 */
class ManagementSimpleChartFragment : GodFragment<TabsChartContract.TabsPresenter>(), TabsChartContract.ChartView{
    private lateinit var mTvTitle: ZOTextView
    /**
     * Code of the selected tab. It stays empty until setTabs picks the first tab, and later
     * setTabs calls keep it, so a chosen tab survives a tab refresh.
     */
    var mCurrentCode = ""
    private lateinit var mRvTab: RecyclerView
    private lateinit var mViewGuide: View
    /**
     * Tabs and show type parked by setTabs while the view doesn't exist yet, for initDatas to
     * replay.
     */
    var mTabs: MutableList<TabsChartContract.TabItem>? = null
    var mShowType = 0
    private lateinit var mCommonChartView: CommonCombinationChartView
    /**
     * Resolved on each use through view!!, so it must only be touched after the fragment view
     * exists.
     */
    private val mRvChartLegend: RecyclerView
        get() = view!!.findViewById<RecyclerView>(R.id.rv_chart_legend)
    /**
     * Told which areas to show on every setChartData call, so it must be set before chart data
     * arrives, or the !! there throws.
     */
    var mActivityUiListener: ViewVisibility? = null
    /**
     * SharedPreferences key that records the guide overlay being dismissed; it is read in
     * initViews, so set it before that runs.
     */
    var isShowGideKey = ""

    /**
     * Must run before initDatas, which calls mPresenter.requestData().
     */
    fun setPresenter(chartPresenter:TabsChartContract.TabsPresenter) {
        this.mPresenter = chartPresenter
    }

    override fun getPresenter():TabsChartContract.TabsPresenter{
        return this.mPresenter
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_chart_simple
    }

    override fun initViews(view: View?) {
        view?.let {
            mTvTitle = it.findViewById(R.id.tv_title)
            mRvTab = it.findViewById(R.id.rv_tab)
            mCommonChartView = it.findViewById(R.id.common_chart_view)
            mViewGuide = it.findViewById(R.id.view_guide)
        }
        // 引导层只展示一次，点击后记录不再显示
        if (mContext.getSharedPreferences("zaldevex",0).getBoolean(isShowGideKey,true)) {
            mViewGuide.visibility = View.VISIBLE
            mViewGuide.setOnClickListener {
                view -> mViewGuide.visibility = View.GONE
                mContext.getSharedPreferences("zaldevex",0).edit().putBoolean(isShowGideKey, false).commit()
                mViewGuide.setOnClickListener(null)
            }
        } else {
            mViewGuide.visibility = View.GONE
        }
    }

    override fun initDatas() {
        mTabs?.let {
            // Every parked call is replayed, including show type 0.
            setTabs(it ,mShowType)
        }
        // Asked without a tab code; only tab clicks pass one.
        mPresenter.requestData()
    }

    override fun setTitle(title: String) {
        mTvTitle.text = title
    }

    override fun setTabs(tabs: MutableList<TabsChartContract.TabItem>?, showType: Int) {
        // 当前fragment未创建，等初始化后在设置
        if (view == null) {
            mTabs = tabs
            mShowType = showType
            return
        }
        // A null list fails this check and goes on to show the tab row; only an empty list hides
        // it.
        if (tabs?.size == 0) {
            mRvTab.visibility = View.GONE
            return
        }
        mRvTab.visibility = View.VISIBLE
        // If a first call brings tabs A and B, A is selected; a later call with C and D keeps
        // mCurrentCode as A, so no tab is highlighted until one is tapped.
        if (TextUtils.isEmpty(mCurrentCode) && (tabs?.size?:0) > 0) {
            mCurrentCode = tabs?.get(0)?.tabCode?:""
        }
        val layoutId = when (showType) {
            0,1 -> R.layout.item_scale_chart_type_tab
            2 -> R.layout.item_scale_chart_tab
            else -> R.layout.item_scale_chart_type_tab
        }
        // Show type 2 lays all tabs out in one grid row, with span count equal to the tab count,
        // so 4 tabs give 4 equal-width columns. Types 0 and 1, and any other value, use a
        // horizontally scrolling list.
        val layoutManager:RecyclerView.LayoutManager = when (showType) {
            0,1 -> LinearLayoutManager(context,GridLayoutManager.HORIZONTAL,false)
            2 -> GridLayoutManager(context,(tabs?.size?:0)).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            else -> LinearLayoutManager(context,GridLayoutManager.HORIZONTAL,false)
        }
        mRvTab.layoutManager = layoutManager
        mRvTab.adapter = object : BaseQuickAdapter<TabsChartContract.TabItem, BaseViewHolder>(layoutId,tabs) {
            override fun convert(holder: BaseViewHolder, item: TabsChartContract.TabItem) {
                val tv = holder.getView<TextView>(R.id.tv_tab)
                tv.text = item.tabName
                tv.isSelected = mCurrentCode == item.tabCode
                // notifyDataSetChanged rebinds every item so the highlight moves to the new
                // mCurrentCode; the chart itself only changes once setChartData is called again.
                tv.setOnClickListener {
                    view ->
                    mCurrentCode = item.tabCode
                    presenter.requestData(item.tabCode)
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun showTabs(isShow: Boolean) {
       mRvTab.visibility = when {
           isShow -> View.VISIBLE
           else -> View.GONE
       }
    }

    override fun setChartData(chartBean: ChartBean?) {
        // A null bean or an empty title counts as no data: the listener gets VISIBLE, GONE, and
        // the previous chart and legend are left as they were.
        if (chartBean == null || TextUtils.isEmpty(chartBean.title)) {
            mActivityUiListener!!.setVisibility(View.VISIBLE,View.GONE)
            return
        }
        mActivityUiListener!!.setVisibility(View.VISIBLE,View.VISIBLE)

        mCommonChartView.setChartData(chartBean)

        mRvChartLegend.visibility = View.VISIBLE
        //添加图例
        val mCharts = chartBean.chartData
        // One legend row per chartData element; a null element keeps its row but binds nothing.
        // The adapter and layout manager are rebuilt on each call.
        val adapter = object : CommonAdapter<ChartBean.ChartDataBean?>(context, R.layout.itemview_chart_legend,mCharts) {
            override fun convert(holder: ViewHolder, item: ChartBean.ChartDataBean?, position: Int) {
                if (item == null) return
                holder.run {
                    setText(R.id.tv_name, item.chartName)
                    val drawable = GradientDrawable()
                    // Color.parseColor throws IllegalArgumentException on a string it can't parse;
                    // an empty color falls back to common_1ad0bd.
                    if (!TextUtils.isEmpty(item.color)) {
                        drawable.setColor(Color.parseColor(item.color))
                    } else {
                        drawable.setColor(ContextCompat.getColor(mvpContext, R.color.common_1ad0bd))
                    }
                    // Line series get a round swatch; every other shape gets a rectangle with 2dp
                    // corners.
                    if ("line" == item.shape) {
                        drawable.shape = GradientDrawable.OVAL
                    } else {
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.cornerRadius = DensityUtils.dip2px(mvpContext, 2f).toFloat()
                    }
                    val view = getView<View>(R.id.v_circle)
                    view.background = drawable
                }
            }
        }
        mRvChartLegend.layoutManager = LinearLayoutManager(mvpContext,LinearLayoutManager.HORIZONTAL,false)
        mRvChartLegend.adapter = adapter
    }

}
