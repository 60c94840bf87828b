/*
 * Bridges AspectJ around advice back to DefaultSelectCalendarView's view-cache clearing routine.
 * Every value comes from the closure state, and run's arguments are never read.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original _$_clearFindViewByIdCache body.
class ClearFindViewByIdCacheClosure(state: Array<Any?>) : AroundClosure(state) {
  override fun run(arguments: Array<out Any?>?): Any? {
    val args = state
    DefaultSelectCalendarView.`_$_clearFindViewByIdCache_aroundBody4`(args[0] as DefaultSelectCalendarView, args[1] as JoinPoint)
    return null
  }
}
