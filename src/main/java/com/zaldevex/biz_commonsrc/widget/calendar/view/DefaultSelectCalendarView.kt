/*
 * Draws the text of one day cell for a single-selection calendar, choosing DrawableHelper calls by
 * the day's state. Selectable days are checked in order as selected, data node, festival, weekend,
 * then normal. Unselectable days show only a node or festival label plus greyed day text. Every
 * draw goes through the nullable drawableHelper, so without one nothing is painted. The three
 * constructors pass straight to BaseSelectCalendarView.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.help.SelectCalendarHelper

/**
 * desc : 日历控件
 */
class DefaultSelectCalendarView : BaseSelectCalendarView<SelectCalendarHelper> {

    /**
     * These are the standard View constructors, so the view can be built in code or inflated from
     * XML, with or without a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDrawText(canvas: Canvas, calendar: CalendarModel, x: Int, y: Int, d: Int) {
        // Without a helper the cell stays blank; the local val keeps one reference for the whole
        // draw, so a smart cast holds.
        val thisHelper = helper ?: return
        // Only selectable dates get selected, node, festival or weekend styling; all others go to
        // the else branch below.
        if (thisHelper.isCanSelectDate(calendar)) {

            // The match uses ==, which calls CalendarModel's equals, so whether an equal but
            // distinct instance counts as selected depends on that equals.
            if (thisHelper.mSelectCalendar != null && thisHelper.mSelectCalendar == calendar) {
                /*被选中的日期*/
                drawableHelper?.drawSelectBackGround(canvas, x, y)

                // On the selected day a data node takes precedence over a festival: its background
                // and description are drawn, and the festival label is skipped.
                if (thisHelper.isInDataNodeList(calendar)) {
                    drawableHelper?.drawSelectDateNodeBackGround(canvas, x, y)
                    val dataNodeDesc = thisHelper.getDataNodeDesc(calendar)
                    // A node with no description still gets its background, just no label.
                    if (dataNodeDesc != null)
                        drawableHelper?.drawSelectFestivalText(canvas, dataNodeDesc, x, y)
                } else if (thisHelper.isFestival(calendar)) {
                    // Example: a selected festival day that is not a node gets
                    // drawSelectBackGround, then drawSelectFestivalText with the festival name,
                    // then drawSelectDayText.
                    val festivalString = thisHelper.getFestivalString(calendar)
                    if (festivalString != null)
                        drawableHelper?.drawSelectFestivalText(canvas, festivalString, x, y)
                }
                // The day number is drawn last so it lands on top of the background and label
                // already painted on the canvas.
                drawableHelper?.drawSelectDayText(canvas, thisHelper.getDayString(calendar), x, y)

            } else if (thisHelper.isInDataNodeList(calendar)) {

                /*数据节点中的日期*/
                val dataNodeDesc = thisHelper.getDataNodeDesc(calendar)
                // A null description skips the label, but the day number is still drawn in
                // festival style.
                if (dataNodeDesc != null)
                    drawableHelper?.drawFestivalText(canvas, dataNodeDesc, x, y)
                // Node, festival and weekend days all use drawFestivalDayText for the number; only
                // the label differs.
                drawableHelper?.drawFestivalDayText(canvas, thisHelper.getDayString(calendar), x, y)

            } else if (thisHelper.isFestival(calendar)) {
                /*节日*/
                val festivalString = thisHelper.getFestivalString(calendar)
                if (festivalString != null)
                    drawableHelper?.drawFestivalText(canvas, festivalString, x, y)
                drawableHelper?.drawFestivalDayText(canvas, thisHelper.getDayString(calendar), x, y)

            } else if (calendar.isWeekend) {
                /*周末*/
                drawableHelper?.drawFestivalDayText(canvas, thisHelper.getDayString(calendar), x, y)
            } else {
                // Plain selectable weekday with no node, festival or weekend status.
                drawableHelper?.drawNormalDayText(canvas, thisHelper.getDayString(calendar), x, y)
            }
        } else {
            /*不可选的日期*/
            if (thisHelper.isInDataNodeList(calendar)) {
                /*数据节点中的日期*/
                val dataNodeDesc = thisHelper.getDataNodeDesc(calendar)
                // Unselectable dates still show a node or festival label, using the same
                // drawFestivalText call as selectable ones, and always end with
                // drawUnSelectDayText.
                if (dataNodeDesc != null)
                    drawableHelper?.drawFestivalText(canvas, dataNodeDesc, x, y)
            } else if (thisHelper.isFestival(calendar)) {
                /*节日*/
                val festivalString = thisHelper.getFestivalString(calendar)
                if (festivalString != null)
                    drawableHelper?.drawFestivalText(canvas, festivalString, x, y)
            }
            /*默认情况*/
            drawableHelper?.drawUnSelectDayText(canvas, thisHelper.getDayString(calendar), x, y)
        }
    }

}
