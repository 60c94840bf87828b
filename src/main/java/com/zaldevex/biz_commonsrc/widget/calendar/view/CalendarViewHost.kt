/*
 * Defines what a calendar view typed by its helper T must offer: accept a helper, draw one day
 * cell's text on a canvas at x and y with the extra int d, switch the shown year and month, and
 * expose paint and calendar attribute owners and a drawing helper. Each of those getters may
 * return null.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.graphics.Canvas
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.help.BaseCalendarHelper
import com.zaldevex.biz_commonsrc.widget.calendar.owner.CalendarAttrOwner
import com.zaldevex.biz_commonsrc.widget.calendar.owner.PaintAttrOwner

interface CalendarViewHost<T : BaseCalendarHelper> {

    /**
     * Typed to T, so each view accepts only its own helper subclass.
     */
    fun bindCalendarHelper(helper: T)

    fun getAttrOwner(): PaintAttrOwner?

    fun onDrawText(canvas: Canvas, calendar: CalendarModel, x: Int, y: Int, d: Int)
    /**
     * 设置具体的年月日期
     *  @props mYear 年份
     *  @props mMonth 月
     */

    fun setMonthWithDate(mYear: Int, mMonth: Int)

    fun getCalendarOwner(): CalendarAttrOwner?

    fun getDefaultDrawableHelper(): DrawableHelper?

}
