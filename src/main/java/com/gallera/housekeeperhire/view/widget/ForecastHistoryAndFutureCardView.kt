/*
 * Renders a forecast card: one inflated layout whose views are bound in init and then filled by
 * three public refresh calls. refreshForecastData fills the centre grid and its tip,
 * refreshGradeLevelData fills the grade list and bottom tip, and refreshTableInfo caches a model
 * for the table and trend chart. The day/week tabs and the table's load-more redraw from that
 * cached model. A range confirmed in the calendar dialog is sent out through the
 * DateChangeListener given to setLoadDataListener, which must be registered before firstData runs.
 * Item and drill-down clicks open each row's jumpRoute through ActivityRouter.
 */
package com.gallera.housekeeperhire.view.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.housecollect.housecollectnew.adapter.AchievementTopDataAdapter
import com.gallera.housekeeperhire.housecollect.housecollectnew.adapter.GradeLevelDataAdapter
import com.gallera.housekeeperhire.housecollect.housecollectnew.chart.CommonCombinationChartView
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectHistoryForecast
import com.gallera.housekeeperhire.housecollect.housecollectnew.model.NewHouseCollectTodayForecast
import com.gallera.housekeeperhire.model.ManagementCityModel
import com.gallera.housekeeperhire.view.table.Table2View
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.commonlib.utils.visible
import com.zaldevex.router.activityrouter.ActivityRouter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 收房预测数据卡片
 */
class ForecastHistoryAndFutureCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var mIvQuestion: ImageView
    private lateinit var mTvTabDay: ZOTextView
    private lateinit var mTvTabWeek: ZOTextView
    private lateinit var mRvGradelevel: RecyclerView
    /**
     * Created once in initCalendarViewForFuture and reused for every opening of the dialog.
     */
    private var mCalendarDialogBuilderForFuture: CalendarDialogBuilder? = null
    /**
     * Held as yyyy-MM-dd strings; both start at today's date and change only when a range is
     * confirmed.
     */
    private var mStartDateForFuture: String? = null
    private var mEndDateForFuture: String? = null
    private lateinit var llcCalendarFuture: LinearLayoutCompat
    private lateinit var tvLeftTimerFuture: TextView
    private lateinit var tvRightTimerFuture: TextView
    private lateinit var mTableView:Table2View<*>
    var mTableTrendData:List<List<ManagementCityModel.TableDataBean>>? = null
    private lateinit var mGradeLevelDataAdapter: GradeLevelDataAdapter
    private lateinit var mTvChartTitle: ZOTextView
    private lateinit var cccvChart: CommonCombinationChartView
    /**
     * Count of load-more steps already taken; every redraw of the table sets it back to 0.
     */
    var mPageNum:Int = 0
    private lateinit var mLoadMoreListener:DateChangeListener
    private lateinit var mAdapterCenter: AchievementTopDataAdapter
    private lateinit var rvListDataCenter: RecyclerView
    private lateinit var llcDataInfo: LinearLayoutCompat
    private lateinit var tvBottomTipCenter: TextView
    private lateinit var tvBottomTip: TextView
    private lateinit var tvTitle: TextView
    /**
     * Latest model from refreshGradeLevelData; the grade item click and the bottom tip both read
     * it.
     */
    private var mGradeLevelModel: NewHouseCollectHistoryForecast? = null
    /**
     * Full row list for the tab on screen; loadMore compares its size to decide whether rows
     * remain.
     */
    private var mTableData: List<List<ManagementCityModel.TableDataBean>>? = null
    /**
     * true shows dailyInfo, false shows weekInfo.
     */
    private var mSelectDayTab:Boolean = true
    /**
     * Cached by refreshTableInfo so tab switches can redraw without new input.
     */
    private var mTableDataModel:NewHouseCollectHistoryForecast? = null

    companion object{
        /**
         * The first page shows PAGE_SIZE + 1 rows, and each load-more adds PAGE_SIZE more.
         */
        private const val PAGE_SIZE = 7
        private const val TOP_TITLE = "商机成交预测管理"
        private const val EVERY_DAY = "商机成交准确率走势"
        private const val EVERY_WEEK = "商机成交平均准确率走势"
    }


    init {
        // Passing this as root attaches the layout's children to the card, so the findViewById
        // calls below can only run after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_forecast_data_card,this)
        tvBottomTipCenter = findViewById(R.id.tv_bottom_tip_center)
        rvListDataCenter = findViewById(R.id.rv_list_data_center)
        llcCalendarFuture = findViewById(R.id.llc_calendar_future)
        llcDataInfo = findViewById(R.id.llc_data_info)
        mRvGradelevel = findViewById(R.id.rv_grade_level)
        tvTitle = findViewById(R.id.tv_title)
        tvBottomTip = findViewById(R.id.tv_bottom_tip)
        mTableView = findViewById(R.id.tab_table)
        tvLeftTimerFuture = findViewById(R.id.tv_left_timer_future)
        tvRightTimerFuture = findViewById(R.id.tv_right_timer_future)
        mTvChartTitle = findViewById(R.id.tv_chart_title)
        cccvChart = findViewById(R.id.cccv_chart_001)
        mTvTabDay = findViewById(R.id.tv_tab_day)
        mTvTabDay.setOnClickListener(this)
        mTvTabWeek = findViewById(R.id.tv_tab_week)
        mTvTabWeek.setOnClickListener(this)
        llcCalendarFuture.visible()
        // Writes today's date into both timer labels, so it must come after those labels are
        // found.
        initCalendarViewForFuture()
        initListCenter()
        initLister()
        mIvQuestion = findViewById(R.id.iv_question)
    }

    private fun initLister() {
        llcCalendarFuture.setOnClickListener {
            openCalendarDialogForFuture()
        }
        mTableView.setDrillDownClickListener(object :  Table2View.DrillDownListener{
            override fun click(bean: ManagementCityModel.TableDataBean?) {
                // Opens whatever route the tapped table cell carries; the bean may be null.
                ActivityRouter.open(context,bean?.jumpRoute)
            }
        })
    }

    /**
     * 初始化中间内容面板列表
     */
    private fun initListCenter() {
        mAdapterCenter = AchievementTopDataAdapter(context)
        // Centre summary items are laid out three per row.
        rvListDataCenter.layoutManager = GridLayoutManager(context, 3)
        rvListDataCenter.adapter = mAdapterCenter
        mGradeLevelDataAdapter = GradeLevelDataAdapter(context)
        mRvGradelevel.adapter = mGradeLevelDataAdapter
        mGradeLevelDataAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // 点击数据，加载数据跳转
                val jumpRoute = mGradeLevelModel?.forecastTransactionSummary?.get(position)?.jumpRoute
                // Reads the item from mGradeLevelModel at click time, so taps follow the most
                // recently supplied model, not the one present when the listener was set.
                ActivityRouter.open(context, jumpRoute)
            }
        })
    }

        /**
         * 初始化今日数据日历
         */
    private fun initCalendarViewForFuture() {
        mEndDateForFuture = getNowDate()
        mStartDateForFuture = getNowDate()
        tvLeftTimerFuture.text = mStartDateForFuture
        tvRightTimerFuture.text = mEndDateForFuture
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        //期望时间距离当前时间的日期
        var calendarAfter = Calendar.getInstance()
        // The selectable window runs from 60 days before today to 60 days after, both formatted as
        // yyyy-MM-dd.
        calendarAfter.add(Calendar.DATE, 60)
        var dateAfter: Date = calendarAfter.getTime()
        val maxDate = simpleDateFormat.format(dateAfter)
        //期望时间距离当前时间的日期
        var calendarBefore = Calendar.getInstance()
        calendarBefore.add(Calendar.DATE, -60)
        var dateBefore = calendarBefore.getTime()
        val minDate = simpleDateFormat.format(dateBefore)
        val rangeTags = arrayOf("开始", "结束", "开始/结束")
        // The null check keeps a single builder, so its title, limits and listeners are configured
        // only once.
        if(mCalendarDialogBuilderForFuture == null){
            mCalendarDialogBuilderForFuture = CalendarDialogBuilder(context, 1)
                    .setCalendarTitle("预测成交时间")
                    .setMinAndMaxDate(minDate, maxDate)
                    .setAutoClose(false)
                    .setRangeDateString(mStartDateForFuture, mEndDateForFuture)
                    .setRangeDateFilter(object : RangeDateFilter {
                        override fun filterMinRangeDate(
                            calendarModel: CalendarModel?,
                            calendarModel1: CalendarModel,
                            dayCount: Int
                        ): Boolean {
                            // Accepts a range only while the dayCount passed in by the dialog is
                            // below 30; otherwise a toast is shown and the selection is rejected.
                            return if (dayCount < 30) {
                                true
                            } else {
                                Toast.makeText(context, "最多选择30天～", Toast.LENGTH_SHORT).show()
                                false
                            }
                        }
                    })
                    .setRangeTagDescArray(rangeTags)
                    .setRangeDateListeners(object : OnDateRangeSelectListener {
                        // Stores the confirmed range, shows it in the two labels, then firstData
                        // reports it to the registered DateChangeListener.
                        override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                            mStartDateForFuture = start.toFormatString()
                            mEndDateForFuture = end.toFormatString()
                            tvLeftTimerFuture.text = mStartDateForFuture
                            tvRightTimerFuture.text = mEndDateForFuture
                            firstData()
                        }
                    })
        }
    }

    /**
     * 获取当前日期
     */
    private fun getNowDate(): String {
        // A fresh formatter and calendar are built on each call, so each call returns the current
        // device date.
        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var calendar = Calendar.getInstance()
        var date = calendar.getTime()
        return simpleDateFormat.format(date)
    }

    /**
     * 打开展开预测日历
     */
    private fun openCalendarDialogForFuture() {
        // Pushes the stored range into the builder before building, so the dialog reopens on the
        // last confirmed selection.
        mCalendarDialogBuilderForFuture?.setRangeDateString(mStartDateForFuture, mEndDateForFuture)
        mCalendarDialogBuilderForFuture?.build()
    }

    /**
     * 刷新底部预测标签
     */
    private fun refreshBottomTip() {
        // Both parts are required; if either is null the tip keeps its previous text.
        val tip = mGradeLevelModel?.forecastTips
        val tipAdd = mGradeLevelModel?.forecastTipsAdd
        if (tip!=null && tipAdd != null){
            // Only the tipAdd prefix is coloured: with tipAdd "AB" and tip "xyz" the text is
            // "ABxyz" and the span covers indices 0 to 2, the first two characters.
            val content = tipAdd + tip
            val textSpan = SpannableString(content)
            textSpan.setSpan(context?.resources?.getColor(R.color.color_f2635c)
                ?.let { ForegroundColorSpan(it) }, 0, tipAdd.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvBottomTip.text = textSpan
        }
    }

    /**
     * 刷新等级列表数据
     */
    private fun refreshGradeLevelList() {
        // A null model leaves the current list in place.
        mGradeLevelModel?.let { model->
            mGradeLevelDataAdapter.setNewInstance(model.forecastTransactionSummary)
        }
    }

    /**
     * 刷新预测数据卡片
     */
    fun refreshForecastData(model: NewHouseCollectTodayForecast){
        tvTitle.text = TOP_TITLE
        // The centre data block is shown from the first time forecast data arrives.
        llcDataInfo.visibility = View.VISIBLE
        mAdapterCenter.setNewInstance(model.forecastTransactionSummary)
        // Reassigned on every call so each click reads the list of the model passed here.
        mAdapterCenter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val jumpRoute = model.forecastTransactionSummary?.get(position)?.jumpRoute
                ActivityRouter.open(context, jumpRoute)
            }
        })
        val tip = model.forecastTips
        val tipAdd = model.forecastTipsAdd
        // Same two-part tip as refreshBottomTip, but written to the centre tip view from this
        // model.
        if (tip!=null && tipAdd != null){
            val content = tipAdd + tip
            val textSpan = SpannableString(content)
            textSpan.setSpan(context?.resources?.getColor(R.color.color_f2635c)
                ?.let { ForegroundColorSpan(it) }, 0, tipAdd.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvBottomTipCenter.text = textSpan
        }
    }

    /**
     * 刷新等级数据
     */
    fun refreshGradeLevelData(model: NewHouseCollectHistoryForecast){
        tvTitle.text = TOP_TITLE
        // The model is stored before the two refreshes because both read mGradeLevelModel, not the
        // parameter.
        mGradeLevelModel = model
        refreshGradeLevelList()
        refreshBottomTip()
    }

    /**
     * 刷新图表表格数据
     */
    fun refreshTableInfo(model: NewHouseCollectHistoryForecast){
        tvTitle.text = TOP_TITLE
        // Resetting the page makes a new model always start at the first page.
        mPageNum = 0
        mTableDataModel = model
        refreshDataTable()
    }

    /**
     * 刷新所有数据
     */
    private fun refreshAllView(){
        // Redraws the table, tip and grade list from the already stored models.
        mPageNum = 0
        refreshDataTable()
        refreshBottomTip()
        refreshGradeLevelList()
    }

    /**
     * 刷新图表展示
     */
    fun refreshDataTable(){
        mTableDataModel?.let { oldModel->
            val forecastInfo = if(mSelectDayTab) oldModel?.dailyInfo else oldModel?.weekInfo
            forecastInfo?.let { info ->
                val tableDataList = info.tableDataList
                mTableData = tableDataList
                tableDataList?.let { tableData ->
                    if (tableData.size > 8){
                        mTableView.setCanLoadMore(true)
                        mTableView.setMoreText("查看更多数据")
                        mTableView.setLoadMoreListener(object : Table2View.LoadMoreListener{
                            override fun loadMore() {
                                mPageNum++
                                val index = PAGE_SIZE + mPageNum * PAGE_SIZE + 1
                                if (index < mTableData!!.size){
                                    mTableView.setTableData(tableData.subList(0,index))
                                }else{
                                    mTableView.setCanLoadMore(false)
                                    mTableView.setTableData(tableData)
                                }
                            }
                        })
                        // First page: rows 0 to 7, which is PAGE_SIZE + 1 rows.
                        mTableView.setTableData(tableData.subList(0,PAGE_SIZE + 1))
                    }else{
                        mTableView.setCanLoadMore(false)
                        mTableView.setTableData(tableData)
                    }
                }
                // The chart is set even when the table list is null.
                cccvChart.setChartData(info.trendChart)
            }
        }

    }

    /**
     * Must be called before any date range is confirmed, because firstData calls this listener
     * directly.
     */
    fun setLoadDataListener(mLoadDataListener:DateChangeListener){
        mLoadMoreListener = mLoadDataListener
    }

    /**
     * Receives the confirmed start and end dates as yyyy-MM-dd strings.
     */
    interface DateChangeListener{
        fun onDateChanged(startTime:String, endTime:String)
    }


    fun firstData(){
        // A null date is sent as an empty string.
        mLoadMoreListener.onDateChanged(mStartDateForFuture?:"",mEndDateForFuture?:"")
    }

    //tab 切换
    override fun onClick(v: View?) {
        // Both tabs follow the same steps: return if already selected, flip the flag, swap the two
        // tabs' filled and outlined styles, retitle the chart, reset paging and redraw.
        when (v?.id) {
            R.id.tv_tab_day -> {
                // Tapping the active tab does nothing, so the table keeps its current page.
                if (mSelectDayTab) {
                    return
                }
                mSelectDayTab = true
                mTvTabDay.setBackgroundResource(R.drawable.forecast_shape_4b504c_bg)
                mTvTabDay.setTextColor(ContextCompat.getColor(context, R.color.white))
                mTvTabWeek.setBackgroundResource(R.drawable.forecast_shape_registe_stoke_bg)
                mTvTabWeek.setTextColor(ContextCompat.getColor(context, R.color.color_4B504C))
                mTvChartTitle.setText("商机成交准确率走势")
                mPageNum = 0
                refreshDataTable()
            }
            R.id.tv_tab_week -> {
                if (!mSelectDayTab) {
                    return
                }
                mSelectDayTab = false

                mTvTabDay.setBackgroundResource(R.drawable.forecast_shape_registe_stoke_bg)
                mTvTabDay.setTextColor(ContextCompat.getColor(context, R.color.color_4B504C))
                mTvTabWeek.setBackgroundResource(R.drawable.forecast_shape_4b504c_bg)
                mTvTabWeek.setTextColor(ContextCompat.getColor(context, R.color.white))
                mTvChartTitle.setText("商机成交平均准确率走势")
                mPageNum = 0
                refreshDataTable()
            }
        }
    }

}
