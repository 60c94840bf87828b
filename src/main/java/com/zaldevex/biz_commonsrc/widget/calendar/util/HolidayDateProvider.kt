package com.zaldevex.biz_commonsrc.widget.calendar.util

/**
 * Public holidays on fixed solar dates, keyed as CalendarModel.toFindHolidayKey() gives them
 * ("MMdd"); the value names the holiday.
 */
object HolidayDateProvider {

    @JvmStatic
    fun getHolidayDateMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["0101"] = "元旦"
        for (day in 1..5) map["050$day"] = "劳动节"
        for (day in 1..7) map["100$day"] = "国庆节"
        return map
    }
}
