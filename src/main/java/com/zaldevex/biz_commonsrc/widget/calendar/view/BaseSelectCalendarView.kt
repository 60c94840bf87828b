/*
 * Turns a tap into the selected date. onClick finds the tapped cell with getIndex and ignores it
 * if no helper is bound, the helper rejects the date, or the date lies outside the displayed year
 * and month. Otherwise it passes the date to setmSelectCalendar and redraws.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zaldevex.biz_commonsrc.widget.calendar.help.BaseSelectCalendarHelper

abstract class BaseSelectCalendarView<T : BaseSelectCalendarHelper> : BaseCalendarView<T> {

    constructor(context: Context) : super(context)


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun onClick(v: View?) {
        helper ?: return
        getIndex()?.let {
            if(!helper!!.isCanSelectDate(it))return
            if (!(it.month == month && it.year == year)) return
            helper!!.setmSelectCalendar(it)
            invalidate()
        }
    }
}
