/*
 * Shows a collapsible panel for choosing a business-opportunity creation date range and reports
 * the confirmed range to a listener. Tapping the header toggles the panel. Shortcut options and
 * two date pickers both write into the start and end text fields, which act as the only shared
 * state. Picking a different date through a picker clears the shortcut highlight. Confirming
 * checks the two dates, rewrites the header, notifies the listener and collapses the panel; every
 * later parse relies on those fields holding "yyyy-MM-dd" text.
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
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 商机创建时间选择view
 */
class BusOppCreateTimeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val mToday="today"
    private val mYesterday="yesterday"
    private val mWeek="week"
    private val mMonth="month"
    /**
     * The shortcut key used for the initial highlight and for every resetTime call.
     */
    private val mDefaultSelect=mWeek
    private lateinit var mTvTime: TextView
    private lateinit var mVBottom: View
    private lateinit var mTvTimeStart: TextView
    private lateinit var mTvTimeEnd: TextView
    private lateinit var mTvTimeReset: TextView
    private lateinit var mTvTimeConfirm: TextView
    private lateinit var mRvDefaultTime: RecyclerView
    private lateinit var mClTime: View
    private lateinit var mLlTime: View
    private lateinit var mStartTimePicker: TimePickerView
    private lateinit var mEndTimePicker: TimePickerView
    /**
     * Parses the start and end field text back into dates; it is only assigned near the end of
     * init, after the adapter is set.
     */
    private val mSimpleDateFormat: SimpleDateFormat
    var mOnTimeSelectedListener: OnTimeSelectedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bus_opp_create_time_select_view, this, true)
        mTvTime = view.findViewById(R.id.tv_time)
        mVBottom = view.findViewById(R.id.v_bottom)
        mTvTimeStart = view.findViewById(R.id.tv_time_start)
        mTvTimeEnd = view.findViewById(R.id.tv_time_end)
        mTvTimeReset = view.findViewById(R.id.tv_time_reset)
        mTvTimeConfirm = view.findViewById(R.id.tv_time_confirm)
        mRvDefaultTime = view.findViewById(R.id.rv_default_time)
        mClTime = view.findViewById(R.id.cl_time)
        mLlTime = view.findViewById(R.id.ll_time)
        mLlTime.setOnClickListener {
            // A panel in the INVISIBLE state matches neither branch, so the tap does nothing.
            if (mClTime.visibility == View.VISIBLE) {
                hideSelectView()
            }else if(mClTime.visibility == View.GONE){
                showSelectView()
            }
        }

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
        val selectedDate = Calendar.getInstance()
        //系统当前时间
        val startDate = Calendar.getInstance()
        // Both pickers are limited to the range from one year ago up to the current moment.
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 1) //起始时间往回设置1年

        val now = Calendar.getInstance()
        // Calendar is lenient by default, so a day-of-year below 1 rolls back into the previous
        // year; on day 3 the value 3 - 7 = -4 lands in late December.
        now.set(Calendar.DAY_OF_YEAR, selectedDate.get(Calendar.DAY_OF_YEAR) - 7)
        // The start picker opens on the date seven days back and the end picker on today. Each
        // callback clears the shortcut highlight only when the picked text differs, so re-picking
        // the same date keeps the current option highlighted.
        mStartTimePicker = TimePickerHelper.createNotCycleTimePicker(context, now.time, startDate, selectedDate, object : TimeSelectListener {
            override fun onSelectTime(time: String?) {
                if (!TextUtils.equals(mTvTimeStart.text.toString(), time)) {
                    mTvTimeStart.text = time
                    clearShortcutOptionAdapter()
                }
            }

        })
        mEndTimePicker = TimePickerHelper.createNotCycleTimePicker(context, selectedDate.time, startDate, selectedDate, object : TimeSelectListener {
            override fun onSelectTime(time: String?) {
                if (!TextUtils.equals(mTvTimeEnd.text.toString(), time)) {
                    mTvTimeEnd.text = time
                    clearShortcutOptionAdapter()
                }
            }

        })

        val tempNow = Calendar.getInstance()
        //设置天为前一天
        tempNow.add(Calendar.DAY_OF_YEAR,-1)
        // The initial header spans seven days back to yesterday, which matches the range the
        // "week" shortcut produces in resetTime.
        mTvTime.text = "${"商机创建时间"}${" "}${DateUtils.convertTime("yyyy-MM-dd", now.time.time)}至${DateUtils.convertTime("yyyy-MM-dd", tempNow.time.time)}"

        // Four columns hold all four shortcut options in one row.
        mRvDefaultTime.layoutManager = GridLayoutManager(context, 4)
        mRvDefaultTime.isNestedScrollingEnabled = false

        val list = ArrayList<CreateTimeShortcutOptionAdapter.ShortcutOption>()
        list.add(CreateTimeShortcutOptionAdapter.ShortcutOption("今天", mToday, mDefaultSelect == mToday))
        list.add(CreateTimeShortcutOptionAdapter.ShortcutOption("昨天", mYesterday, mDefaultSelect == mYesterday))
        list.add(CreateTimeShortcutOptionAdapter.ShortcutOption("过去一周", mWeek, mDefaultSelect == mWeek))
        list.add(CreateTimeShortcutOptionAdapter.ShortcutOption("过去一个月", mMonth, mDefaultSelect == mMonth))
        val shortcutOptionAdapter = CreateTimeShortcutOptionAdapter(list)
        shortcutOptionAdapter.mOnItemSelectedListener = object : CreateTimeShortcutOptionAdapter.ItemSelectedListener {
            override fun onItemSelected(key: String) {
                setTimeByKey(key)
            }

        }
        mRvDefaultTime.adapter = shortcutOptionAdapter

        //默认选择过去一周
        mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        resetTime()
    }

    /**
     * Fills both fields from a shortcut key. "today", or any unknown key, matches no branch, so
     * both dates stay today. Every other key ends on yesterday; for example, on the 10th "week"
     * gives the 3rd to the 9th. The highlight and the header are left unchanged.
     */
    fun setTimeByKey(key: String) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (key == mYesterday) {
            startDate.add(Calendar.DAY_OF_YEAR, -1)
            endDate.add(Calendar.DAY_OF_YEAR, -1)
        } else if (key == mWeek) {
            startDate.add(Calendar.WEEK_OF_YEAR, -1)
            endDate.add(Calendar.DAY_OF_YEAR, -1)
        } else if (key == mMonth) {
            startDate.add(Calendar.MONTH, -1)
            endDate.add(Calendar.DAY_OF_YEAR, -1)
        }
        val s = DateUtils.convertTime("yyyy-MM-dd", startDate.time.time)
        val e = DateUtils.convertTime("yyyy-MM-dd", endDate.time.time)
        mTvTimeStart.text = s
        mTvTimeEnd.text = e
    }
    /**
     * Notifies the listener even when the panel is already hidden, such as when the dimmed area is
     * tapped twice.
     */
    fun hideSelectView(){
        mClTime.visibility=View.GONE
        mVBottom.visibility=View.GONE
        mOnTimeSelectedListener?.onViewHide()
    }
    fun showSelectView(){
        mClTime.visibility=View.VISIBLE
        mVBottom.visibility=View.VISIBLE
        mOnTimeSelectedListener?.onViewShow()
    }
    /**
     * The field must hold "yyyy-MM-dd" text, or SimpleDateFormat.parse throws ParseException. The
     * picker is moved to the shown date before it opens.
     */
    fun selectStartTime() {
        val date = mSimpleDateFormat.parse(mTvTimeStart.text.toString())
        val selectCalendar = Calendar.getInstance()
        selectCalendar.time = date
        mStartTimePicker.setDate(selectCalendar)
        mStartTimePicker.show()
    }

    fun selectEndTime() {
        val date = mSimpleDateFormat.parse(mTvTimeEnd.text.toString())
        val selectCalendar = Calendar.getInstance()
        selectCalendar.time = date
        mEndTimePicker.setDate(selectCalendar)
        mEndTimePicker.show()
    }

    /**
     * The cast requires the adapter to be set, which init does before calling this method.
     */
    fun resetTime() {
        val shortcutOptionAdapter = mRvDefaultTime.adapter as CreateTimeShortcutOptionAdapter

        // Highlights only the default option, so a custom range picked earlier loses its state.
        shortcutOptionAdapter.mList.forEach {
            val optionKey = mDefaultSelect
            it.select = it.key == optionKey
        }
        shortcutOptionAdapter.notifyDataSetChanged()
        this.setTimeByKey(mDefaultSelect)
    }

    /**
     * Validates the fields and only then commits them. Each failure shows a toast and leaves the
     * panel open with the header unchanged.
     */
    fun confirmTime() {
        val startTime = mTvTimeStart.text.toString()
        val endTime = mTvTimeEnd.text.toString()
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils2.showToast("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils2.showToast("请选择结束时间")
            return
        }
        // after() is strict, so equal start and end dates, such as the "today" shortcut, pass.
        if (mSimpleDateFormat.parse(startTime).after(mSimpleDateFormat.parse(endTime))) {
            ToastUtils2.showToast("开始时间不能大于结束时间")
            return
        }

        mTvTime.text = "${"商机创建时间"}${" "}${startTime}至${endTime}"
        mOnTimeSelectedListener?.onTimeSelected(startTime, endTime)
        hideSelectView()
    }

    /**
     * Removes every highlight so no shortcut appears to describe a range picked by hand.
     */
    fun clearShortcutOptionAdapter() {
        val shortcutOptionAdapter = mRvDefaultTime.adapter as CreateTimeShortcutOptionAdapter
        shortcutOptionAdapter.mList.forEach {
            it.select = false
        }
        shortcutOptionAdapter.notifyDataSetChanged()
    }

    /**
     * Callback for the host. onTimeSelected receives the two "yyyy-MM-dd" strings, while
     * onViewShow and onViewHide follow the panel's visibility.
     */
    interface OnTimeSelectedListener {
        fun onTimeSelected(startTime: String, endTime: String)
        fun onViewHide()
        fun onViewShow()
    }
}
