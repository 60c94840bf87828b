/*
 * Shows one customer ranking page. The page has an overview header, a ranking table that the
 * presenter fills, and a trend line chart that can be folded away. The hosting activity pushes
 * data in through the set* methods. Pull-to-refresh goes back to that activity, and each set* call
 * ends the refresh spinner. mDescStyle is set from the data calls and picks which explanation the
 * "?" dialog shows. The trend chart is loaded only when the trend row is expanded. It uses the org
 * and cycle values stored by setTrendParams, and the presenter hands the result back to
 * refreshRankingListTrend.
 */
package com.gallera.housekeeperrent.databoard

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.NumberFormatUtil
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.AStyleRankingListDataBean
import com.gallera.housekeeperrent.bean.ChartModel
import com.gallera.housekeeperrent.bean.CityRankingListDataBean
import com.gallera.housekeeperrent.bean.TableDataDTO
import com.gallera.housekeeperrent.view.HomeDetailMarkerLeftViiew
import com.gallera.housekeeperrent.view.HomeDetailMarkerRightViiew
import com.gallera.housekeeperrent.view.MultiLineChart
import com.gallera.housekeeperrent.view.RoundMarker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.LogUtils2

/**
 * Fragment that shows the ranking overview, the ranking table and the trend chart, and acts as the
 * view side of the ranking trend contract.
 */
class CustomerRankingListFragment : GodFragment<RankingListTrendContract.RankingListTrendPresenter>(), View.OnClickListener, RankingListTrendContract.RankingListTrendView {

    var mRvTitle: RecyclerView? = null
    var mRvTitle2: RecyclerView? = null
    var mRvContent: RecyclerView? = null
    /**
     * One dialog is made in initViews and reused for every explanation; getDescType swaps its
     * content before it is shown.
     */
    private var mSauronRuleDialog: TipsDialog? = null

    var mTvAverage: ZOTextView? = null
    var mTvCity: ZOTextView? = null
    var mTvDistrict: ZOTextView? = null
    var mTvRatioValue: ZOTextView? = null
    var mTvRatio: ZOTextView? = null
    var mTvRanking: ZOTextView? = null
    var mTvRankingValue: ZOTextView? = null
    var mTvTrend: ZOTextView? = null
    var mTvTime: ZOTextView? = null
    var mRlTrend: RelativeLayout? = null

    var mClEmpty: ConstraintLayout? = null
    var mClOverviewContainer: ConstraintLayout? = null
    var mLlRankContainer: LinearLayout? = null

    var mViewArrow: View? = null

    private var mViewTip: View? = null

    private var mLlChart: LinearLayout? = null

    /**
     * Stored by setTrendParams and passed unchanged to the trend request, so they must be set
     * before the trend row is first expanded.
     */
    private var mOrgCode: String? = null
    private var mOrgLevel: String? = null
    private var mCycleType: String? = null

    /**
     * Tracks whether the trend chart is expanded, so the arrow rotation and chart visibility stay
     * in step across clicks.
     */
    var mShowTrend = false

    private var mRefreshView: SmartRefreshLayout? = null

    private var mChart: MultiLineChart? = null

    /**
     * Category labels for the chart's X axis, rebuilt from the model on each chart load.
     */
    private val mXString = arrayListOf<String>()
    /**
     * Y marks from the model; their count limits which left-axis ticks get the custom format.
     */
    private val mYString = arrayListOf<String>()
    private val mLegendString = arrayListOf<String>()
    /**
     * Left-axis range used by customizeRange; if the model's bounds fail to parse, the last good
     * values (first 100 and 0) stay.
     */
    private var mMaxY = 100F
    private var mMinY = 0F
    /**
     * Fixed at 1, so CustomizingXAxis always takes the 4-label, drawType 0 branch.
     */
    private val position: Int = 1
    /**
     * Latest trend model; the marker views and the left-axis formatter read it after initChart
     * runs.
     */
    private var mModle: ChartModel? = null
    var mv: HomeDetailMarkerRightViiew? = null
    var leftViiew: HomeDetailMarkerLeftViiew? = null

