/*
 * Holds a date and canChoose value, with mutable mDay and mWeek fields starting as empty strings.
 */
package com.gallera.housekeeperbuilding.model

data class MonitorSelectTimeBean(val date: String?, val canChoose:Int?) {
    var mDay:String? = ""
    var mWeek:String? = ""
}
