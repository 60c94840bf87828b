/*
 * Shows a card where the user picks one of three grading tabs and a date range, then asks a
 * host-supplied LoadMoreListener to fetch pages of business-opportunity grading data. Page numbers
 * are kept per tab in mTagArrayPage, and the chosen dates are kept in mStartDate and mEndDate;
 * dataPostUrl reads both to build each request. Tab clicks, date selection, the card view's
 * load-more callback and firstData all adjust the page state before calling dataPostUrl. The host
 * answers by calling refreshData, which fills the header only on page 1 and always hands the rows
 * to the embedded MoreTableCardView.
 */
package com.gallera.housekeeperhire.view.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ScrollViewCustom
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.ModifyBusOppListCellGradeInfoEvent
import com.gallera.housekeeperhire.model.ManagementCityModel
import com.gallera.housekeeperhire.view.table.GradeCompleteModel
import com.gallera.housekeeperhire.view.titleselect.BusinessTitleSelectView
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * The overloads generated by JvmOverloads all delegate to the primary constructor, so the init
 * block at the bottom runs once per instance, whichever constructor the layout inflater uses.
 */
class BusinessOpportunityRateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mTvFirstNumTip: TextView
    private lateinit var tvFirstNum: TextView
    private lateinit var tvSecondNum: TextView
    private lateinit var tvThirdNum: TextView
    private lateinit var mcvCardView: MoreTableCardView
    private lateinit var btsvTitleSelect: BusinessTitleSelectView
    private lateinit var mConstrainEmpty: ConstraintLayout
    private lateinit var mHorizontalRecycle: ScrollViewCustom

    private lateinit var llcFirstNumRoot: LinearLayoutCompat
    private lateinit var tvTitle: TextView

    private  lateinit var llcCalendar: LinearLayoutCompat
    private  lateinit var tvLeftTimer: TextView
    private  lateinit var tvRightTimer: TextView
    private lateinit var  mTvCreateBusoppTimeValue: ZOTextView
    private lateinit var  mClBusoppCreateTime : ConstraintLayout
    var mTableTrendData: List<List<ManagementCityModel.TableDataBean>>? = null
    var mTagArrayPage: SparseIntArray = SparseIntArray()//保存每个tab的页数
    private var currentPosition: Int = 0 //当前所在tab
    var mTimerArr: SparseArray<String> =SparseArray()

    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null

    private var mLoadMoreListener: LoadMoreListener? = null
    /**
     * Every lateinit view is bound before tab setup, listeners and the calendar run, because those
     * later steps read the views and would throw on an uninitialized property otherwise.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.busopp_rate_card_view, this)
        mTvFirstNumTip=findViewById(R.id.tv_first_num_tip);
        tvFirstNum = findViewById(R.id.tv_first_num)
        llcFirstNumRoot = findViewById(R.id.llc_first_num_root)
        tvSecondNum = findViewById(R.id.tv_second_num)
        tvThirdNum = findViewById(R.id.tv_third_num)
        mcvCardView= findViewById(R.id.mcv_card_view)
        btsvTitleSelect = findViewById(R.id.btsv_title_select)
        mConstrainEmpty = findViewById(R.id.constrain_empty)
        mHorizontalRecycle = findViewById(R.id.horizontal_recycle)
        tvTitle = findViewById(R.id.tv_title)

        llcCalendar=findViewById(R.id.llc_calendar)
        tvLeftTimer = findViewById(R.id.tv_left_timer)
        tvRightTimer = findViewById(R.id.tv_right_timer)
        mClBusoppCreateTime=findViewById(R.id.cl_busopp_create_time)
        mTvCreateBusoppTimeValue=findViewById(R.id.tv_create_busopp_time_value)

        reset()
        initTopTab()
        initLister()
        initCalendarView()
        mcvCardView.setLoadMoreListener(object : MoreTableCardView.LoadMoreListener {
            override fun loadMore() {
                // 上拉加载更多
                val get = mTagArrayPage[currentPosition]
                mTagArrayPage.put(currentPosition, get + 1)
                dataPostUrl()
            }
        })
    }

    /**
     * tab切换埋点
     */
    fun tabManagerTrack(position: Int) {
        // This local shadows the currentPosition field. Only the argument decides the name: 0 is
        // NotComplete, 1 is Overdue, and any other value, including negatives, is Today.
        var currentPosition: String = ""
        if (position == 0) {
            currentPosition = "NotComplete"
        } else if (position == 1) {
            currentPosition = "Overdue"
        } else {
            currentPosition = "Today"
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("tabname", currentPosition)
            TrackManager.trackEvent("BusOppKeeperGradeCompleteTab", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Restarts only the current tab at page 1 and leaves the other tabs' pages as they are; the
     * listener hears the date range after the request has been issued.
     */
    fun firstData() {
        mTagArrayPage.put(currentPosition, 1) //当前tab重置为第一页
        dataPostUrl()
        mLoadMoreListener?.onDateChange(mStartDate, mEndDate)

    }

    /**
     * 服务器请求
     */
    fun dataPostUrl() {
        Log.i("请求了几次", "dataPostUrl: 请求了几次")
        // Missing dates are sent as empty strings, the page size is fixed at 7, and the table type
        // is one-based. For example, tab 2 on its third page is sent as pageNum 3, pageSize 7 and
        // tableType 3.
        mLoadMoreListener?.loadMore(
            mStartDate ?: "",
            mEndDate ?: "",
            mTagArrayPage[currentPosition],
            7,
            currentPosition + 1
        )

    }

    /**
     * The keys 0 to 2 match the three titles added in initTopTab, so a new tab needs a key here as
     * well.
     */
    fun reset() {
        mTagArrayPage.put(0, 1)
        mTagArrayPage.put(1, 1)
        mTagArrayPage.put(2, 1)
    }

    fun setLoadMoreListener(mLoadMoreListener: LoadMoreListener) {
        this.mLoadMoreListener = mLoadMoreListener
    }

    /**
     * The order of the titles fixes what each position means, both to tabManagerTrack and to the
     * tableType sent by dataPostUrl. Position 0 is selected both in the view and in
     * currentPosition, so the first request targets tab 0.
     */
    private fun initTopTab() {
        val list = ArrayList<String>()
        list.clear()
        list.add("未评级")
        list.add("预测成交过期")
        list.add("预测今日成交")
        btsvTitleSelect.setTotalTitleNum(list.size)
        btsvTitleSelect.setTitleList(list)
        btsvTitleSelect.setSelfCurrentPosition(0)
        currentPosition = 0
    }

    private fun initLister() {
        llcCalendar.setOnClickListener {
            openCalendarDialog()

        }
        mTvCreateBusoppTimeValue.setOnClickListener {
            openCalendarDialog()
        }

        // A tab switch resets every tab to page 1, so returning to a tab reloads it from the start
        // instead of resuming its old page. Tracking runs after the request is issued.
        btsvTitleSelect.setPositionOnclickLister { position ->
            currentPosition = position
            reset()
            dataPostUrl()
            tabManagerTrack(currentPosition)
        }

    }

    private fun initCalendarView() {
        val SIMPLE_DATE_FORMAT = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT)
        mEndDate = getToday()
        mStartDate = this.getLastMonth()
        tvLeftTimer.text = mStartDate
        tvRightTimer.text = mEndDate
        mTvCreateBusoppTimeValue.text = mStartDate + "~" + mEndDate
        val instance = Calendar.getInstance()
        // The earliest selectable day is 61 days back. The default range from getLastMonth spans
        // one calendar month, at most 31 days, so it always fits inside this window.
        instance.add(Calendar.DATE, -61)
        val minString = simpleDateFormat.format(instance.time)
        val tagArray = arrayOf("开始", "结束", "开始/结束")
        mCalendarDialogBuilder = CalendarDialogBuilder(context, 1)
            .setCalendarTitle("预测成交时间")
            .setMinAndMaxDate(minString, getToday())
            .setAutoClose(false)
            .setRangeDateString(mStartDate, mEndDate)
            .setRangeDateFilter(object : RangeDateFilter {
                override fun filterMinRangeDate(
                    rangeStart: CalendarModel?,
                    rangeEnd: CalendarModel,
                    dayCount: Int
                ): Boolean {

                    // A range is accepted only when dayCount is below 60; anything longer shows a
                    // toast and is refused.
                    return if (dayCount < 60) {
                        true
                    } else {
                        Toast.makeText(context, "最多选择60天～", Toast.LENGTH_SHORT).show()
                        false
                    }
                }
            })
            .setRangeTagDescArray(tagArray)
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                // The order here is: reset clears every tab's page, the listener learns the new
                // range before any request, and then the current tab is set to page 1 again and
                // fetched.
                override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                    mStartDate = start.toFormatString()
                    mEndDate = end.toFormatString()
                    tvLeftTimer.text = mStartDate
                    tvRightTimer.text = mEndDate
                    mTvCreateBusoppTimeValue.text = "$mStartDate~$mEndDate"
                    reset()
                    mLoadMoreListener?.onDateChange(mStartDate, mEndDate)
                    mTagArrayPage.put(currentPosition, 1) //当前tab重置为第一页

                    dataPostUrl()
                }
            })

    }

    private fun openCalendarDialog() {
        // The dialog is given the stored range again each time it is built, so it opens on the
        // last confirmed selection instead of the range set when the builder was created.
        mCalendarDialogBuilder?.setRangeDateString(mStartDate, mEndDate)
        mCalendarDialogBuilder?.build()
    }

    private fun getYesterday(): String {
        val SIMPLE_DATE_FORMAT = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT)
        val instance = Calendar.getInstance()
        instance.add(Calendar.DATE, -1)
        return simpleDateFormat.format(instance.time)
    }

    private fun getToday(): String {

        val timeStamp = Date()
        // The date follows the device's default time zone. It uses the same yyyy-MM-dd pattern as
        // the other helpers, so all date strings handed to the dialog and the listener share one
        // format.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(timeStamp)
    }

    fun getLastMonth(): String {
        val SIMPLE_DATE_FORMAT = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(SIMPLE_DATE_FORMAT)
        val instance = Calendar.getInstance()
        // Calendar clamps the day when it steps back a month. So on the 31st of a month that
        // follows a 30-day month, the result is the 30th of that earlier month.
        instance.add(Calendar.MONTH, -1)
        return simpleDateFormat.format(instance.time)
    }

    /**
     * Header figures are written only while the current tab is on page 1, and later pages update
     * only the card view. The page number is passed along so the card view can tell a first page
     * from a later one.
     */
    fun refreshData(model: GradeCompleteModel) {
        //第一页刷新头部
        if (mTagArrayPage[currentPosition] == 1) {
            tvTitle.text = model.title
            tvFirstNum.text = model.busOppCount
            tvSecondNum.text = model.gradeCount
            tvThirdNum.text = model.gradeCompleteRate
            // The arrow icon and the click both require a non-null, non-empty jumpRoute. The click
            // listener is replaced on each page-1 refresh, so it always acts on the latest model.
            if (model.jumpRoute != null && "" != model.jumpRoute) {
                mTvFirstNumTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0)
            } else {
                mTvFirstNumTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            llcFirstNumRoot.setOnClickListener {
                if (model.jumpRoute != null && "" != model.jumpRoute) ActivityRouter.open( getContext(), model.jumpRoute)

            }

        }
        mcvCardView.refreshModelData(model, mTagArrayPage[currentPosition])
        mcvCardView.setCurrentPositionSelf(currentPosition)

    }
    /**
     * Passes the grading update event straight to the card view, without touching page state or
     * issuing a request.
     */
    fun refreshDataEventBus(model: ModifyBusOppListCellGradeInfoEvent) {
        mcvCardView.refreshTableEventBus(model)

    }

    /**
     * The manager is forwarded to the card view; nothing else in this class uses it.
     */
    fun setSelfFragmentManager(manager: FragmentManager){
        mcvCardView.setSelfFragmentManager(manager)

    }


    /**
     * The host implements this interface. loadMore receives the values built in dataPostUrl, with
     * empty strings for missing dates, while onDateChange passes the dates through as nullable.
     */
    interface LoadMoreListener {
        fun loadMore(starTime: String, endTime: String, pageNum: Int, pageSize: Int, tableType: Int)
        fun onDateChange(starTime: String?, endTime: String?)
    }

    /**
     * This block sits after every property initializer. Kotlin runs initializers and init blocks
     * in source order, so moving it above mTagArrayPage would make reset write into a null array.
     */
    init {
        init()
    }
}
