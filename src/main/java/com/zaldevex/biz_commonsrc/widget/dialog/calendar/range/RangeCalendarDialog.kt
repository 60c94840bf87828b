/*
 * Shows a bottom-sheet calendar for picking a date range. The picked range is returned through
 * builder.rangeDateLis. initViews builds a RangeCalendarHelper bounded by the builder's min and
 * max dates and seeds it with the builder's default range when that range is allowed. It passes
 * the helper and the list of months to RangeCalendarAdapter and MonthDecoration. The helper's
 * change listener then redraws the adapter and updates the submit button. The range is delivered
 * either by the submit button or, with autoClose, 200 ms after both ends are picked.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.range

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.help.RangeCalendarHelper
import com.zaldevex.biz_commonsrc.widget.calendar.listener.RangeDateChangedListener
import com.zaldevex.biz_commonsrc.widget.calendar.util.CalendarUtils
import com.zaldevex.biz_commonsrc.widget.dialog.bottomsheet.TsmBaseBottomSheetDialog
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.MonthDecoration
import com.zaldevex.biz_commonsrc.widget.recyclerview.BaseRecyclerView

public class RangeCalendarDialog(
    context: Context,
    var builder: CalendarDialogBuilder
) : TsmBaseBottomSheetDialog(context, if (builder.autoClose!!) 0 else R.layout.base_dialog_bottom_action_layout) {

    override fun getLayoutID(): Int {
        return R.layout.dialog_bottom_range_calendar_layout
    }

    override fun getBottomLayoutID(): Int {
        return R.layout.base_dialog_bottom_action_layout
    }

    override fun initViews() {
        val rv_calendar = findViewById<BaseRecyclerView>(R.id.rv_calendar)
        val limitMin = System.currentTimeMillis()
        val nowCalendar = CalendarModel.getInstance(limitMin)
        val title = builder.title
        if (title != null) {
            findViewById<TextView>(R.id.tv_title)?.paint?.setFakeBoldText(true)
            findViewById<TextView>(R.id.tv_title)?.text = title
        }

        findViewById<View>(R.id.iv_dismiss)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        val helper = RangeCalendarHelper(
            CalendarModel.getInstance(builder.minDate),
            CalendarModel.getInstance(builder.maxDate)
        )
        // Lists the months between the helper's bounds, and both the decoration and the adapter
        // use this list. The scroll loop below reads each entry's first value as the year and its
        // second as the month.
        val monthDetails = CalendarUtils.simpleMax(helper.maxDate!!, helper.minDate!!)

        helper.rangeFilter = builder.rangeFilter

        // The default range is used only if both ends are non-null and selectable. A rangeFilter
        // can still reject it, while no filter means it is accepted.
        if (hasDefaultRange(helper, builder.startRangeDate, builder.endRangeDate)) {
            val filterMinRange =
                helper.rangeFilter?.filterMinRangeDate(
                    builder.startRangeDate,
                    builder.endRangeDate!!,
                    builder.endRangeDate?.differ(builder.startRangeDate) ?: -1
                ) ?: true
            if (filterMinRange) {
                helper.startRangeCalendar = builder.startRangeDate
                helper.endRangeCalendar = builder.endRangeDate
            }
        }
        // The submit button starts enabled only when the default range was applied above.
        findViewById<View>(R.id.bt_submit)?.isEnabled = (helper.startRangeCalendar != null && helper.endRangeCalendar != null)

        val rangeTagDesc = builder.rangeTagDesc
        // The tags are set only when there are at least three descriptions: start, end, then
        // start-and-end. Any extra entries are ignored.
        if (rangeTagDesc != null && rangeTagDesc.size >= 3) {
            helper.setStartTag(rangeTagDesc[0])
            helper.setEndTag(rangeTagDesc[1])
            helper.setStartAndEndTag(rangeTagDesc[2])
        }
        rv_calendar?.addItemDecoration(MonthDecoration(context, monthDetails))

        val calendarAdapter = RangeCalendarAdapter(monthDetails, helper)
        rv_calendar?.adapter = calendarAdapter
        helper.rangeDateChangedListeners = object : RangeDateChangedListener {
            override fun onRangeDateChanged(
                start: CalendarModel?,
                end: CalendarModel?
            ) {
                calendarAdapter.notifyDataSetChanged()
                // The enabled state depends on end alone, so picking only a start disables submit
                // again.
                findViewById<View>(R.id.bt_submit)?.isEnabled = end != null

                if (start != null && end != null) {
                    if (builder.autoClose == true) {
                        // 自动关闭
                        findViewById<View>(R.id.v_close_filter)?.visibility = View.VISIBLE
                        Handler().postDelayed({
                            builder.rangeDateLis?.onSelectRange(start, end)
                            dismiss()
                        }, 200)
                    }
                }
            }
        }

        findViewById<View>(R.id.bt_submit)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Without both ends, the callback is skipped but the dialog is still dismissed.
                if (helper.startRangeCalendar != null && helper.endRangeCalendar != null) {
                    builder.rangeDateLis?.onSelectRange(
                        helper.startRangeCalendar!!,
                        helper.endRangeCalendar!!
                    )
                }
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // Swallows clicks so they don't reach the views underneath
        findViewById<View>(R.id.v_close_filter)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // 滚到start 所在的月
        helper.startRangeCalendar?.let {
            val year = it.year
            val month = it.month
            val size = monthDetails.size
            // This is a linear search for the start's year and month. If no entry matches, the
            // list keeps its initial position.
            for (i in 0 until size) {
                if (monthDetails[i][0] == year && monthDetails[i][1] == month) {
                    rv_calendar?.scrollToPosition(i)
                    break
                }
            }
        }
    }

    private fun hasDefaultRange(
        helper: RangeCalendarHelper,
        startRangeDate: CalendarModel?,
        endRangeDate: CalendarModel?
    ): Boolean {
        // Returns false when either date is null, so a half-given default range is dropped
        // entirely.
        return (if (startRangeDate != null) helper.isCanSelectDate(startRangeDate) else false) && (if (endRangeDate != null) helper.isCanSelectDate(endRangeDate) else false)
    }
}