    override fun getLayoutId(): Int = R.layout.sauron_ranking_fragment_cutomer

    override fun getPresenter(): CustomerRankingListFPresenter {
        return CustomerRankingListFPresenter(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        mTvDistrict = view.findViewById(R.id.mTvDistrict)
        mTvTime = view.findViewById(R.id.mTvTime)
        mTvRatio = view.findViewById(R.id.mTvRatio)
        mTvRatioValue = view.findViewById(R.id.mTvRatioValue)
        mTvRanking = view.findViewById(R.id.mTvRanking)
        mTvRankingValue = view.findViewById(R.id.mTvRankingValue)
        mTvTrend = view.findViewById(R.id.mTvTrend)
        mViewArrow = view.findViewById(R.id.mViewArrow)
        mTvCity = view.findViewById(R.id.mTvCity)
        mRvTitle = view.findViewById(R.id.mRvTitle)
        mRvTitle2 = view.findViewById(R.id.mRvTitle2)
        mRvContent = view.findViewById(R.id.mRvContent)
        mTvAverage = view.findViewById(R.id.mTvAverage)
        mRlTrend = view.findViewById(R.id.mRlTrend)
        mClOverviewContainer = view.findViewById(R.id.mClOverviewContainer)
        mLlRankContainer = view.findViewById(R.id.mLlRankContainer)
        mClEmpty = view.findViewById(R.id.mClEmpty)
        val mTvEmptyTxt = view.findViewById<ZOTextView>(R.id.mTvDesc)
        mLlChart = view.findViewById(R.id.mLlChart)
        mTvEmptyTxt.text = "本周期无此排行榜"

        mRefreshView = view.findViewById(R.id.mRefreshView)
        mChart = view.findViewById(R.id.mChart)
        mViewTip = view.findViewById(R.id.mViewTip)

        // Refresh is handed to the activity, which reloads the whole page; it works only when the
        // host is a CustomerRankingListActivity.
        mRefreshView?.setOnRefreshListener {
            val activity = activity as CustomerRankingListActivity?
            activity?.refreshPage()
        }

        mRlTrend?.setOnClickListener(this)
        mTvRatio?.setOnClickListener(this)
        mViewTip?.setOnClickListener(this)

        mSauronRuleDialog = TipsDialog(context)
        mSauronRuleDialog?.setTitle("数据说明")
        // The presenter owns the table adapters, so it gets the title and content lists here,
        // before any ranking data arrives.
        mPresenter.initRankingOverview(mRvTitle, mRvTitle2, mRvContent)
    }

    ///  A排行榜概览
    fun setAStyleOverviewData(overview: AStyleRankingListDataBean.ALevelDTO?) {
        // Data arriving always reverses a setPageFail state by showing the overview and table
        // again and hiding the empty view.
        mClOverviewContainer?.visibility = View.VISIBLE
        mLlRankContainer?.visibility = View.VISIBLE
        mClEmpty?.visibility = View.GONE

        // The average row shows only when it has a label; a missing value then shows as "label -".
        if (TextUtils.isEmpty(overview?.cityAvgRateDesc)) {
            mTvAverage?.visibility = View.GONE
        } else {
            mTvAverage?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(overview?.cityAvgRate)) {
                mTvAverage?.text = overview?.cityAvgRateDesc + " -"
            } else {
                mTvAverage?.text = "${overview?.cityAvgRateDesc} ${overview?.cityAvgRate}"
            }
        }

        // Each overview field falls back to "-" when its source is null or empty.
        mTvDistrict?.text = if (TextUtils.isEmpty(overview?.orgName)) "-" else overview?.orgName
        mTvRanking?.text = if (TextUtils.isEmpty(overview?.currentDesc)) "-" else overview?.currentDesc
        mTvRankingValue?.text = if (TextUtils.isEmpty(overview?.currentRank)) "-" else overview?.currentRank
        mTvRatio?.text = if (TextUtils.isEmpty(overview?.rateDesc)) "-" else overview?.rateDesc
        mTvRatioValue?.text = if (TextUtils.isEmpty(overview?.rate)) "-" else overview?.rate
    }

