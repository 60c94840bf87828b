/*
 * Declares a check that accepts or rejects a start and end pair, given its day count.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.fliter

import com.zaldevex.biz_commonsrc.model.CalendarModel

/**
 * 范围日期过滤
 */
interface RangeDateFilter {

    fun filterMinRangeDate(rangeStart:CalendarModel?,rangeEnd: CalendarModel,dayCount:Int):Boolean
}
