/*
 * A dashboard card that shows conversion counts, period-over-period changes and conversion rates
 * for a chosen date range, fetched from a gateway report endpoint. The constructor builds four
 * date options (today, this week, this month, custom) and shows them in a grid whose adapter
 * reports clicks back to onDateChanged. That method, or the calendar dialog for the custom option,
 * fills in the option's start and end dates and then calls getDataByDate. The request result
 * reaches setData only if that option is still mCurrentDate. The constructor makes no request, so
 * the host must call refreshData, usually after setOrgInfo.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireViewBusoppConversionRateBinding
import com.gallera.housekeeperhire.model.BusoppConversionRateModel
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

/**
 * 商机转化率
 */
class BusoppConversionRateView : FrameLayout {
    /**
     * Stays null if the binding failed, because the constructor returns before creating it.
     */
    private var mDateAdapter: DateOptionAdapter? = null
    /**
     * Holds the four options in the order today, week, month, custom, matching the four grid
     * columns.
     */
    private var mDateList: MutableList<DateOption>? = null
    /**
     * Null when DataBindingUtil.bind finds no binding for the inflated layout, which is why every
     * view access goes through a safe call.
     */
    internal var mBinding: HireViewBusoppConversionRateBinding? = null
    /**
     * The option whose range the view shows and requests; getDataByDate compares responses against
     * this reference to discard results for an option the user has since left.
     */
    private var mCurrentDate: DateOption? = null
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine: String? = null

    /**
     * Each option is one selectable range: dateType is one of "D", "W", "M" or "Z", and
     * startDate/endDate are yyyy-MM-dd strings filled in by onDateChanged or the calendar dialog.
     */
    class DateOption : Serializable {
        var dateType: String? = null
        var name: String? = null
        var selected: Boolean = false
        var startDate: String? = null
        var endDate: String? = null
    }

    interface OnDateOptionClickListener {
        fun onDateOptionClick(option: DateOption)
    }

    class DateOptionAdapter(layoutId: Int, val mListener: OnDateOptionClickListener) :
        BaseQuickAdapter<DateOption, BaseViewHolder>(layoutId) {
        /**
         * Selected items get the red outline and text, others the grey style; the whole list is
         * redrawn on each click, so only the selection flags decide the look.
         */
        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.tv_date_name, item.name)
            if (item.selected) {
                holder.setTextColorRes(R.id.tv_date_name, R.color.basic_FF0066)
                holder.setBackgroundResource(R.id.tv_date_name, R.drawable.hire_shape_red_line_white_conner)
            } else {
                holder.setTextColorRes(R.id.tv_date_name, R.color.common_D7D8E3)
                holder.setBackgroundResource(R.id.tv_date_name, R.drawable.hire_shape_d7white_big_conner)
            }
            holder.itemView.setOnClickListener {
                // Clearing every flag before setting the clicked one keeps exactly one option
                // selected.
                for (optionTemp in data) {
                    optionTemp.selected = false
                }
                item.selected = true
                // The listener runs before the redraw, so a selection it changes (the custom case
                // restores the previous option) is what the list shows.
                mListener.onDateOptionClick(item)
                notifyDataSetChanged()
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // The layout is inflated without attaching, then bound, then added as the single child of
        // this FrameLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_conversion_rate, this, false)
        mBinding = DataBindingUtil.bind(rootView)
        addView(rootView)
        if (mBinding == null) {
            return
        }
        // Count texts get the bold digit font and the period-over-period texts the italic one.
        val normalTypeface =
            Typeface.createFromAsset(context.assets, "fonts/d_din_bold.ttf")
        val italicTypeface =
            Typeface.createFromAsset(context.assets, "fonts/D-DIN-Italic.otf")
        mBinding?.firstGroupText1?.typeface = normalTypeface
        mBinding?.fourthGroupText1?.typeface = normalTypeface
        mBinding?.secondGroupText1?.typeface = normalTypeface
        mBinding?.thirdGroupText1?.typeface = normalTypeface
        mBinding?.extraText1?.typeface = normalTypeface
        mBinding?.itemText1?.typeface = normalTypeface
        mBinding?.itemText3?.typeface = normalTypeface
        mBinding?.itemText5?.typeface = normalTypeface
        mBinding?.firstGroupText2?.typeface = italicTypeface
        mBinding?.fourthGroupText2?.typeface = italicTypeface
        mBinding?.secondGroupText2?.typeface = italicTypeface
        mBinding?.thirdGroupText2?.typeface = italicTypeface
        // 初始化日期选择适配器
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        // Clicks are routed to onDateChanged with requestInterface true, so every tap on a preset
        // range triggers a request.
        mDateAdapter = DateOptionAdapter(R.layout.item_work_report_date,object :OnDateOptionClickListener{
            override fun onDateOptionClick(option: DateOption) {
                onDateChanged(option,true)
            }
        })
        mDateList = ArrayList()
        val today = DateOption()
        today.dateType = "D"
        today.name = "今日"
        // Today is the initial selection, matching the onDateChanged(today, false) call below.
        today.selected = true
        mDateList?.add(today)
        val week = DateOption()
        week.dateType = "W"
        week.name = "本周"
        mDateList?.add(week)
        val month = DateOption()
        month.dateType = "M"
        month.name = "本月"
        mDateList?.add(month)
        val custom = DateOption()
        custom.dateType = "Z"
        custom.name = "自定义"
        mDateList?.add(custom)
        mDateAdapter?.setNewInstance(mDateList)
        mBinding?.recyclerView?.adapter = mDateAdapter
        // Passing false only fills in today's dates and sets mCurrentDate without a network call;
        // the first load comes from refreshData.
        onDateChanged(today,false)
    }

