/*
 * Shows a bottom-sheet dialog with a scrolling month-by-month calendar bounded by the builder's
 * min and max dates, and reports the chosen date through the builder's selection listener.
 * initViews builds one SelectCalendarHelper from the builder, derives the month list from its
 * bounds, and shares that helper with the adapter so both read the same selected date. A selection
 * change enables the submit view and refreshes the adapter. With autoClose the dialog then reports
 * and closes itself; otherwise the submit view does so.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.select

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.help.SelectCalendarHelper
import com.zaldevex.biz_commonsrc.widget.calendar.listener.SelectDateChangedListener
import com.zaldevex.biz_commonsrc.widget.calendar.util.CalendarUtils
import com.zaldevex.biz_commonsrc.widget.dialog.bottomsheet.TsmBaseBottomSheetDialog
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.MonthDecoration
import com.zaldevex.biz_commonsrc.widget.recyclerview.BaseRecyclerView

/**
 * 类描述:日历对话框
 */
class CalendarDialog(context: Context, var builder: CalendarDialogBuilder) :
        TsmBaseBottomSheetDialog(context, if (builder.autoClose) {
            /**
             * The base layout argument is 0 when autoClose is set and the calendar view layout
             * otherwise, while getBottomLayoutID returns that calendar layout in both cases.
             */
            0
        } else {
            R.layout.common_view_dialog_calendar
        }) {

    @LayoutRes
    override fun getLayoutID(): Int {
        return R.layout.calendar_dialog_layout
    }

    @LayoutRes
    override fun getBottomLayoutID(): Int {
        return R.layout.common_view_dialog_calendar
    }

    override fun initViews() {
        val title = builder.title
        if (title != null) {
            findViewById<TextView>(R.id.tv_title)?.paint?.isFakeBoldText = true
            findViewById<TextView>(R.id.tv_title)?.text = title
        }
        findViewById<View>(R.id.view_close_cal)?.setOnClickListener { dismiss() }

        val mRvCalender: BaseRecyclerView? = findViewById(R.id.rv_calender)
        val calendar = CalendarModel.getInstance(System.currentTimeMillis())

        val selectDateHelper = SelectCalendarHelper(CalendarModel.getInstance(builder.minDate),
                CalendarModel.getInstance(builder.maxDate))
        selectDateHelper.mSelectDateFilter = builder.fliter
        selectDateHelper.mSelectCalendar = builder.selectDate
        // The scroll code below reads each month entry as year at index 0 and month at index 1.
        val months = CalendarUtils.simpleMax(selectDateHelper.maxDate!!, selectDateHelper.minDate!!)
        mRvCalender?.addItemDecoration(MonthDecoration(context, months))
        val calendarAdapter = CalendarAdapter(months, selectDateHelper)
        // When a date is preselected, submit starts enabled only if the helper accepts that date;
        // with none, the layout's own enabled state is kept.
        selectDateHelper.mSelectCalendar?.let {
            findViewById<View>(R.id.tv_calender_submit)?.isEnabled = selectDateHelper.isCanSelectDate(it)
        }
        calendarAdapter.setDataNodeModelList(builder.dataNodeModelList)
        mRvCalender?.adapter = calendarAdapter
        selectDateHelper.mSelectDateChangedListeners = object : SelectDateChangedListener {
            override fun onSelectDateChanged(calendar: CalendarModel) {
                findViewById<View>(R.id.tv_calender_submit)?.isEnabled = true
                //弹框更新数据
                calendarAdapter.notifyDataSetChanged()
                if (builder.autoClose) {
                    findViewById<View>(R.id.calendar_dialog_id)?.visibility = View.VISIBLE
                    // Handler() binds to the calling thread's looper, so the listener call and
                    // dismiss run there 200 ms after the adapter refresh is requested.
                    Handler().postDelayed({
                        builder.selectDateLis?.onSelect(calendar)
                        dismiss()
                    }, 200)
                }
            }
        }

        findViewById<View>(R.id.tv_calender_submit)?.setOnClickListener {
            // With no selected date, tapping submit still dismisses the dialog but never calls the
            // listener.
            selectDateHelper.mSelectCalendar?.let {
                builder.selectDateLis?.onSelect(it)
            }
            dismiss()
        }

        // Consumes clicks so they do not reach the views underneath
        findViewById<View>(R.id.calendar_dialog_id)?.setOnClickListener { }

        selectDateHelper.mSelectCalendar?.let { selected ->
            val position = months.indexOfFirst { it[0] == selected.year && it[1] == selected.month }
            // indexOfFirst gives -1 when the selected month lies outside the range, so no scroll
            // happens.
            if (position >= 0) {
                mRvCalender?.scrollToPosition(position)
            }
        }
    }
}
