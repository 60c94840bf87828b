/*
 * Resumes DrawableHelper's left half-rectangle drawing from around advice. The helper, canvas, two
 * ints and the join point are pulled from state in that order.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import android.graphics.Canvas
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original drawHalfLeftRect body.
class DrawHalfLeftRectClosure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // If the state array were reordered, these casts would throw at run time.
    DrawableHelper.drawHalfLeftRect_aroundBody20(args[0] as DrawableHelper, args[1] as Canvas, Conversions.intValue(args[2]), Conversions.intValue(args[3]), args[4] as JoinPoint)
    return null
  }
}
