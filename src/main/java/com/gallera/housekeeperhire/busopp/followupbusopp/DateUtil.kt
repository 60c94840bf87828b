/*
 * Produces calendar boundaries relative to the device's current time: today, tomorrow, yesterday,
 * and the start and end of the current, previous and next week or month. Each result is either a
 * date string in DATE_FORMAT or an epoch-millisecond Long, and most ranges are two-element arrays
 * holding the start at index 0 and the end at index 1. String results are built by moving a fresh
 * default-zone Calendar and passing its millis to TimeL2S. Weeks run Monday to Sunday: Sunday is
 * treated as the last day of its week, not the first. The "special" and "in current month" ranges
 * combine the Long week and month results, so those must all be normalised to midnight for the
 * comparisons to line up.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

import android.annotation.SuppressLint
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    /**
     * Shared mutable pattern used by every string-returning member here; reassigning it changes
     * the output of all of them, for example "yyyy-MM-dd" gives "2024-03-05".
     */
    var DATE_FORMAT = "yyyy-MM-dd"

    /**
     * 时间转时间戳
     */
    fun TimeS2L(time: String?, format: String?): Long {
        // Returns 0 when parsing throws ParseException, so a bad input and the epoch itself give
        // the same result; TimeL2S maps 0 back to an empty string. Only ParseException is caught,
        // so other exceptions from the formatter constructor reach the caller.
        var ms: Long = 0
        try {
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat(format)
            val date: Date = sdf.parse(time)
            ms = date.getTime()
        } catch (e: ParseException) {
            e.printStackTrace()
            Log.v("util", "TimeStrToLong():$e")
        }
        return ms
    }

    /**
     * 时间戳转时间
     *
     * @return 时间
     */
    fun TimeL2S(time: Long, format: String): String {
        // Any time of 0 or below gives an empty string instead of a date, so a failed TimeS2L
        // round-trip yields "".
        var res = ""
        if (time > 0) {
            @SuppressLint("SimpleDateFormat") val simpleDateFormat =
                SimpleDateFormat(format)
            val date = Date(time)
            res = simpleDateFormat.format(date)
        }
        return res
    }

    /**
     * 当前月的最后一天
     *
     * @return 日期
     */
    fun getCurrentMonthLastDay(): String {
        // The day is set to the actual length of the current month, for example 29 in a leap-year
        // February, while the clock time is kept; only the date part survives the formatting.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH] =
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
    }

    /**
     * 下一个月的第一天
     *
     * @return 日期
     */
    fun getNextMonthFirstDay(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The month is advanced first, then the day is set to 1. From Jan 31, adding one month
        // clamps to the end of February, and setting DATE to 1 then gives Feb 1.
        calendar.add(Calendar.MONTH, 1)
        calendar[Calendar.DATE] = 1

        return TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
    }

    /**
     * 当前月的最后一天
     */
    fun getCurrentMonthLastDayTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Clock fields are zeroed so the result is midnight at the start of the last day, which is
        // what specialNextWeeks compares the week's midnight end against.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] =
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar.getTimeInMillis()
    }

    /**
     * 上个月的最后一天
     */
    fun getLastMonthLastDayTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The month is stepped back before getActualMaximum is read, so the maximum belongs to the
        // previous month. For example, March 31 becomes the end of February, then day 29 in a leap
        // year, at midnight.
        calendar.add(Calendar.MONTH, -1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] =
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar.getTimeInMillis()
    }

    /**
     * 当前月的第一天
     */
    fun getCurrentMonthFirstDay(): Long {
        // Midnight on day 1 of the current month; specialLastWeeks uses it as the month boundary
        // against both week ranges.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.getTimeInMillis()
    }

    val yesterday: String
        /**
         * 昨天
         *
         * @return 日期
         */
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Subtracting from DAY_OF_MONTH rolls across month and year boundaries, so on Jan 1
            // this formats Dec 31 of the previous year.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            return TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
        }
    /**
     * Formats the current millis directly, with no Calendar involved.
     */
    val today: String
        /**
         * 今天
         *
         * @return 日期
         */
        get() = TimeL2S(System.currentTimeMillis(), DATE_FORMAT)

    /**
     * 今天零点时间
     *
     * @return 日期
     */
    val todayZeroTime: Long
        get() {
            // Current day with hour, minute, second and millisecond cleared, giving the start of
            // today in the default time zone.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.getTimeInMillis()
        }

    /**
     * 上个月
     *
     * @return 日期
     */
    val lastMonths: Array<String?>
        get() {
            val dateArr = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Step back a month, then pin day 1 for the start; the end is that same month's actual
            // maximum, so the range is correct for 28-, 29-, 30- and 31-day months.
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DATE] = 1 //设置为1号,当前日期既为该月第一天
            dateArr[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateArr[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            return dateArr
        }

    /**
     * 当前月的第一天到最后一天
     *
     * @return 日期
     */
    val currentMonths: Array<String?>
        get() {
            val dateArr = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Index 0 is day 1 and index 1 is the last day of the current month; the clock time is
            // kept but dropped by the date format.
            calendar[Calendar.DAY_OF_MONTH] = 1 //设置为1号,当前日期既为本月第一天
            dateArr[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateArr[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            return dateArr
        }

    val tomorrowWeek: Array<String?>
        /**
         * 明天到本周最后一天，星期日时为下周
         *
         * @return 日期
         */
        get() {
            var dateArr: Array<String?> = arrayOf(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // DAY_OF_WEEK 1 is Sunday. On Sunday the current week has no days left, so the whole
            // following Monday–Sunday week is returned instead.
            if (calendar[Calendar.DAY_OF_WEEK] == 1) { //星期日
                dateArr = nextWeeks
            } else {
                dateArr[0] = tomorrow
                // getActualMinimum(DAY_OF_WEEK) is 1, so the offset is 2 minus the weekday, which
                // lands on Monday: Wednesday (4) moves by -2. The next line's +6 then reaches
                // Sunday.
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                dateArr[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            }
            return dateArr
        }

    /**
     * 当月长整型时间
     *
     * @return 日期
     */
    val currentMonthTimes: Array<Long?>
        get() {
            val dateTimeArr = arrayOf<Long?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Both ends are midnight so currentWeekInCurrentMonth can compare them with
            // currentWeekTimes by plain Long ordering.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar[Calendar.DAY_OF_MONTH] = 1 //设置为1号,当前日期既为本月第一天
            dateTimeArr[0] = calendar.getTimeInMillis()
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            dateTimeArr[1] = calendar.getTimeInMillis()
            return dateTimeArr
        }

    /**
     * 下月第一天到最后一天
     */
    val nextMonths: Array<String?>
        get() {
            val nextMonths = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // As with the other month helpers, the month is added before the day is fixed, so a
            // start on the 31st cannot skip a short month.
            calendar.add(Calendar.MONTH, 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
            nextMonths[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            nextMonths[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            return nextMonths
        }

    /**
     * 当周长整型时间
     */
    val currentWeekTimes: Array<Long?>
        get() {
            val dateArr = arrayOf<Long?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // Same Monday-to-Sunday rule as currentWeeks, but at midnight; on Monday the offset is
            // 0 and index 0 is today.
            if (calendar[Calendar.DAY_OF_WEEK] != 1) {
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                dateArr[0] = calendar.getTimeInMillis()
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                dateArr[1] = calendar.getTimeInMillis()
            } else {
                // On Sunday, today is the week's end and the Monday six days earlier is its start.
                dateArr[1] = calendar.getTimeInMillis()
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                dateArr[0] = calendar.getTimeInMillis()
            }
            return dateArr
        }
    val currentWeeks: Array<String?>
        /**
         * 当周
         *
         * @return 日期
         */
        get() {
            val dateArr = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // String form of currentWeekTimes, keeping the current clock time, which the date
            // format then discards.
            if (calendar[Calendar.DAY_OF_WEEK] != 1) {
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                dateArr[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                dateArr[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            } else {
                dateArr[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                dateArr[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            }
            return dateArr
        }
    val lastWeeks: Array<String?>
        /**
         * 上周
         *
         * @return 日期
         */
        get() {
            val lastWeeks = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            if (calendar[Calendar.DAY_OF_WEEK] != 1) {
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                // Find this week's Monday first, then step back one whole week; +6 days from there
                // gives last Sunday.
                calendar.add(Calendar.WEEK_OF_YEAR, -1)
                lastWeeks[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                lastWeeks[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            } else {
                // On Sunday the current week ends today, so 7 days back is last Sunday and 6 more
                // is last Monday.
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                lastWeeks[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                lastWeeks[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            }
            return lastWeeks
        }
    val lastWeeksTime: Array<Long?>
        /**
         * 上周
         *
         * @return 日期
         */
        get() {
            val dateArr = arrayOf<Long?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            if (calendar[Calendar.DAY_OF_WEEK] != 1) {
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                calendar.add(Calendar.WEEK_OF_YEAR, -1)
                dateArr[0] = calendar.getTimeInMillis()
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                dateArr[1] = calendar.getTimeInMillis()
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                dateArr[1] = calendar.getTimeInMillis()
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                dateArr[0] = calendar.getTimeInMillis()
            }
            return dateArr
        }
    val nextWeeks: Array<String?>
        /**
         * 下周
         *
         * @return 日期
         */
        get() {
            val lastWeeks = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            if (calendar[Calendar.DAY_OF_WEEK] != 1) {
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                // This week's Monday plus one week is next Monday; the range ends six days later
                // on next Sunday.
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                calendar.time
                lastWeeks[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                calendar.time
                lastWeeks[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            } else {
                // On Sunday tomorrow is already next week's Monday.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                lastWeeks[0] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_MONTH, 6)
                lastWeeks[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            }
            return lastWeeks
        }

    /**
     * 当前周在本月的部分
     */
    val currentWeekInCurrentMonth: Array<String?>
        get() {
            val dateArr = arrayOf<String?>(null, null)
            val currentWeekTime = currentWeekTimes
            val currentMonthTime = currentMonthTimes
            // The result is the overlap of the current week and month: the later of the two starts
            // and the earlier of the two ends. For example, with the month starting on Thursday
            // the 1st and today Friday the 2nd, the week runs from Monday the 29th to Sunday the
            // 4th, so the result is the 1st to the 4th.
            if (currentMonthTime[0]!! > currentWeekTime[0]!!) { //当周开始时间在本月开始时间之前
                if (currentMonthTime[0] != null) {
                    dateArr[0] = TimeL2S(currentMonthTime[0]!!, DATE_FORMAT)
                }
            } else {
                if (currentWeekTime[0] != null) {
                    dateArr[0] = TimeL2S(currentWeekTime[0]!!, DATE_FORMAT)
                }
            }
            // End side of the overlap: the week's Sunday unless the month ends first.
            if (currentMonthTime[1]!! > currentWeekTime[1]!!) {
                if (currentWeekTime[1] != null) {
                    dateArr[1] = TimeL2S(currentWeekTime[1]!!, DATE_FORMAT)
                }
            } else {
                if (currentMonthTime[1] != null) {
                    dateArr[1] = TimeL2S(currentMonthTime[1]!!, DATE_FORMAT)
                }
            }
            return dateArr
        }
    val specialNextWeeks: Array<String?>
        /**
         * 下周
         *
         * @return 日期
         */
        get() {
            var dateArr = arrayOf<String?>(null, null)
            val currentWeekTime = currentWeekTimes
            // When this week's Sunday falls after the month's last day, the range is clipped to
            // start on the next month's 1st. On Tuesday the 29th of a 30-day month, the week ends
            // on the 4th, giving the 1st to the 4th.
            if (currentWeekTime[1]!! >
                getCurrentMonthLastDayTime()
            ) { //当周的最后一天晚于本月的最后一天
                dateArr[0] = getNextMonthFirstDay()
                dateArr[1] = TimeL2S(currentWeekTime[1]!!, DATE_FORMAT)
            } else {
                dateArr = nextWeeks
            }
            return dateArr
        }
    val specialLastWeeks: Array<String?>
        /**
         * 本月上个月-周
         * 上周时间跨上个月和本月时，显示本月
         *
         * @return 日期
         */
        get() {
            var dateArr = arrayOf<String?>(null, null)
            val currentWeekTime = currentWeekTimes //当周长整型时间
            val lastWeekTime = lastWeeksTime //上周长整型时间
            val currentMonthFirstDay = getCurrentMonthFirstDay() //本月第一天
            // First case: the current week began in the previous month, so the result is that
            // week's Monday through the previous month's last day. With the month starting on
            // Thursday the 1st, this gives Monday the 29th to the 30th or 31st.
            if (currentWeekTime[0]!! < currentMonthFirstDay && todayZeroTime >= currentMonthFirstDay) { //当周跨月时，显示当周在上个月的部分
                dateArr[0] = TimeL2S(currentWeekTime[0]!!, DATE_FORMAT)
                dateArr[1] = lastMonths[1]
            } else {
                // Second case: last week straddled the month start, so it is clipped to begin on
                // day 1. With the month starting on Wednesday and today Tuesday the 7th, last week
                // was Monday the 29th to Sunday the 5th, giving the 1st to the 5th.
                if (lastWeekTime[0]!! < currentMonthFirstDay && lastWeekTime[1]!! >= currentMonthFirstDay) { //若周一早于本月的第一天且周天大于等于本月第一天（说明周跨月），则将周一设为本月的第一天
                    dateArr[0] = TimeL2S(currentMonthFirstDay, DATE_FORMAT)
                    dateArr[1] = TimeL2S(lastWeekTime[1]!!, DATE_FORMAT)
                } else {
                    dateArr = lastWeeks //上周不跨月时，显示上周
                }
            }
            return dateArr
        }

    /**
     * 当前周剩余时间 明天到本周最后一天
     */
    val currentWeekRemaining: Array<String?>
        get() {
            val dateArr = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val tomorrowDate = tomorrowDate
            // On Sunday nothing remains of the week, so both entries stay null; callers must
            // handle that.
            if (calendar[Calendar.DAY_OF_WEEK] != 1) {
                dateArr[0] = TimeL2S(tomorrowDate, DATE_FORMAT)
                calendar.add(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK) - calendar[Calendar.DAY_OF_WEEK] + 1)
                calendar.add(Calendar.DAY_OF_WEEK, 6)
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                dateArr[1] = TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
            }
            return dateArr
        }

    /**
     * 明天
     *
     * @return 日期
     */
    val tomorrow: String
        get() {
            // Calendar.getInstance starts at the current time, so adding one day is enough; month
            // and year rollover are handled by the add.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            return TimeL2S(calendar.getTimeInMillis(), DATE_FORMAT)
        }

    /**
     * 明天0点time
     */
    val tomorrowDate: Long
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            // The day is added before the clock is cleared, so the result is midnight at the start
            // of tomorrow, comparable with the midnight month end used in currentMonthRemaining.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.getTimeInMillis()
        }

    /**
     * 当前月剩余时间 明天到月末
     */
    val currentMonthRemaining: Array<String?>
        get() {
            val dateArr = arrayOf<String?>(null, null)
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            var tomorrowDate = tomorrowDate
            calendar[Calendar.DAY_OF_MONTH] =
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH) //获取当月最后一天
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val lastMonthDate = calendar.getTimeInMillis()
            // On the last day of the month, tomorrow's midnight is past the month's final
            // midnight, so both entries stay null. On the 29th of a 30-day month the range is just
            // the 30th to the 30th.
            if (tomorrowDate <= lastMonthDate) {
                dateArr[0] = TimeL2S(tomorrowDate, DATE_FORMAT)
                dateArr[1] = TimeL2S(lastMonthDate, DATE_FORMAT)
            }
            return dateArr
        }
}
