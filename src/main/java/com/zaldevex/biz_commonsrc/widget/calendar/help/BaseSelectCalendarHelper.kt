/*
 * Adds single-date selection. setmSelectCalendar stores the date and notifies the listener, and
 * selectability combines an optional SelectDateFilter with the base min and max check.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.help

import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.calendar.listener.SelectDateChangedListener

/**
 * 选择日历助手
 */
open class BaseSelectCalendarHelper(minDate: CalendarModel?,
                                    maxDate: CalendarModel?) : BaseCalendarHelper(minDate,maxDate) {

    var mSelectDateFilter:SelectDateFilter? = null

    var mSelectCalendar:CalendarModel?=null

    /**
     * 选中日期变化监听
     */
    var mSelectDateChangedListeners:SelectDateChangedListener?=null

    open fun setmSelectCalendar(mSelectCalendar: CalendarModel?) {
        this.mSelectCalendar = mSelectCalendar
        // Setting null updates the field but fires no callback.
        if (mSelectCalendar != null){
            mSelectDateChangedListeners?.apply {
                this.onSelectDateChanged(mSelectCalendar)
            }
        }

    }

    override fun isCanSelectDate(calendar: CalendarModel): Boolean {
        // Both checks must pass; a missing filter counts as passing, and the filter runs before
        // the bounds check.
        return (mSelectDateFilter?.filterCalendar(calendar)?:true) && super.isCanSelectDate(calendar)
    }
}
