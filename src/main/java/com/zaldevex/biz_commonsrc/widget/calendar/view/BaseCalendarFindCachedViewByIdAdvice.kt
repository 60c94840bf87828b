/*
 * Runs BaseCalendarView's findCachedViewById body and returns its result, taking the view, the int
 * argument and the JoinPoint from state rather than from run's own argument.
 */
package com.zaldevex.biz_commonsrc.widget.calendar.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ 环绕闭包：执行被织入方法原本的方法体
class BaseCalendarFindCachedViewByIdAdvice : AroundClosure {
    override fun run(os: Array<Any>): Any? {
        val state = this.state
        return BaseCalendarView.`_$_findCachedViewById_aroundBody4`(state[0] as BaseCalendarView<*>, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }

    /**
     * State order must be view, boxed int, JoinPoint; Conversions.intValue unboxes index 1 before
     * the call.
     */
    constructor(os: Array<*>) : super(os) {}
}