    /**
     * A排行榜
     */
    fun setAStyleRankData(rankData: MutableList<MutableList<TableDataDTO>?>?, checkInTimeType: String?) {
        // The check-in time type becomes the dialog key, so getDescType can match "OVERDUE" or
        // "NOT_OVERDUE" for this style.
        mDescStyle = checkInTimeType
        mRefreshView?.finishRefresh()
        mPresenter.setRankingData(rankData)

    }

    /**
     * A排行榜 参照城市
     */
    fun setAStyleTableTitle(title: String?) {
        mTvCity?.text = if (TextUtils.isEmpty(title)) "-" else title
    }

    public var mDescStyle: String? = null

    /**
     * Fills the page from city ranking data; a null bean shows the empty state instead.
     */
    fun setCityRankingListData(data: CityRankingListDataBean?, mark: String?) {
        mRefreshView?.finishRefresh()
        // The A-style average row never applies to city data, so it is hidden before the null
        // check.
        mTvAverage?.visibility = View.GONE
        if (data != null) {
            mClOverviewContainer?.visibility = View.VISIBLE
            mLlRankContainer?.visibility = View.VISIBLE
            mClEmpty?.visibility = View.GONE
            mPresenter.setRankingData(data.tableData)
            // isShow only decides whether the trend toggle row appears; the chart always starts
            // hidden here and opens only through onClick.
            if (data.isShow) {
                mRlTrend?.visibility = View.VISIBLE
                mLlChart?.visibility = View.GONE
            } else {
                mRlTrend?.visibility = View.GONE
                mLlChart?.visibility = View.GONE
            }

            mTvRanking?.text = data.rankDesc
            mTvCity?.text = data.currentRankDesc
            mTvDistrict?.text = if (TextUtils.isEmpty(data.titleDesc)) "-" else data.titleDesc

            // mark selects which of three metrics fills the ratio, value and rank fields; any
            // other mark leaves those fields unchanged, though it is still stored for the dialog.
            mDescStyle = mark
            when (mark) {
                "0" -> {
                    mTvRatio?.text = data.actualNewSigningsNumberRateDesc
                    mTvRatioValue?.text = data.actualNewSigningRate
                    mTvRankingValue?.text = data.actualNewSigningRateRank
                }
                "1" -> {
                    mTvRatio?.text = data.predictedAchievementRateDesc
                    mTvRatioValue?.text = data.predictedAchievementRate
                    mTvRankingValue?.text = data.predictedAchievementRateRank
                }
                "2" -> {
                    mTvRatio?.text = data.predictedAccuracyRateDesc
                    mTvRatioValue?.text = data.predictedAccuracyRate
                    mTvRankingValue?.text = data.predictedAccuracyRateRank
                }
            }
        } else {
            setPageFail()
        }
    }

    fun setTrendParams(orgCode: String?, orgLevel: String?, cycleType: String?) {
        mOrgCode = orgCode
        mOrgLevel = orgLevel
        mCycleType = cycleType
    }

    /**
     * Ends the refresh and swaps the overview and table for the empty view, whose text was set in
     * initViews.
     */
    fun setPageFail() {
        mRefreshView?.finishRefresh()
        mClOverviewContainer?.visibility = View.GONE
        mLlRankContainer?.visibility = View.GONE
        mClEmpty?.visibility = View.VISIBLE

    }

