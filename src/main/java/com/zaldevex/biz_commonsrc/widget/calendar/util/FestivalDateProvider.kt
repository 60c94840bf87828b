package com.zaldevex.biz_commonsrc.widget.calendar.util

/**
 * Festivals on fixed solar dates, keyed as CalendarModel.toFindHolidayKey() gives them ("MMdd");
 * the value is the text drawn in the day cell.
 */
object FestivalDateProvider {

    @JvmStatic
    fun getFestivalDateMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["0101"] = "元旦"
        map["0214"] = "情人节"
        map["0308"] = "妇女节"
        map["0312"] = "植树节"
        map["0501"] = "劳动节"
        map["0504"] = "青年节"
        map["0601"] = "儿童节"
        map["0701"] = "建党节"
        map["0801"] = "建军节"
        map["0910"] = "教师节"
        map["1001"] = "国庆节"
        map["1225"] = "圣诞节"
        return map
    }
}
