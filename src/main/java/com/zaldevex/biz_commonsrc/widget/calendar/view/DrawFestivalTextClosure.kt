/*
 * Resumes DrawableHelper's festival-text drawing from around advice. The helper, canvas, text, two
 * ints and the join point are read from state by fixed position.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.graphics.Canvas
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original drawFestivalText body.
class DrawFestivalTextClosure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // Slots 3 and 4 arrive boxed, so Conversions.intValue unboxes them before the call.
    DrawableHelper.drawFestivalText_aroundBody24(args[0] as DrawableHelper, args[1] as Canvas, args[2] as String, Conversions.intValue(args[3]), Conversions.intValue(args[4]), args[5] as JoinPoint)
    return null
  }
}
