package com.zaldevex.biz_commonsrc.widget.calendar.util

import com.zaldevex.biz_commonsrc.model.CalendarModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Month grid arithmetic for the calendar views. Weeks start on Sunday (column 0) and end on
 * Saturday (column 6); months are 1 to 12.
 */
object CalendarUtils {

    /**
     * Days from [other] to [calendar] (positive when calendar is later); 0 when other is null.
     */
    @JvmStatic
    fun differ(calendar: CalendarModel, other: CalendarModel?): Int {
        if (other == null) return 0
        val diff = toUtcMillis(calendar) - toUtcMillis(other)
        return TimeUnit.MILLISECONDS.toDays(diff).toInt()
    }

    private fun toUtcMillis(calendar: CalendarModel): Long {
        val c = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        c.clear()
        c.set(calendar.year, calendar.month - 1, calendar.day)
        return c.timeInMillis
    }

    /** Number of days of the month. */
    @JvmStatic
    fun getMonthDaysCount(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** Cells of the previous month before the 1st in the first row. */
    @JvmStatic
    fun getMonthViewStartDiff(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }

    /** Cells of the next month after the last day in the last row. */
    @JvmStatic
    fun getMonthEndDiff(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, getMonthDaysCount(year, month))
        return Calendar.SATURDAY - c.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * The cells of the month grid: the leading days of the previous month, the month's days and the
     * trailing days of the next month. The day equal to [currentDate] is marked as today.
     */
    @JvmStatic
    fun initCalendarForMonthView(year: Int, month: Int, currentDate: CalendarModel?): List<CalendarModel> {
        val preDiff = getMonthViewStartDiff(year, month)
        val count = preDiff + getMonthDaysCount(year, month) + getMonthEndDiff(year, month)
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        c.add(Calendar.DAY_OF_MONTH, -preDiff)
        val items = ArrayList<CalendarModel>(count)
        for (i in 0 until count) {
            val model = CalendarModel()
            model.year = c.get(Calendar.YEAR)
            model.month = c.get(Calendar.MONTH) + 1
            model.day = c.get(Calendar.DAY_OF_MONTH)
            val week = c.get(Calendar.DAY_OF_WEEK)
            model.week = week - Calendar.SUNDAY
            model.isWeekend = week == Calendar.SUNDAY || week == Calendar.SATURDAY
            model.isCurrentMonth = model.year == year && model.month == month
            model.isLeapYear = (c as? java.util.GregorianCalendar)?.isLeapYear(model.year) ?: false
            model.isCurrentDay = model == currentDate
            items.add(model)
            c.add(Calendar.DAY_OF_MONTH, 1)
        }
        return items
    }

    /**
     * The months from min's month to max's month, both included, each as [year, month].
     */
    @JvmStatic
    fun simpleMax(max: CalendarModel, min: CalendarModel): MutableList<IntArray> {
        val months = ArrayList<IntArray>()
        var year = min.year
        var month = min.month
        while (year < max.year || (year == max.year && month <= max.month)) {
            months.add(intArrayOf(year, month))
            month++
            if (month > 12) {
                month = 1
                year++
            }
        }
        return months
    }
}
