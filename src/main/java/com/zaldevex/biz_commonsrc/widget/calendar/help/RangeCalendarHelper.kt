/*
 * Makes BaseRangeCalendarHelper concrete, passing the min and max dates straight through.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.help

import com.zaldevex.biz_commonsrc.model.CalendarModel

class RangeCalendarHelper(minDate:CalendarModel,maxDate:CalendarModel) : BaseRangeCalendarHelper(minDate,maxDate) {


}
