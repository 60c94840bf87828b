/*
 * Holds a calendar date as separate year, 1-based month and day fields, plus display flags for a
 * calendar view. The companion factories fill it through java.util.Calendar in the default time
 * zone and add one to Calendar's 0-based month. The conversions back to Calendar and to
 * milliseconds subtract that one again. The string and integer forms pad month and day so they
 * order like dates.
 */
package com.zaldevex.biz_commonsrc.model

import com.zaldevex.biz_commonsrc.widget.calendar.util.CalendarUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarModel {

    companion object {

        /**
         * Parsing uses the default locale and time zone; a string that doesn't match makes parse
         * throw ParseException out of this method.
         */
        fun getInstance(date: String): CalendarModel {
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            calendar.time = sdf.parse(date)
            return CalendarModel().apply {
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH] + 1
                day = calendar[Calendar.DAY_OF_MONTH]
            }
        }

        /**
         * Reads time as epoch milliseconds in the default time zone.
         */
        fun getInstance(time: Long): CalendarModel {
            val calendar = Calendar.getInstance()
            calendar.time = Date(time)
            return CalendarModel().apply {
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH] + 1
                day = calendar[Calendar.DAY_OF_MONTH]
            }
        }

        /**
         * Shifts the date by whole years; Calendar clamps an invalid day, e.g. 2024-02-29 plus 1
         * gives 2025-02-28.
         */
        fun getAfterInstance(time: Long, years: Int): CalendarModel? {
            val calendar = Calendar.getInstance()
            try {
                calendar.time = Date(time)
                calendar.add(Calendar.YEAR, years)
                return CalendarModel().apply {
                    year = calendar[Calendar.YEAR]
                    month = calendar[Calendar.MONTH] + 1
                    day = calendar[Calendar.DAY_OF_MONTH]
                }
            } catch (e: ParseException) {
                return null
            }

        }
    }

    var year = 0
    var month = 0
    var day = 0

    /**
     * 是否当前月
     */
    var isCurrentMonth: Boolean = false

    /**
     * 是否当前日期
     */
    var isCurrentDay: Boolean = false

    val dayString: String
        get() = if (isCurrentDay) "今" else day.toString() + ""

    var isWeekend: Boolean = false //是否为周六、日

    var week: Int = 0

    var leapMonth: Int = 0

     var isLeapYear: Boolean = false

    fun isSameMonth(calendar: CalendarModel): Boolean {
        return year == calendar.year && month == calendar.month
    }

    /**
     * 比较日期
     */
    fun compareTo(calendar: CalendarModel?): Int {
        // Compares the digit strings from toString, e.g. "20231231" sorts before "20240105"; a
        // null argument counts as smaller, giving 1.
        return calendar?.run { this@CalendarModel.toString().compareTo(this.toString()) }
                ?: 1
    }

    /**
     * 计算日期之间的天数
     */
    fun differ(calendar: CalendarModel?): Int {
        return CalendarUtils.differ(this, calendar)
    }

    /**
     * 判断日期是否有效
     */
    val isAvailable: Boolean
        get() = (year > 0) and (month > 0) and (day > 0) and (day <= 31) and
                (month <= 12) and (year >= 1900) and (year <= 2099)

    /**
     * 得到规则日期的毫秒值
     */
    val timeInMillis: Long
        get() {
            // The calendar starts from the current moment, so the result keeps the current time of
            // day rather than midnight.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.DAY_OF_MONTH] = day
            return calendar.timeInMillis
        }

    /**
     * Only year, month and day decide equality; flags such as isCurrentDay are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is CalendarModel) {
            val calendar = other as CalendarModel
            return calendar.year == year && calendar.month == month && calendar.day == day
        }
        return false
    }

    override fun toString(): String {
        // Pads month and day to two digits, e.g. 2024-3-7 becomes "20240307".
        return "$year" + "" + (if (month < 10) "0$month" else month) + "" +
                (if (day < 10) "0$day" else day)
    }

    fun toFormatString(): String {
        return "$year" + '-' + (if (month < 10) "0$month" else month.toString()) +
                '-'.toString() + (if (day < 10) "0$day" else day.toString())
    }

    /**
     * Gives month and day only, as "MMdd", e.g. March 7 gives "0307", so the key is the same in
     * every year.
     */
    fun toFindHolidayKey(): String {
        return (if (month < 10) "0$month" else month.toString()) +
                (if (day < 10) "0$day" else day.toLong()).toString()
    }

    fun toInt(): Int {
        // Packs the date as yyyyMMdd digits, e.g. 2024-3-7 gives 20240307.
        return year * 10000 + month * 100 + day
    }

    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        // Only year, month and day are set, so the time-of-day fields keep their current values.
        calendar.set(year, month - 1, day)
        return calendar
    }

}