    /**
     * Selects the option whose dateType matches and copies the caller's dates onto it without
     * recomputing them or requesting data. If no type matches, every option ends up deselected and
     * mCurrentDate keeps its old value.
     */
    fun setDefaultSelectDate(date: DateOption) {
        if (mDateList != null) {
            for (option in mDateList!!) {
                if (date.dateType == option.dateType) {
                    option.selected = true
                    option.startDate = date.startDate
                    option.endDate = date.endDate
                    mCurrentDate = option
                } else {
                    option.selected = false
                }
            }
        }
        if (mDateAdapter != null) {
            mDateAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * These values are read when each request is built, so they must be set before refreshData for
     * the request to carry them.
     */
    fun setOrgInfo(orgCode: String?,orgType:String?,bizzLine:String?){
        this.mOrgCode = orgCode
        this.mOrgType = orgType
        this.mBizzLine = bizzLine
    }

    /**
     * Computes the range for the tapped preset and makes it current. The custom option instead
     * defers to the calendar dialog.
     */
    private fun onDateChanged(date: DateOption,requestInterface:Boolean) {
        when (date.dateType) {
            "D" -> {
                mCurrentDate = date
                // For today, start and end are the same date, so the request covers a single day.
                val calendar = Calendar.getInstance()
                val todayTime = convertTime(calendar.timeInMillis)
                date.startDate = todayTime
                date.endDate = todayTime
                if (requestInterface){
                    getDataByDate(date)
                }
            }

            "W" -> {
                mCurrentDate = date
                val calendarStart = Calendar.getInstance()
                // With Monday as the first weekday, setting DAY_OF_WEEK moves within the current
                // Monday–Sunday week. On a Wednesday, for example, the start goes back two days
                // and the end below goes forward four days.
                calendarStart.firstDayOfWeek = Calendar.MONDAY
                calendarStart[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                val weekStartTime = convertTime(calendarStart.timeInMillis)
                date.startDate = weekStartTime

                val calendarEnd = Calendar.getInstance()
                calendarEnd.firstDayOfWeek = Calendar.MONDAY
                calendarEnd[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                val weekEndTime = convertTime(calendarEnd.timeInMillis)
                date.endDate = weekEndTime
                if (requestInterface){
                    getDataByDate(date)
                }
            }

            "M" -> {
                mCurrentDate = date
                val calendarStart = Calendar.getInstance()
                // The first day of the month is always 1; the last day comes from the same
                // calendar, e.g. 30 for a 30-day month and 28 or 29 for February.
                val actualMinimum = calendarStart.getActualMinimum(Calendar.DAY_OF_MONTH)
                calendarStart[Calendar.DAY_OF_MONTH] = actualMinimum
                val monthStartTime = convertTime(calendarStart.timeInMillis)
                date.startDate = monthStartTime

                val calendarEnd = Calendar.getInstance()
                val actualMaximum = calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH)
                calendarEnd[Calendar.DAY_OF_MONTH] = actualMaximum
                val monthEndTime = convertTime(calendarEnd.timeInMillis)
                date.endDate = monthEndTime
                if (requestInterface){
                    getDataByDate(date)
                }
            }

            "Z" -> {
                // mCurrentDate changes only when a range is picked in the dialog. Until then the
                // previously chosen option stays selected, so a dismissed dialog leaves it shown.
                mDateList?.forEach { it.selected = it === mCurrentDate }
                // The dialog is handed this same option object, so its start and end dates are
                // written onto the shared custom entry.
                showDateSelectDialog(date)
            }
        }
    }

    private fun convertTime(timeMills: Long): String {
        return DateUtils.convertTime("yyyy-MM-dd", timeMills)
    }

    /**
     * The dialog lets the user pick between one year before and one year after today, and opens
     * with today as both ends of the range.
     */
    private fun showDateSelectDialog(date: DateOption) {
        val minCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.YEAR, -1)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, 1)
        val defaultCalendar = Calendar.getInstance()

        val minDate =
            DateUtils.convertTime("yyyy-MM-dd", minCalendar.timeInMillis)
        val maxDate =
            DateUtils.convertTime("yyyy-MM-dd", maxCalendar.timeInMillis)
        val defaultTime =
            DateUtils.convertTime("yyyy-MM-dd", defaultCalendar.timeInMillis)

        CalendarDialogBuilder(context, 1).setCalendarTitle("选择日期")
            .setMinAndMaxDate(minDate, maxDate)
            .setRangeDateString(defaultTime, defaultTime)
            .setAutoClose(false)
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                    // Only a completed range selection changes state. It updates the custom
                    // option's dates, makes it current, marks only it selected by identity and
                    // requests its data.
                    date.startDate = convertTime(start.timeInMillis)
                    date.endDate = convertTime(end.timeInMillis)
                    mCurrentDate = date
                    mDateList?.forEach { it.selected = it === date }
                    mDateAdapter?.notifyDataSetChanged()
                    getDataByDate(date)
                }
            })
            .build()
    }

    /**
     * Re-requests the current option with its stored dates; it does nothing before any option has
     * been made current.
     */
    fun refreshData(){
        mCurrentDate?.let { getDataByDate(it) }
    }

    /**
     * Builds the request from the option's type and yyyy-MM-dd dates plus the account and
     * organisation fields, and shows the loading state until a callback arrives.
     */
    private fun getDataByDate(date: DateOption) {
        val requestParam = JSONObject()
        requestParam["keeperId"] = UserPreferences.getUser_account()
        requestParam["dateType"] = date.dateType
        requestParam["startDate"] = date.startDate // yyyy-MM-dd
        requestParam["endDate"] = date.endDate
        requestParam["orgCode"] = mOrgCode
        requestParam["orgType"] = mOrgType
        requestParam["bizzLine"] = mBizzLine
        mBinding?.loadingView?.startLoading()
        GateWayService.requestGateWayService(
            context,
            ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/busConvertFunnel",
            requestParam,
            object : LocalCallback<BusoppConversionRateModel>() {
                override fun onResult(model: BusoppConversionRateModel?) {
                    super.onResult(model)
                    // Identity check: if the user switched from week to month before the week
                    // response came back, mCurrentDate is the month object and the week result is
                    // dropped.
                    if (date !== mCurrentDate) {
                        return
                    }
                    mBinding?.loadingView?.loadingSuccess()
                    setData(model,date)
                }
                override fun onFailure(str: String?) {
                    super.onFailure(str)
                    // The retry action calls refreshData, so it fetches whatever option is current
                    // at retry time, not necessarily the one that failed.
                    mBinding?.loadingView?.loadingFail { refreshData() }
                }
            }
        )
    }

    /**
     * A null model leaves the previous figures on screen. Otherwise the texts are overwritten
     * field by field as the server sent them.
     */
    internal fun setData(model: BusoppConversionRateModel?, date: DateOption) {
        if (model == null) {
            return
        }
        //数量
        mBinding?.firstGroupText1?.text = model.busNum
        mBinding?.fourthGroupText1?.text = model.surveyNum
        mBinding?.secondGroupText1?.text = model.evaluateNum
        mBinding?.thirdGroupText1?.text = model.signNum
        //环比
        mBinding?.firstGroupText2?.text = model.busRingCompare
        mBinding?.fourthGroupText2?.text = model.surveyRingCompare
        mBinding?.secondGroupText2?.text = model.evaluateRingCompare
        mBinding?.thirdGroupText2?.text = model.signRingCompare
        //线索的转化率，约看的转化率，评估的转化率,签约的转化率
        val busSignRate = model.busSignRate
        handleRateDisplay(busSignRate, mBinding?.extraText1, mBinding?.extraText2)
        val busSurveyRate = model.busSurveyRate
        handleRateDisplay(busSurveyRate, mBinding?.itemText1, mBinding?.itemText2)
        val surveyEvaluateRate = model.surveyEvaluateRate
        handleRateDisplay(surveyEvaluateRate, mBinding?.itemText3, mBinding?.itemText4)
        val evaluateSignRate = model.evaluateSignRate
        handleRateDisplay(evaluateSignRate, mBinding?.itemText5, mBinding?.itemText6)
        //最下面的周或者时间
        val dateRange = date.startDate?.replace("-","/") +"-"+ (date.endDate?.replace("-","/"))
        mBinding?.pairText1?.text = dateRange
        mBinding?.pairText1?.visibility = VISIBLE
    }

    /**
     * 处理比率数据，并赋值给对应的展示 View
     *
     * @param rateStr          比率字符串
     * @param rateDisplayView 展示比率数字的 TextView
     * @param rateUnitView    展示比率单位（如 % 符号）的 TextView
     */
    private fun handleRateDisplay(
        rateStr: String?, rateDisplayView: TextView?,
        rateUnitView: TextView?
    ) {
        // Null or empty rates show "-" with the unit hidden; "12.5%" shows "12.5" with the
        // separate unit view visible; "0.8" is shown as-is with the unit hidden.
        if (TextUtils.isEmpty(rateStr)) {
            rateDisplayView?.text = "-"
            rateUnitView?.visibility = GONE
        } else if (rateStr != null) {
            if (rateStr.contains("%")) {
                val rateNum = rateStr.replace("%", "")
                rateDisplayView?.text = rateNum
                rateUnitView?.visibility = VISIBLE
            } else {
                rateDisplayView?.text = rateStr
                rateUnitView?.visibility = GONE
            }
        }
    }

    //转化率title
    fun setTopTitle(titleText: String){
        // Sets the card's heading text, which lives in the pairText2 view.
        mBinding?.pairText2?.text = titleText
    }

    fun showBottomTable(show:Boolean){
    }

}