    /**
     * Each click is first reported to VdsAgent and, after the switch, to
     * SensorsDataAutoTrackHelper.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when {
            v?.id == R.id.mRlTrend -> {
                // Collapsing only hides the chart and rotates the arrow back, with no request
                // sent.
                if (mShowTrend) {
                    mShowTrend = false
                    startRotateAnim(false, mViewArrow)
                    mLlChart?.visibility = View.GONE
                } else {
                    TrackManager.trackEvent("historicaltrends")
                    mShowTrend = true
                    startRotateAnim(true, mViewArrow)
                    mLlChart?.visibility = View.VISIBLE
                    // Every expand sends a new trend request with the stored params; the chart
                    // fills later through refreshRankingListTrend or refreshRankingListTrendFail.
                    mPresenter.getRankingListTrend(mCycleType, mOrgCode, mOrgLevel)
                }
            }
            // The ratio label and the tip icon both open the explanation for the current
            // mDescStyle.
            v?.id == R.id.mTvRatio || v?.id == R.id.mViewTip -> {
                getDescType()
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Rotates the arrow around its own pivot: up turns it 0° to 180°, down turns it 180° to 360°,
     * which looks the same as 0°. The view must not be null.
     */
    fun startRotateAnim(up: Boolean, iv: View?) {
        val point = iv!!.pivotX
        val pointY = iv.pivotY
        val rotate: RotateAnimation = if (up) RotateAnimation(0.0f, 180f, Animation.ABSOLUTE, point, Animation.ABSOLUTE, pointY) else RotateAnimation(180f, 360f, Animation.ABSOLUTE, point, Animation.ABSOLUTE, pointY)
        // 500 ms single run; fill-after keeps the arrow in its final pose, since the animation
        // does not change the view's real rotation.
        rotate.setDuration(500)
        rotate.setRepeatCount(0)
        //保持旋转后效果
        rotate.setFillAfter(true)
        iv.startAnimation(rotate)
    }

    /**
     * 点击问号显示弹框
     */
    fun getDescType() {
        // Shows the dialog and then sets its content for keys "0", "1", "2", "OVERDUE" and
        // "NOT_OVERDUE"; any other value, including null, shows nothing.
        when (mDescStyle) {
            "0" -> {
                mSauronRuleDialog?.show()
                mSauronRuleDialog?.setData(DataBoardTipsUtils.getAchievementTip())
            }
            "1" -> {
                mSauronRuleDialog?.show()
                mSauronRuleDialog?.setData(DataBoardTipsUtils.getForecastTip())
            }
            "2" -> {
                mSauronRuleDialog?.show()
                mSauronRuleDialog?.setData(DataBoardTipsUtils.getAccuracyTip())
            }
            "OVERDUE" -> {
                mSauronRuleDialog?.show()
                mSauronRuleDialog?.setData(DataBoardTipsUtils.getOverdueTip())
            }
            "NOT_OVERDUE" -> {
                mSauronRuleDialog?.show()
                mSauronRuleDialog?.setData(DataBoardTipsUtils.getProportionTip())
            }
        }
    }

    /**
     * The model is stored before initChart so the marker views built at its end read the new data.
     */
    override fun refreshRankingListTrend(data: ChartModel?) {
        val list = data?.xaxis
        mModle = data
        initChart(data, list)
    }

    override fun refreshRankingListTrendFail() {
        // Changes only the no-data text, so a chart already drawn stays as it is.
        mChart?.setNoDataText("获取数据失败")
    }

