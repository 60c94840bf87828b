/*
 * Declares a per-date check whose default returns false for any date.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.fliter

import com.zaldevex.biz_commonsrc.model.CalendarModel

/**
 * 选择日期过滤
 */
interface SelectDateFilter {

    fun filterCalendar(model: CalendarModel):Boolean = false

}
