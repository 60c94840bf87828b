/*
 * Implements SelectDateFilter by returning true for every CalendarModel it is given, so no day is
 * filtered out.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure

import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter

class AcceptAllDateFilter : SelectDateFilter {

    override fun filterCalendar(calendarModel: CalendarModel): Boolean {
        return true
    }
}
