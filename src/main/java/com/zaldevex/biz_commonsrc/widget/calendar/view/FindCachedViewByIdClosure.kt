/*
 * Resumes DefaultSelectCalendarView's cached view lookup from around advice. Unlike the drawing
 * closures, it returns the lookup's result to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original _$_findCachedViewById body.
class FindCachedViewByIdClosure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    // State holds the view, the id as a boxed number, and the join point, in that order.
    return DefaultSelectCalendarView.`_$_findCachedViewById_aroundBody2`(args[0] as DefaultSelectCalendarView, Conversions.intValue(args[1]), args[2] as JoinPoint)
  }
}
