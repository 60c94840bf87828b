/*
 * Extends the base helper with a two-tap start and end range selection. setRangeDate updates
 * startRangeCalendar and endRangeCalendar and notifies the listener. isRangeDate reports inclusive
 * membership once both ends exist. An optional RangeDateFilter can veto the end date. The start,
 * end and both-ends tags fall back to fixed labels when unset.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.help

import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.calendar.listener.RangeDateChangedListener

/**
 * 区间日历辅助类
 */
open class BaseRangeCalendarHelper(minDate: CalendarModel?,maxDate:CalendarModel?):
    BaseCalendarHelper(minDate, maxDate) {

    private var startTag:String? = null
    private var endTag:String? = null
    private var startAndEndTag:String? = null
    var startRangeCalendar:CalendarModel? = null
    var endRangeCalendar:CalendarModel? = null

    fun setStartTag(startTag:String?){
        this.startTag = startTag
    }

    fun getStartTag():String{
        return this.startTag?:"开始"
    }

    fun setEndTag(endTag:String?){
        this.endTag = endTag
    }

    fun getEndTag():String{
        return this.endTag?:"结束"
    }

    fun setStartAndEndTag(startAndEndTag:String?){
        this.startAndEndTag = startAndEndTag
    }

    fun getStartAndEndTag():String{
        return this.startAndEndTag?:"开始/结束"
    }

    /**
     * 区间日历变化监听
     */
    var rangeDateChangedListeners:RangeDateChangedListener? = null

    var rangeFilter:RangeDateFilter?= null

    /**
     * 设置区间日期
     */
    fun setRangeDate(calendarModel: CalendarModel){
        // Three cases restart the selection with this date as the new start and no end: the first
        // tap, a tap before the current start, or any tap after a complete range.
        if (startRangeCalendar == null){
            startRangeCalendar = calendarModel
            endRangeCalendar = null
            rangeDateChangedListeners?.apply {
                this.onRangeDateChanged(startRangeCalendar,endRangeCalendar)
            }
        } else if (calendarModel.toInt() < startRangeCalendar!!.toInt()){
            startRangeCalendar = calendarModel
            endRangeCalendar = null
            rangeDateChangedListeners?.apply {
                this.onRangeDateChanged(startRangeCalendar,endRangeCalendar)
            }
        } else if(endRangeCalendar != null){
            startRangeCalendar = calendarModel
            endRangeCalendar = null
            rangeDateChangedListeners?.apply {
                this.onRangeDateChanged(startRangeCalendar,endRangeCalendar)
            }
        } else{
            // Reached only when a start exists, there is no end, and the tap is not earlier than
            // the start, so the same day is allowed. With no filter, the end is accepted. A
            // rejected end leaves the state unchanged and fires no callback.
            val isCan = rangeFilter?.filterMinRangeDate(startRangeCalendar,calendarModel,calendarModel
                .differ(startRangeCalendar))?:true
            if (isCan){
                endRangeCalendar = calendarModel
                rangeDateChangedListeners?.apply {
                    this.onRangeDateChanged(startRangeCalendar,endRangeCalendar)
                }
            }
        }
    }

    /**
     * 是否为区间日历
     */
    fun isRangeDate(calendar: CalendarModel):Boolean{
        // An incomplete range matches nothing, so a lone start is never reported as in range.
        if (startRangeCalendar == null){
            return false
        } else if (endRangeCalendar == null){
            return false
        } else{
            val cInt = calendar.toInt()
            return startRangeCalendar!!.toInt() <= cInt && endRangeCalendar!!.toInt() >= cInt
        }
    }
}
