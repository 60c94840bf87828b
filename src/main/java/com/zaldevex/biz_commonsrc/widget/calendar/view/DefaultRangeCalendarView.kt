/*
 * Paints one day cell of a range-selection calendar, choosing a background and text style from how
 * the day relates to the helper's selected start and end days. A day the helper marks as
 * unselectable gets only muted day text plus any festival label, and no background. A start or end
 * day gets a half-width connector toward the range when start and end differ, then the selection
 * background, the day text and a start, end or combined tag. Days strictly between them get a
 * range band, and festivals and weekends change only the text style.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.help.RangeCalendarHelper

class DefaultRangeCalendarView : BaseRangeCalendarView<RangeCalendarHelper> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Called once per day cell with the cell's coordinates, and d is not read here. Nothing is
     * drawn while the base class has no helper, and every drawing call is skipped while
     * drawableHelper is null.
     */
    override fun onDrawText(canvas: Canvas, calendar: CalendarModel, x: Int, y: Int, d: Int) {
        val rangedHelper = helper ?: return
        // Unselectable days return early, so no selection or range background is drawn for them
        // even if they lie between the chosen start and end.
        if (!rangedHelper.isCanSelectDate(calendar)) {
            if (rangedHelper.isFestival(calendar)) {
                val s = rangedHelper.getFestivalString(calendar)
                if (s != null) {
                    drawableHelper?.drawFestivalText(canvas, s, x, y)
                }
            }
            drawableHelper?.drawUnSelectDayText(canvas, calendar.dayString, x, y)
            return
        }

        if (rangedHelper.isFestival(calendar)) {
            // The == here calls CalendarModel's equals, so whether a cell counts as start or end
            // depends on that method rather than on object identity.
            if (calendar == rangedHelper.startRangeCalendar || calendar == rangedHelper.endRangeCalendar) {
                // The half rects join an end cell to the range band. They are skipped when only
                // one end is chosen or both ends are the same day, so a single selected day stays
                // a standalone mark. For example, with start on Monday and end on Wednesday,
                // Monday gets the right half and Wednesday the left half.
                if (rangedHelper.endRangeCalendar != null && rangedHelper.startRangeCalendar != null
                        && rangedHelper.startRangeCalendar != rangedHelper.endRangeCalendar) {
                    if (calendar == rangedHelper.startRangeCalendar) {
                        drawableHelper?.drawHalfRightRect(canvas, x, y)
                    }

                    if (calendar == rangedHelper.endRangeCalendar) {
                        drawableHelper?.drawHalfLeftRect(canvas, x, y)
                    }
                }

                // The selection background is drawn after the half rect so it is painted over it.
                drawableHelper?.drawSelectBackGround(canvas, x, y)

                drawableHelper?.drawSelectDayText(canvas, rangedHelper.getDayString(calendar), x, y)

                // When start equals end, the cell shows one combined tag instead of separate start
                // and end labels.
                if (rangedHelper.startRangeCalendar != null && rangedHelper.startRangeCalendar == rangedHelper.endRangeCalendar) {
                    drawableHelper?.drawSelectFestivalText(canvas, rangedHelper.getStartAndEndTag(), x, y)
                } else {
                    if (calendar == rangedHelper.startRangeCalendar) {
                        drawableHelper?.drawSelectFestivalText(canvas, rangedHelper.getStartTag(), x, y)
                    }

                    if (calendar == rangedHelper.endRangeCalendar) {
                        drawableHelper?.drawSelectFestivalText(canvas, rangedHelper.getEndTag(), x, y)
                    }
                }
            } else {
                // isRangeDate is checked only for days that are neither start nor end, so the band
                // never overlaps the end cells' own backgrounds.
                if (rangedHelper.isRangeDate(calendar)) {
                    // 范围内部
                    if (calendar.week == 0) {
                        // A week value of 0 takes the left band and 6 the right band, so the band
                        // is capped at the row's edges. Any other value gets the plain band.
                        drawableHelper?.drawLeftRangeBackGround(canvas, x, y)
                    } else {
                        if (calendar.week == 6) {
                            drawableHelper?.drawRightRangeBackGround(canvas, x, y)
                        } else {
                            drawableHelper?.drawRangeBackGround(canvas, x, y)
                        }
                    }

                    // Festival days inside the range keep their festival label and festival-style
                    // day text on top of the band.
                    val s1 = rangedHelper.getFestivalString(calendar)
                    if (s1 != null) {
                        drawableHelper?.drawFestivalText(canvas, s1, x, y)
                    }
                    drawableHelper?.drawFestivalDayText(canvas, rangedHelper.getDayString(calendar), x, y)
                } else {
                    // Outside the range, a festival day draws the same text as inside, only
                    // without a band.
                    val s1 = rangedHelper.getFestivalString(calendar)
                    if (s1 != null) {
                        drawableHelper?.drawFestivalText(canvas, s1, x, y)
                    }
                    drawableHelper?.drawFestivalDayText(canvas, rangedHelper.getDayString(calendar), x, y)
                }
            }

        } else {
            // This repeats the festival branch's start and end handling, so a selected
            // non-festival day looks the same as a selected festival day.
            if (calendar == rangedHelper.startRangeCalendar || calendar == rangedHelper.endRangeCalendar) {
                if (rangedHelper.endRangeCalendar != null && rangedHelper.startRangeCalendar != null
                        && rangedHelper.startRangeCalendar != rangedHelper.endRangeCalendar) {
                    if (calendar == rangedHelper.startRangeCalendar) {
                        drawableHelper?.drawHalfRightRect(canvas, x, y)
                    }

                    if (calendar == rangedHelper.endRangeCalendar) {
                        drawableHelper?.drawHalfLeftRect(canvas, x, y)
                    }
                }

                drawableHelper?.drawSelectBackGround(canvas, x, y)

                drawableHelper?.drawSelectDayText(canvas, rangedHelper.getDayString(calendar), x, y)

                if (rangedHelper.startRangeCalendar != null && rangedHelper.startRangeCalendar == rangedHelper.endRangeCalendar) {
                    drawableHelper?.drawSelectFestivalText(canvas, rangedHelper.getStartAndEndTag(), x, y)
                } else {
                    if (calendar == rangedHelper.startRangeCalendar) {
                        drawableHelper?.drawSelectFestivalText(canvas, rangedHelper.getStartTag(), x, y)
                    }

                    if (calendar == rangedHelper.endRangeCalendar) {
                        drawableHelper?.drawSelectFestivalText(canvas, rangedHelper.getEndTag(), x, y)
                    }
                }
            } else {
                if (rangedHelper.isRangeDate(calendar)) {
                    // 范围内部
                    if (calendar.week == 0) {
                        drawableHelper?.drawLeftRangeBackGround(canvas, x, y)
                    } else {
                        if (calendar.week == 6) {
                            drawableHelper?.drawRightRangeBackGround(canvas, x, y)
                        } else {
                            drawableHelper?.drawRangeBackGround(canvas, x, y)
                        }
                    }

                    // Non-festival days use festival-style text on weekends and normal text
                    // otherwise, both inside and outside the range.
                    if (calendar.isWeekend) {
                        drawableHelper?.drawFestivalDayText(canvas, rangedHelper.getDayString(calendar), x, y)
                    } else {
                        drawableHelper?.drawNormalDayText(canvas, rangedHelper.getDayString(calendar), x, y)
                    }
                } else {
                    if (calendar.isWeekend) {
                        drawableHelper?.drawFestivalDayText(canvas, rangedHelper.getDayString(calendar), x, y)
                    } else {
                        drawableHelper?.drawNormalDayText(canvas, rangedHelper.getDayString(calendar), x, y)
                    }
                }
            }
        }
    }
}