    /**
     * Rebuilds the trend chart from the model. With no data it clears the chart and shows a
     * no-data message; otherwise it plots one series, styles both axes and attaches the markers.
     */
    private fun initChart(chartModel: ChartModel?, xAxis: MutableList<String>?) {
        // The label lists are cleared even on the empty path, so the formatters never show labels
        // from an earlier load.
        mXString.clear()
        mYString.clear()
        if (chartModel?.chartDataList == null || chartModel.chartDataList.size == 0) {
            mChart?.clear()
            mChart?.setNoDataText("您暂无数据")
            mChart?.invalidate()
            return
        }
        // xAxis must be non-null once chartDataList has entries.
        for (i in xAxis!!.indices) {
            mXString.add(xAxis[i])
        }
        if (chartModel.ymarks != null) {
            mYString.addAll(chartModel.ymarks)
        }
        // The bounds arrive as strings; a parse failure keeps the earlier range rather than
        // stopping the chart.
        try {
            mMaxY = chartModel.maximum.toFloat()
            mMinY = chartModel.minimum.toFloat()
        } catch (e: NumberFormatException) {

        }


        mChart?.setmTimeList(xAxis)
        mLegendString.clear()
        val dataSets = ArrayList<ILineDataSet>()
        var yValues: ArrayList<Entry> = ArrayList()
        // Only the series at index 2 of chartDataList is plotted, and its name is the only legend
        // entry.
        val bean = chartModel.chartDataList[2] as ChartModel.ChartDataListBean
        mLegendString.add(bean.chartName)
        val size = bean.yaxis.size
        for (j in 0 until size) {
            val str = bean.yaxis[j]
            // 以 "w" 结尾的值按万为单位换算
            if (str.contains("w")) {
                try {
                    val yfrom = str!!.replace("w".toRegex(), "").toFloat() * 10000
                    yValues.add(Entry(j.toFloat(), yfrom))
                } catch (e: NumberFormatException) {
                    yValues.add(Entry(j.toFloat(), 0f))
                }
            } else {
                try {
                    val parseFloat = bean.yaxis[j]!!.toFloat()
                    yValues.add(Entry(j.toFloat(), parseFloat))
                } catch (e: NumberFormatException) {
                    yValues.add(Entry(j.toFloat(), 0f))
                }
            }
        }
        val res1 = ContextCompat.getColor(mContext, R.color.sauron_FF7947)
        dataSets.add(getLineData(yValues, res1))

        val lineData = LineData(dataSets)

        val chartDescription = Description()
        chartDescription.setEnabled(false)
        mChart?.setDescription(chartDescription)
        // The axis setup order matters: the left axis takes the range and the label format, while
        // the right axis is enabled but shows no labels.
        interactionWithChart(mChart)
        highlighting(mChart)
        hightProgrammatically(mChart)
        drawAxis(mChart?.axisRight)
        CustomizingXAxis(mChart?.xAxis)
        CustomizingYAxis(mChart?.axisRight)
        customizeRange(mChart?.axisLeft)
        customizeXLable(mChart?.xAxis)
        customizeYLable(mChart?.axisRight)

        // Sets the median index the chart uses from the point count; for example 7 points give 7 /
        // 2 = 3, and a missing series or y list gives 3.
        val chartModel = chartModel.chartDataList[2]
        if (chartModel == null || chartModel.yaxis == null) {
            mChart?.setmMedian(3)
        } else {
            mChart?.setmMedian(chartModel.yaxis.size / 2)
        }

        // The listener must exist; a null listener throws here, before the cast.
        val mBarLineChartTouchListener = mChart?.onTouchListener
        if (mBarLineChartTouchListener == null) {
            throw NullPointerException("null cannot be cast to non-null type com.github.mikephil.charting.listener.BarLineChartTouchListener")
        }
        (mBarLineChartTouchListener as BarLineChartTouchListener).stopDeceleration()
        mChart?.fitScreen()
        mChart?.legend?.isEnabled = false
        // Data is set only after all axis and marker setup, and invalidate at the end redraws with
        // all settings in place.
        mChart?.data = lineData
        mChart?.animateX(1000)
        // The argument is a drawable resource for the round marker, not a color.
        createMakerView(R.drawable.shape_raduis_maker_view_right)
        mChart?.invalidate()

    }

