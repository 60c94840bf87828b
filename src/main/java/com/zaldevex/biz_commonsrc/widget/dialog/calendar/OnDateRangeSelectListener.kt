/*
 * Callback that receives the start and end models of a chosen date range; as a fun interface, it
 * can be implemented by a lambda.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar

import com.zaldevex.biz_commonsrc.model.CalendarModel

fun interface OnDateRangeSelectListener {

    fun onSelectRange(start: CalendarModel, end: CalendarModel)
}
