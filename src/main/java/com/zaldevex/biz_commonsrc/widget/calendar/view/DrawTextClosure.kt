/*
 * Resumes DefaultSelectCalendarView's onDrawText from around advice. The view, canvas,
 * CalendarModel, three ints and the join point are read from state by fixed position.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.graphics.Canvas
import com.zaldevex.biz_commonsrc.model.CalendarModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original onDrawText body.
class DrawTextClosure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // Slots 3 to 5 are unboxed with Conversions.intValue. run returns null because the drawing
    // call's result is not passed on.
    DefaultSelectCalendarView.onDrawText_aroundBody0(args[0] as DefaultSelectCalendarView, args[1] as Canvas, args[2] as CalendarModel, Conversions.intValue(args[3]), Conversions.intValue(args[4]), Conversions.intValue(args[5]), args[6] as JoinPoint)
    return null
  }
}
