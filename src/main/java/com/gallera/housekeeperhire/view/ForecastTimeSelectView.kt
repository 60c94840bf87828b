/*
 * Provides a panel for choosing a start and end date, shown as yyyy-MM-dd text in two TextViews
 * that hold the current range and are the only place it is kept. A range can come from a grid of
 * shortcut options, which setTimeByKey turns into dates around today. It can also come from two
 * pickers bounded to one year either side of construction time. A manual pick clears the shortcut
 * highlight, and checkTimeRange pulls the dates back when they end up thirteen or more days apart.
 * confirmTime validates the texts and reports them through OnTimeSelectedListener, followed by
 * onViewHide.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.commonlib.utils.DateUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.CreateTimeShortcutOptionAdapter
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs

class ForecastTimeSelectView @JvmOverloads constructor(
    context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0,
     defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Keys shared by the shortcut options and setTimeByKey. A key that matches no branch there,
     * such as mToday, leaves both dates on today.
     */
    private val mLastWeek = "lastWeek"
    private val mYesterday = "yesterday"
    private val mToday = "today"
    private val mTomorrow = "tomorrow"
    private val mNextWeek = "nextWeek"
    /**
     * resetTime highlights and applies this shortcut, both at construction and when the user taps
     * reset.
     */
    private val mDefaultSelect = mYesterday
    // 两周（含首尾两天）的起止日期相差13天
    private val mTwoWeekTimeMills = 13 * 24 * 60 * 60 * 1000L
    private lateinit var mVBottom: View
    private lateinit var mTvTimeStart: TextView
    private lateinit var mTvTimeEnd: TextView
    private lateinit var mTvTimeReset: TextView
    private lateinit var mTvTimeConfirm: TextView
    private lateinit var mRvDefaultTime: RecyclerView
    private lateinit var mClTime: View
    private lateinit var mLlTime: View
    /**
     * Computed once at construction. These serve as the pickers' bounds and as the limits that
     * checkTimeRange clamps to.
     */
    private val mOneYearAgo: Calendar
    private val mNextYear: Calendar
    private lateinit var mStartTimePicker: TimePickerView
    private lateinit var mEndTimePicker: TimePickerView
    /**
     * Reads the displayed text back into dates. The text is written with DateUtils.convertTime
     * using the same pattern, so the two must stay in step.
     */
    private val mSimpleDateFormat: SimpleDateFormat
    var mOnTimeSelectedListener: OnTimeSelectedListener? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_forecast_time_select, this, true)
        mVBottom = inflate.findViewById(R.id.v_bottom)
        mTvTimeStart = inflate.findViewById(R.id.tv_time_start)
        mTvTimeEnd = inflate.findViewById(R.id.tv_time_end)
        mTvTimeReset = inflate.findViewById(R.id.tv_time_reset)
        mTvTimeConfirm = inflate.findViewById(R.id.tv_time_confirm)
        mRvDefaultTime = inflate.findViewById(R.id.rv_default_time)
        mClTime = inflate.findViewById(R.id.cl_time)
        mLlTime = inflate.findViewById(R.id.ll_time)
        // Tapping outside the panel only reports onViewHide.
        mVBottom.setOnClickListener {
            hideSelectView()
        }
        mTvTimeStart.setOnClickListener {
            selectStartTime()
        }
        mTvTimeEnd.setOnClickListener {
            selectEndTime()
        }
        mTvTimeReset.setOnClickListener {
            resetTime()
        }
        mTvTimeConfirm.setOnClickListener {
            confirmTime()
        }
        // 拦截点击，避免穿透到底部遮罩导致面板关闭
        mLlTime.setOnClickListener { }
        mClTime.setOnClickListener {  }
        // The pickers first open on today. selectStartTime and selectEndTime reseed them from the
        // displayed text before each show.
        val instance = Calendar.getInstance()
        mOneYearAgo = Calendar.getInstance()
        mOneYearAgo.add(Calendar.YEAR, -1)
        mNextYear = Calendar.getInstance()
        mNextYear.add(Calendar.YEAR, 1)
        mStartTimePicker = TimePickerHelper.createNotCycleTimePicker(getContext(), instance.time, mOneYearAgo, mNextYear) {
            // Picking the same date again returns early, so the current shortcut highlight
            // survives.
            if (TextUtils.equals(mTvTimeStart.text.toString(), it)) {
                return@createNotCycleTimePicker
            }
            mTvTimeStart.text = it
            // A manual pick no longer matches any shortcut, so all highlights are cleared.
            clearShortcutOptionAdapter()
            // 检查时间范围是否超过了两周
            checkTimeRange(true)
        }
        mEndTimePicker = TimePickerHelper.createNotCycleTimePicker(getContext(), instance.time, mOneYearAgo, mNextYear) {
            if (TextUtils.equals(mTvTimeEnd.text.toString(), it)) {
                return@createNotCycleTimePicker
            }
            mTvTimeEnd.text = it
            clearShortcutOptionAdapter()
            // 检查时间范围是否超过了两周
            checkTimeRange(false)
        }
        // Four columns, so the five options wrap onto two rows.
        mRvDefaultTime.layoutManager = GridLayoutManager(getContext(), 4)
        mRvDefaultTime.isNestedScrollingEnabled = false
        val arrayList = arrayListOf(
            CreateTimeShortcutOptionAdapter.ShortcutOption("过去一周", mLastWeek, mDefaultSelect == mToday),
            CreateTimeShortcutOptionAdapter.ShortcutOption("昨天", mYesterday, mDefaultSelect == mYesterday),
            CreateTimeShortcutOptionAdapter.ShortcutOption("今天", mToday, mDefaultSelect == mToday),
            CreateTimeShortcutOptionAdapter.ShortcutOption("明天", mTomorrow, mDefaultSelect == mTomorrow),
            CreateTimeShortcutOptionAdapter.ShortcutOption("未来一周", mNextWeek, mDefaultSelect == mNextWeek),
        )
        val adapter = CreateTimeShortcutOptionAdapter(arrayList)
        adapter.mOnItemSelectedListener = object : CreateTimeShortcutOptionAdapter.ItemSelectedListener {
            override fun onItemSelected(key: String) {
                setTimeByKey(key)
            }
        }
        mRvDefaultTime.adapter = adapter
        mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Must run after the adapter is set, because resetTime casts mRvDefaultTime.adapter. It
        // fills both texts with yesterday's date.
        resetTime()
    }

    /**
     * 检查开始和结束时间是否超过两周,如果超过两周，则根据isStart的值，自动调整结束或者开始时间
     */
    fun checkTimeRange(isStart: Boolean) {
        val startTime = mTvTimeStart.text.toString()
        val endTime = mTvTimeEnd.text.toString()
        val startDate = mSimpleDateFormat.parse(startTime)
        val endDate = mSimpleDateFormat.parse(endTime)
        // abs means a start placed after the end is also corrected once the gap reaches 13 days.
        // Example: the start is picked as day 1 while the end is day 20, so diff is 19 days and
        // the end becomes day 14. If the start is after the end by less than 13 days, nothing
        // changes here and confirmTime rejects it.
        val diff = abs(endDate.time - startDate.time)
        if (diff >= mTwoWeekTimeMills) {
            if (isStart) {
                // The side just edited stays fixed. The other side is moved to exactly 13 days
                // away and then clamped to the picker bounds.
                endDate.time = startDate.time + mTwoWeekTimeMills
                if (endDate.time > mNextYear.time.time) {
                    endDate.time = mNextYear.time.time
                }
                val newEndTime = DateUtils.convertTime("yyyy-MM-dd", endDate.time)
                mTvTimeEnd.text = newEndTime
            } else {
                startDate.time = endDate.time - mTwoWeekTimeMills
                if (startDate.time < mOneYearAgo.time.time) {
                    startDate.time = mOneYearAgo.time.time
                }
                val newStartTime = DateUtils.convertTime("yyyy-MM-dd", startDate.time)
                mTvTimeStart.text = newStartTime
            }
        }
    }

    /**
     * 根据按钮的key值，根据当前时间（今天）设置开始时间和结束时间
     */
    fun setTimeByKey(key: String) {
        // Both calendars start at the current moment, and only the date part reaches the texts.
        // Example: lastWeek gives today−7 to today−1 and nextWeek gives today to today+6, seven
        // days each.
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        when (key) {
            mLastWeek -> {
                startCalendar.add(Calendar.WEEK_OF_YEAR, -1)
                endCalendar.add(Calendar.DAY_OF_YEAR, -1)
            }
            mYesterday -> {
                startCalendar.add(Calendar.DAY_OF_YEAR, -1)
                endCalendar.add(Calendar.DAY_OF_YEAR, -1)
            }
            mTomorrow -> {
                startCalendar.add(Calendar.DAY_OF_YEAR, 1)
                endCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            mNextWeek -> {
                endCalendar.add(Calendar.DAY_OF_YEAR, 6)
            }
        }
        val startTime = DateUtils.convertTime("yyyy-MM-dd", startCalendar.time.time)
        val endTime = DateUtils.convertTime("yyyy-MM-dd", endCalendar.time.time)
        mTvTimeStart.text = startTime
        mTvTimeEnd.text = endTime
    }

    fun hideSelectView() {
        // Only notifies the listener; this view does not change its own visibility.
        mOnTimeSelectedListener?.onViewHide()
    }

    fun selectStartTime() {
        val startTime = mTvTimeStart.text.toString()
        // parse turns the yyyy-MM-dd text back into that day at local midnight, so the picker
        // opens on the date shown.
        val date = mSimpleDateFormat.parse(startTime)
        val startCalendar = Calendar.getInstance()
        startCalendar.time = date
        mStartTimePicker.setDate(startCalendar)
        mStartTimePicker.show()
    }

    fun selectEndTime() {
        val endTime = mTvTimeEnd.text.toString()
        val date = mSimpleDateFormat.parse(endTime)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = date
        mEndTimePicker.setDate(endCalendar)
        mEndTimePicker.show()
    }

    fun resetTime() {
        // Highlights only the default shortcut, then applies its range so the highlight and the
        // texts agree.
        val mRVAdapter = mRvDefaultTime.adapter as CreateTimeShortcutOptionAdapter
        mRVAdapter.mList.forEach {
            it.select = it.key == mDefaultSelect
        }
        mRVAdapter.notifyDataSetChanged()
        setTimeByKey(mDefaultSelect)
    }

    fun confirmTime() {
        val startTime = mTvTimeStart.text.toString()
        val endTime = mTvTimeEnd.text.toString()
        // Checks run in order and stop at the first failure, each with its own toast.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils2.showToast("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils2.showToast("请选择结束时间")
            return
        }
        val start = mSimpleDateFormat.parse(startTime)
        val end = mSimpleDateFormat.parse(endTime)
        // Equal dates pass, so a one-day range is accepted.
        if (start.after(end)) {
            ToastUtils2.showToast("开始时间不能大于结束时间")
            return
        }
        // The listener gets the texts exactly as shown, and onViewHide follows on the same
        // listener.
        mOnTimeSelectedListener?.onTimeSelected(startTime, endTime)
        hideSelectView()
    }

    /**
     * 清空默认时间的选择
     */
    fun clearShortcutOptionAdapter() {
        // Removes every highlight without touching the dates.
        val mRVAdapter = mRvDefaultTime.adapter as CreateTimeShortcutOptionAdapter
        mRVAdapter.mList.forEach {
            it.select = false
        }
        mRVAdapter.notifyDataSetChanged()
    }

    /**
     * 选择时间的回调
     */
    interface OnTimeSelectedListener {
        /**
         * Receives both dates as yyyy-MM-dd strings after validation has passed.
         */
        fun onTimeSelected(startTime: String, endTime: String)
        /**
         * Called on a tap outside the panel and after a successful confirm.
         */
        fun onViewHide()
    }
}
