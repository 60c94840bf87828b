/*
 * Makes BaseSelectCalendarHelper concrete, handing both date bounds on unchanged and adding
 * nothing.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.help

import com.zaldevex.biz_commonsrc.model.CalendarModel

class SelectCalendarHelper(minDate:CalendarModel,maxDate:CalendarModel) : BaseSelectCalendarHelper(minDate,maxDate) {

}
