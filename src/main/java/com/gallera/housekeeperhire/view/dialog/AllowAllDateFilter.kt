/*
 * Returns true for every CalendarModel passed in, without reading any of its fields.
 */
package com.gallera.housekeeperhire.view.dialog

import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter

class AllowAllDateFilter : SelectDateFilter {
    override fun filterCalendar(model: CalendarModel): Boolean {
        return true
    }
}