    /**
     * Builds the single series style: a thin line with no dots or values and a dashed vertical
     * highlight. It is tied to the left axis, so the left-axis range applies.
     */
    private fun getLineData(yValues: List<Entry>, color: Int): LineDataSet {
        val set1 = LineDataSet(yValues, "LineChart_1")
        // 是否高亮线性
        set1.setHighlightEnabled(true)
        // 是否显示高亮线
        set1.setDrawHighlightIndicators(true)
        // 显示垂直的交叉线
        set1.setDrawVerticalHighlightIndicator(true)
        // 隐藏水平的交叉线
        set1.setDrawHorizontalHighlightIndicator(false)
        // 设置高亮线颜色
        set1.setHighLightColor(ContextCompat.getColor(mContext, R.color.sauron_highlight_line))
        // 设置高亮线的虚线格式
        set1.enableDashedHighlightLine(10f, 10f, 0f)

        set1.color = color
        set1.setValueTextColor(Color.parseColor("#ff7947"))
        set1.axisDependency = YAxis.AxisDependency.LEFT
        //是否在数据点上显示圆点
        set1.setDrawCircles(false)
        set1.lineWidth = 1f

        set1.setDrawValues(false)

        // Circle colors are set, but circles are turned off above, so they show only if circles
        // are turned back on.
        set1.setCircleColor(ContextCompat.getColor(mContext, R.color.sauron_FF7947))

        set1.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.sauron_FF7947))
        return set1
    }


    /**
     * Sets a round marker and left and right pop-up markers, each given the current model. It
     * needs mChart to be non-null and mModle to be set first.
     */
    fun createMakerView(color: Int) {
        mChart!!.setRoundMarker(RoundMarker(mContext, color))
        mv = HomeDetailMarkerRightViiew(mContext, R.layout.sauron_marker_home_detail)
        mv?.setData(mModle)
        mChart!!.setRightPopMarker(mv)
        leftViiew = HomeDetailMarkerLeftViiew(mContext, R.layout.sauron_marker_home_detail)
        leftViiew?.setData(mModle)
        mChart!!.setLeftPopMarker(leftViiew)
    }

    /**
     * Dragging works but every kind of zoom is off, so the visible range stays as fitScreen left
     * it.
     */
    private fun interactionWithChart(chart: LineChart?) {
        chart?.setTouchEnabled(true)
        chart?.setDragEnabled(true)
        chart?.setScaleEnabled(false)
        chart?.setScaleXEnabled(false)
        chart?.setScaleYEnabled(false)
        chart?.setPinchZoom(false)
        chart?.isDoubleTapToZoomEnabled = false


    }

    private fun hightProgrammatically(chart: LineChart?) {

    }

    /**
     * Both dragging along the line and tapping move the highlight, which drives the markers.
     */
    private fun highlighting(chart: LineChart?) {
        //按住x轴显示高亮点

        chart?.isHighlightPerDragEnabled = true

        //单击线性显示高亮点
        chart?.isHighlightPerTapEnabled = true

    }

    /**
     * Used on the right axis: it stays enabled but draws no labels, line or grid.
     */
    private fun drawAxis(axis: AxisBase?) {
        axis?.setEnabled(true)
        axis?.setDrawLabels(false)
        // 是否显示图标坐标轴
        axis?.setDrawAxisLine(false)
        //是否显示网格
        axis?.setDrawGridLines(false)
    }


    /**
     * Left axis: 5 forced labels across the fixed range mMinY..mMaxY, drawn outside the chart.
     */
    private fun customizeRange(yAxis: YAxis?) {
        //left y-axis
        yAxis?.setDrawAxisLine(false)
        yAxis?.setLabelCount(5, true)
        yAxis?.setGranularity(1f)
        yAxis?.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis?.setDrawZeroLine(false)
        yAxis?.textColor = ContextCompat.getColor(mContext, R.color.sauron_B0ADAC)
        yAxis?.gridColor = ContextCompat.getColor(mContext, R.color.sauron_B0ADAC_50)

        yAxis?.setStartAtZero(false)

        yAxis?.axisMaximum = mMaxY
        yAxis?.axisMinimum = mMinY

        // Formats a tick only when its position is below the number of Y marks. The unit "num"
        // gives an integer; any other unit gives one decimal plus "%". Any error falls back to an
        // integer, and later positions use the default label.
        yAxis?.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase, pos: Int): String {
                LogUtils2.e("刻度----", "${pos}----$value")

                try {
                    if (pos < mYString.size) {
                        val chartDataListBean = mModle!!.chartDataList[2] as ChartModel.ChartDataListBean
                        return if ("num" == chartDataListBean.formatUnit) {
                            NumberFormatUtil.doubleToIntString(value.toDouble())
                        } else {
                            NumberFormatUtil.doubleToIntStringOne(value.toDouble()) + "%"
                        }

                    }
                } catch (e: java.lang.Exception) {
                    return NumberFormatUtil.doubleToIntString(value.toDouble())
                }
                return super.getAxisLabel(value, axis, pos)

            }
        }

    }

    private fun CustomizingXAxis(xAxis: XAxis?) {

        xAxis?.setAvoidFirstLastClipping(true)
        xAxis?.labelRotationAngle = 0f
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.textSize = 10f
        xAxis?.textColor = ContextCompat.getColor(mContext, R.color.sauron_B0ADAC)

        xAxis?.setDrawAxisLine(false)

        // With position fixed at 1, the axis always forces 4 labels, whatever the number of
        // categories.
        if (position == 1) {
            xAxis?.setLabelCount(4, true)
        } else {
            xAxis?.setLabelCount(mXString.size, true)
        }
        xAxis?.setDrawGridLines(false)
        // This overrides the setAvoidFirstLastClipping(true) set at the top of the method, so the
        // final setting is false.
        xAxis?.setAvoidFirstLastClipping(false)

        xAxis?.setDrawScale(false)

        // Keeps the axis draw type and the chart's type string matched for each position value.
        when (position) {
            0 -> {
                xAxis?.drawType = 1
                mChart!!.setmType("1")
            }
            1 -> {
                xAxis?.drawType = 0
                mChart!!.setmType("0")
            }
            2 -> {
                xAxis?.drawType = 2
                mChart!!.setmType("2")
            }
        }
    }

    /**
     * Right-axis look: labels off. The zero line is styled but turned off, so the blue color is
     * not drawn.
     */
    private fun CustomizingYAxis(yAxis: YAxis?) {
        //right y-axis
        yAxis?.setDrawLabels(false)
        yAxis?.setDrawZeroLine(false)
        yAxis?.setZeroLineWidth(5.0f)
        yAxis?.zeroLineColor = Color.BLUE
        yAxis?.gridColor = ContextCompat.getColor(mContext, R.color.sauron_B0ADAC_50)
        yAxis?.setStartAtZero(false)
    }

    /**
     * Maps an axis value to the Y mark at the same index with "%" added. Negative values, and
     * indexes at or past the number of X labels, give "0%".
     */
    private fun customizeYLable(yAxis: YAxis?) {
        yAxis?.isGranularityEnabled = true
        yAxis?.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 0) {
                    "0%"
                } else {
                    val index = value.toInt()
                    if (index <= mXString.size - 1) {
                        mYString[index] + "%"
                    } else {
                        "0%"
                    }
                }
            }
        }
    }

    /**
     * Turns an X value into the category label at that index. For example 2.0 gives mXString[2];
     * negative values give "0", and indexes past the end give an empty label.
     */
    private fun customizeXLable(xAxis: XAxis?) {
        xAxis?.isGranularityEnabled = true

        xAxis?.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 0) {
                    "0"
                } else {
                    val index = value.toInt()
                    if (index <= mXString.size - 1) {
                        mXString[index]
                    } else {
                        ""
                    }
                }
            }
        }
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
    }
}
