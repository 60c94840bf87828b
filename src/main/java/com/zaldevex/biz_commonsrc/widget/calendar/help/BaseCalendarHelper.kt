/*
 * Answers per-day display and selectability questions for a calendar view. It works from shared
 * state: the min and max bounds, a list of date nodes, and holiday and festival maps loaded at
 * construction. Holiday and festival lookups key the maps by toFindHolidayKey. Date-node lookups
 * compare toFormatString against each node's dateNode. Subclasses override the open methods to add
 * selection rules.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.help

import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.model.DataNodeModel
import com.zaldevex.biz_commonsrc.widget.calendar.util.FestivalDateProvider
import com.zaldevex.biz_commonsrc.widget.calendar.util.HolidayDateProvider

/**
 * 日历相关助手
 */
open class BaseCalendarHelper(var minDate: CalendarModel?
                              , var maxDate: CalendarModel?) {

    var mDataNodeModelList:List<DataNodeModel>?=null
    var mHoliday:HashMap<String,String>? = HolidayDateProvider.getHolidayDateMap()
    var mFestival:HashMap<String,String>?=FestivalDateProvider.getFestivalDateMap()

    /**
     * Taken from the clock once at construction, so it is not refreshed if the helper outlives the
     * day.
     */
    var mCurrentDate = CalendarModel.getInstance(System.currentTimeMillis()).apply {
        this.isCurrentDay = true
    }

    open fun getFestivalString(calendar:CalendarModel):String?{
        return mFestival?.get(calendar.toFindHolidayKey())
    }

    fun getDayString(calendar: CalendarModel):String{
        // Uses == (equals) against mCurrentDate, so whether "今" appears depends on CalendarModel's
        // equals.
        return if (calendar == mCurrentDate) "今" else calendar.dayString
    }

    fun getmCurrentDate():CalendarModel{
        return mCurrentDate
    }

    /**
     * 获取日期节点描述
     */
    open fun getDataNodeDesc(calendar: CalendarModel):String?{
        // Scans the list in order and returns the first match, ignoring any later duplicates; a
        // null list gives null.
        mDataNodeModelList?.forEach {
            if (it.dateNode == calendar.toFormatString()){
                return it.dateNodeDesc
            }
        }
        return null
    }

    /**
     * 判断是否可以选择
     */
    open fun isCanSelectDate(calendar: CalendarModel):Boolean{
        // With either bound missing, no date is selectable; both bounds are inclusive, compared as
        // toInt values.
        if (minDate == null) return false
        if (maxDate == null) return false

        val cInt = calendar.toInt()

        return minDate!!.toInt() <= cInt && maxDate!!.toInt() >= cInt
    }

    /**
     * 判断是否为假日
     */
    open fun isHoliday(calendar: CalendarModel?):Boolean{
        return if (calendar != null){
            mHoliday?.containsKey(calendar.toFindHolidayKey()) == true
        } else{
            false
        }
    }

    open fun isFestival(calendar: CalendarModel):Boolean{
        return mFestival?.containsKey(calendar.toFindHolidayKey()) == true
    }

    open fun isInDataNodeList(calendar: CalendarModel):Boolean{
        mDataNodeModelList?.forEach {
            if (it.dateNode == calendar.toFormatString()){
                return true
            }
        }
        return false
    }
}
